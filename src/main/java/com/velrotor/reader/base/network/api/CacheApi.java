package com.velrotor.reader.base.network.api;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The cached feeds: podcasts and narrated articles. */
public interface CacheApi {

    /** {"podcasts": [{"id", "title", "author", "imageUrl", "episodes": [{"mediaId", "podcastId", "title", "author", "date" (epoch millis), "duration", "durationUnit", "imageUrl", "audioUrl"}]}]} */
    @GET("podcasts/{directory}/{file}")
    Single<ResponseBody> getPodcasts(@Path(value = "directory", encoded = true) String directory, @Path("file") String file);

    /** {"narratedArticles": [{"mediaId", "title", "page", "author", "category", "duration", "durationUnit", "imageUrl", "audioUrl"}]} */
    @GET("narrated")
    Single<ResponseBody> getNarratedArticles(@Query("customer") String customer, @Query("catalog") int catalog);
}
