/*
 * Parses the provisionals JSON into a mutable list of ProvisionalItem, each built by its own
 * fromJson. Missing arrays are read as empty through the objects extension, so an answer without
 * provisionalItems or frontPages gives empty lists rather than an error. The file also holds the
 * small JSON helpers that other model parsers in this package use.
 */
package com.velrotor.reader.base.model

import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/** The provisionals answer of the content server: the issues that can be downloaded. */
class ProvisionalKt(val provisionalItems: MutableList<ProvisionalItem> = ArrayList()) {

    /**
     * showNewBadge and canThisReplaceAnExistingCatalog are var, so callers can change them after
     * parsing.
     */
    data class ProvisionalItem(
        val customer: String,
        val catalog: Int,
        val folderId: Long,
        val title: String,
        val titleWithNoDate: String,
        val publicationDate: String,
        val coverImageUrl: String,
        val largestFrontPage: ProvisionalImage?,
        val frontPages: List<ProvisionalSectionFrontPage>,
        val spreadVersion: Int,
        val contentVersion: Int?,
        val isArticlesImported: Boolean,
        val isFromTitles: Boolean,
        var showNewBadge: Boolean,
        var canThisReplaceAnExistingCatalog: Boolean,
        val replaceList: List<ProvisionalReplace>?
    ) : Serializable {

        companion object {
            /**
             * customer, catalog and publicationDate are required and throw JSONException when
             * absent. A missing title becomes an empty string, and titleWithNoDate falls back to
             * title. contentVersion stays null when missing or JSON null. replaceList is null, not
             * empty, when absent, unlike frontPages.
             */
            @JvmStatic
            fun fromJson(json: JSONObject) = ProvisionalItem(
                json.getString("customer"),
                json.getInt("catalog"),
                json.optLong("folderId"),
                json.optString("title"),
                json.optString("titleWithNoDate", json.optString("title")),
                json.getString("publicationDate"),
                json.optString("coverImageUrl"),
                json.optJSONObject("largestFrontPage")?.let { ProvisionalImage.fromJson(it) },
                json.optJSONArray("frontPages").objects().map { ProvisionalSectionFrontPage.fromJson(it) },
                json.optInt("spreadVersion"),
                if (json.isNull("contentVersion")) null else json.getInt("contentVersion"),
                json.optBoolean("isArticlesImported"),
                json.optBoolean("isFromTitles"),
                json.optBoolean("showNewBadge"),
                json.optBoolean("canThisReplaceAnExistingCatalog"),
                json.optJSONArray("replaceList")?.objects()?.map { ProvisionalReplace(it.getString("customer"), it.getInt("catalog")) }
            )
        }
    }

    companion object {
        /** Parses `{"provisionalItems": [ProvisionalItem...]}`. */
        @JvmStatic
        fun fromJson(json: JSONObject) =
            ProvisionalKt(json.optJSONArray("provisionalItems").objects().mapTo(ArrayList()) { ProvisionalItem.fromJson(it) })
    }
}

/**
 * Treats a null array as empty; every element must be an object, otherwise getJSONObject throws
 * JSONException.
 */
internal fun JSONArray?.objects(): List<JSONObject> =
    if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }

/** Like optString, but null for a missing or JSON-null value. */
internal fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else optString(name)
