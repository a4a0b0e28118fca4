package com.velrotor.reader.base.network.api;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The content server: issue lists (JSON {@code {"provisionalItems": [...]}}), titles, teasers and
 * the archive. Lists of titles ("customer/folderId") are comma separated.
 */
public interface ContentApi {

    /** Issues of the titles from the date in the direction ("past" or "future"), skipping offset; without one, those nearest the date ("tomorrow" = newest). */
    @GET("kiosk/provisionals")
    Single<ResponseBody> getProvisionals(@Query("titles") String titles, @Query("date") String date, @Query("count") int count,
            @Query("direction") String direction, @Query("offset") Integer offset);

    /** The newest issue of each title whose tags match. */
    @GET("kiosk/related")
    Single<ResponseBody> getRelated(@Query("titles") String titles, @Query("exclude") String excludeTitles, @Query("tags") String tags,
            @Query("matchTags") String matchTags, @Query("mode") String mode, @Query("limit") Integer limit);

    /**
     * One issue by customer and catalog number. The reply has the same provisionalItems shape as
     * the list call, so the same parser reads it.
     */
    @GET("kiosk/single")
    Single<ResponseBody> getSingleProvisional(@Query("customer") String customer, @Query("catalog") int catalog);

    /**
     * The demo issue of one title. Its reply has the same provisionalItems shape as the other
     * kiosk calls, and an empty list is possible.
     */
    @GET("kiosk/demo")
    Single<ResponseBody> getDemoProvisional(@Query("title") String title);

    /** {"titles": [{"customer", "folderId", "title", "provisional"}]} */
    @GET("kiosk/titles")
    Single<ResponseBody> getTitles(@Query("titles") String titles);

    /** {"customer", "catalog", "version", "teasers": [{"customer", "catalog", "refID", "title", "category", "page", "imageURL", "imageWidth", "imageHeight", "blurb", "published"}]} */
    @GET("teasers")
    Single<ResponseBody> getTeasers(@Query("customer") String customer, @Query("catalog") int catalog);

    /** {"version": n} */
    @GET("teasers/version")
    Single<ResponseBody> getTeaserVersion(@Query("customer") String customer, @Query("catalog") int catalog);

    /** {"first": "yyyy-MM-dd", "last": "yyyy-MM-dd"} */
    @GET("archive/dates")
    Single<ResponseBody> getArchiveDates(@Query("titles") String titles);

    /** {"query", "start", "total", "results": [{"customer", "catalogNumber", "page", "thumb", "title", "published", "content"}]} */
    @GET("archive/search")
    Single<ResponseBody> searchArchive(@Query("query") String query, @Query("titles") String titles, @Query("start") int start,
            @Query("count") int count);
}
