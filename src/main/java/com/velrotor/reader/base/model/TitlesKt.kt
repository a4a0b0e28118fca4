package com.velrotor.reader.base.model

import org.json.JSONObject

/** The titles answer of the content server: each title with its latest provisional, if any. */
class TitlesKt(val titles: List<TitleItem>) {
    /**
     * A missing titles array gives no titles. A non-object element throws JSONException.
     */
    companion object {
        /** Parses `{"titles": [{"provisional": ProvisionalItem or null}...]}`. */
        @JvmStatic
        fun fromJson(json: JSONObject) = TitlesKt(json.optJSONArray("titles").objects().map { TitleItem.fromJson(it) })
    }
}
