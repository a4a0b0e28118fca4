package com.velrotor.reader.base.utils.android

import com.velrotor.reader.base.utils.AppConfig
import org.json.JSONArray
import org.json.JSONObject

/** The app-wide audio object {"directory", "file_name"}, or null when the app has no audio. */
val AppConfig.audioConfiguration: JSONObject?
    get() = json.optJSONObject("audio")

/** Id of a navigation item. */
val JSONObject.id: String
    get() = optString("id")

/** Id of a region. */
val JSONObject.regionId: Int
    get() = optInt("id")

/**
 * Null when the item has no "regions" array. A region without "id" reads as regionId 0, which
 * never counts as selected.
 */
val JSONObject.regions: JSONArray?
    get() = optJSONArray("regions")

/** Feed file name of an audio object. */
val JSONObject.audioFileName: String?
    get() = if (isNull("file_name")) null else optString("file_name")

/** Feed directory of an audio object. */
val JSONObject.audioDirectory: String?
    get() = if (isNull("directory")) null else optString("directory")
