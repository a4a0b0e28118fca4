/*
 * Represents one narrated article as an AudioItem built from JSON by fromJson. Only mediaId,
 * audioUrl and title are required, and getString throws JSONException when any of them is absent.
 * The other fields fall back to defaults, and lastKnowPositionInMillis is always 0 for an item
 * read from JSON.
 */
package com.velrotor.reader.base.model

import com.velrotor.reader.base.model.room.AudioItem
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/** An article read aloud; [page] is -1 when unknown. */
data class NarratedArticle(
    override val mediaId: String,
    override val audioUrl: String,
    override val title: String,
    val page: Int,
    override val author: String?,
    val category: String?,
    override val duration: Long,
    override val durationUnit: TimeUnit,
    override val imageUrl: String?,
    override val lastKnowPositionInMillis: Long = 0
) : AudioItem {
    /**
     * durationUnit must name a TimeUnit constant such as MINUTES, or valueOf throws
     * IllegalArgumentException. A missing duration becomes 0 and a missing page becomes -1.
     */
    companion object {
        /**
         * Parses `{"mediaId", "audioUrl", "title", "page", "author", "category", "duration",
         * "durationUnit" (TimeUnit name), "imageUrl"}`.
         */
        @JvmStatic
        fun fromJson(json: JSONObject) = NarratedArticle(
            json.getString("mediaId"), json.getString("audioUrl"), json.getString("title"), json.optInt("page", -1),
            json.optStringOrNull("author"), json.optStringOrNull("category"), json.optLong("duration"),
            TimeUnit.valueOf(json.optString("durationUnit", "SECONDS")), json.optStringOrNull("imageUrl")
        )
    }
}
