package com.velrotor.reader.base.network.repository

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.ProvisionalKt
import com.velrotor.reader.base.model.TitlesKt
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.utils.UserConfig
import io.reactivex.Single
import okhttp3.ResponseBody
import org.json.JSONObject

/** The issues (provisionals) the content server offers. */
class KioskRepository(
    private val contentApi: ContentApi,
    private val databaseHelper: DatabaseHelper,
    private val teaserRepository: TeaserRepository,
    private val appResources: AppResources
) {

    /** The newest issue of all titles the user follows (auto download). */
    fun getProvisionals(): Single<ProvisionalKt> =
        getProvisionals(UserConfig.getAllTitles().toTypedArray(), "tomorrow", 1)

    /**
     * Issues of the titles from date toward the past or future, newest first; without a direction
     * the issues nearest the date ("tomorrow" for the newest).
     */
    @JvmOverloads
    fun getProvisionals(
        titles: Array<String>,
        date: String,
        count: Int,
        direction: String? = null,
        offset: Int = 0
    ): Single<ProvisionalKt> =
        contentApi.getProvisionals(titles.joinToString(","), date, count, direction, offset).map { provisionals(it) }

    /**
     * Passes null for exclude and limit, and Retrofit then leaves those query parameters out, so
     * the server uses its own defaults.
     */
    fun getRelated(titles: Array<String>, tags: String, matchTags: String, mode: String): Single<ProvisionalKt> =
        contentApi.getRelated(titles.joinToString(","), null, tags, matchTags, mode, null).map { provisionals(it) }

    /**
     * Both arrays are joined with commas. An empty excludeTitles array is still sent, as an empty
     * exclude value.
     */
    fun getRelated(
        titles: Array<String>,
        excludeTitles: Array<String>,
        tags: String,
        matchTags: String,
        mode: String,
        limit: Int
    ): Single<ProvisionalKt> =
        contentApi.getRelated(titles.joinToString(","), excludeTitles.joinToString(","), tags, matchTags, mode, limit)
            .map { provisionals(it) }

    /** Empty when the server does not know the issue. */
    fun getSingleProvisional(customer: String, catalog: Int): Single<ProvisionalKt> =
        contentApi.getSingleProvisional(customer, catalog).map { provisionals(it) }

    /**
     * Parsed like every other issue list, so the result has the same shape as getProvisionals.
     */
    fun getDemoProvisional(demoTitle: String): Single<ProvisionalKt> =
        contentApi.getDemoProvisional(demoTitle).map { provisionals(it) }

    /** Each title with its newest issue. */
    fun getTiles(titles: List<String>): Single<TitlesKt> =
        contentApi.getTitles(titles.joinToString(",")).map { body ->
            TitlesKt.fromJson(JSONObject(body.use { it.string() }))
        }

    /**
     * use closes the body even when parsing throws. A JSONException inside map reaches subscribers
     * as an error of the Single.
     */
    private fun provisionals(body: ResponseBody): ProvisionalKt =
        ProvisionalKt.fromJson(JSONObject(body.use { it.string() }))
}
