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

    /**
     * The teasers, those of articles read marked so; the first version seen is stored, and
     * only the update check moves it on.
     */
    fun getTeasers(customer: String, catalog: Int): Single<List<Teaser>> =
        contentApi.getTeasers(customer, catalog).map { body ->
            val json = JSONObject(body.use { it.string() })
            if (databaseHelper.getArticleTeaserVersion(customer, catalog) == 0) {
                databaseHelper.setArticleTeaserVersion(customer, catalog, json.optInt("version"))
            }
            val read = databaseHelper.getReadArticles(customer, catalog)
            Teaser.listFromJson(json.getJSONArray("teasers")).onEach { it.isRead = it.refID in read }
        }

    /** The server's teaser version, which is newer than oldVersion, and then stored, when the teasers changed. */
    fun checkForTeaserUpdates(customer: String, catalog: Int, oldVersion: Int): Single<Int> =
        contentApi.getTeaserVersion(customer, catalog).map { body ->
            JSONObject(body.use { it.string() }).optInt("version", oldVersion).also { version ->
                if (version > oldVersion) {
                    databaseHelper.setArticleTeaserVersion(customer, catalog, version)
                }
            }
        }
}

/** The teasers of one category, in their order. */
fun getTeasersByCategory(teasers: List<Teaser>, category: String): List<Teaser> =
    teasers.filter { it.category == category }
