package com.velrotor.reader.base.network.repository

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Teaser
import com.velrotor.reader.base.network.api.ContentApi
import io.reactivex.Single
import org.json.JSONObject

/** The article teasers of an issue, and the version of that list on the server. */
class TeaserRepository(
    private val contentApi: ContentApi,
    private val appResources: AppResources,
    private val databaseHelper: DatabaseHelper
) {

    /** The teasers; their version is stored to detect later updates. */
    fun getTeasers(customer: String, catalog: Int): Single<List<Teaser>> =
        contentApi.getTeasers(customer, catalog).map { body ->
            val json = JSONObject(body.use { it.string() })
            databaseHelper.setArticleTeaserVersion(customer, catalog, json.optInt("version"))
            Teaser.listFromJson(json.getJSONArray("teasers"))
        }

    /** The server's teaser version, which is newer than oldVersion when the teasers changed. */
    fun checkForTeaserUpdates(customer: String, catalog: Int, oldVersion: Int): Single<Int> =
        contentApi.getTeaserVersion(customer, catalog).map { body ->
            JSONObject(body.use { it.string() }).optInt("version", oldVersion)
        }
}

/** The teasers of one category, in their order. */
fun getTeasersByCategory(teasers: List<Teaser>, category: String): List<Teaser> =
    teasers.filter { it.category == category }
