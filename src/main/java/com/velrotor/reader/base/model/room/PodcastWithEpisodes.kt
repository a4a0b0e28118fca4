/*
 * Pairs a Podcast with its episodes. fromJson builds both from one feed object, gives every
 * episode the podcast's id and tags the podcast with the source path it was read from.
 */
package com.velrotor.reader.base.model.room

import com.velrotor.reader.base.model.objects
import com.velrotor.reader.base.model.optStringOrNull
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.TimeUnit

data class PodcastWithEpisodes(val podcast: Podcast, val episodes: List<PodcastEpisode>) {
    companion object {
        /**
         * Parses one podcast of a feed: `{"id", "title", "imageUrl", "episodes": [{"mediaId", "audioUrl",
         * "title", "author", "imageUrl", "date" (epoch millis), "duration", "durationUnit" (TimeUnit name)}]}`.
         */
        @JvmStatic
        fun fromJson(json: JSONObject, source: String): PodcastWithEpisodes {
            // A missing "id" throws JSONException before anything is built.
            val id = json.getString("id")
            return PodcastWithEpisodes(
                Podcast(id, json.optStringOrNull("title"), json.optStringOrNull("imageUrl"), source),
                json.optJSONArray("episodes").objects().map {
                    // mediaId, audioUrl and title are required, and a missing one throws
                    // JSONException. A missing date becomes 0, the epoch, and a missing duration
                    // becomes 0. durationUnit defaults to SECONDS, and an unknown unit name makes
                    // TimeUnit.valueOf throw IllegalArgumentException.
                    PodcastEpisode(
                        it.getString("mediaId"), id, it.getString("audioUrl"), it.getString("title"),
                        it.optStringOrNull("author"), it.optStringOrNull("imageUrl"), Date(it.optLong("date")),
                        it.optLong("duration"), TimeUnit.valueOf(it.optString("durationUnit", "SECONDS"))
                    )
                }
            )
        }
    }
}
