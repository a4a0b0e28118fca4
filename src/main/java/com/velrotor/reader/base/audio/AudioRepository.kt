/*
 * Reads the narrated articles of an issue and podcast feeds through CacheApi, parsing each
 * response body as JSON, and keeps podcasts and listening positions through PodcastDaoHelper.
 * Podcast reads run on the IO dispatcher via flowOn or withContext, so callers may collect or call
 * them from the main thread. saveProgress runs on the caller's thread.
 */
package com.velrotor.reader.base.audio

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.model.objects
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.model.room.PodcastWithEpisodes
import com.velrotor.reader.base.network.api.CacheApi
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.utils.Logging
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.json.JSONObject
import javax.inject.Inject

/** Narrated articles and podcast feeds from the server; podcasts and listening positions are kept in the database. */
class AudioRepository @Inject constructor(
    private val databaseHelper: DatabaseHelper,
    private val podcastDaoHelper: PodcastDaoHelper,
    private val appResources: AppResources,
    private val teaserRepository: TeaserRepository,
    private val cacheApi: CacheApi,
    private val audioPreferences: AudioPreferences
) {

    /** The narrated articles of an issue, emitted once before completing. */
    fun getTeasersWithNarratedArticles(customer: String, catalog: Int): Flowable<List<NarratedArticle>> =
        cacheApi.getNarratedArticles(customer, catalog)
            .map { body -> JSONObject(body.use { it.string() }).optJSONArray("narratedArticles").objects().map { NarratedArticle.fromJson(it) } }
            .toFlowable()

    /**
     * The podcasts of the feed "directory/fileName": the stored ones first, then those just read
     * from the server. Without a connection the stored ones stay.
     */
    fun getPodcasts(directory: String, fileName: String): Flow<List<PodcastWithEpisodes>> = flow {
        // The directory and file name joined form the key under which the podcasts are stored and
        // read back.
        val source = "$directory/$fileName"
        val stored = podcastDaoHelper.getPodcastsFromSource(source)
        // An empty store emits nothing here, so the first emission then waits for the server.
        if (stored.isNotEmpty()) emit(stored)
        val podcasts = try {
            // blockingGet is acceptable here because flowOn moves this block to the IO dispatcher.
            val body = cacheApi.getPodcasts(directory, fileName).blockingGet()
            JSONObject(body.use { it.string() }).optJSONArray("podcasts").objects().map { PodcastWithEpisodes.fromJson(it, source) }
        } catch (e: Exception) {
            // Without stored podcasts the failure reaches the collector; with them it is only
            // logged, and the flow completes after the stored emission.
            if (stored.isEmpty()) throw e
            Logging.error(this@AudioRepository, "Could not update podcast feed $source", e)
            return@flow
        }
        podcastDaoHelper.savePodcasts(source, podcasts)
        // Re-reading after the save makes the second emission show what the store now holds, not
        // the parsed list itself.
        emit(podcastDaoHelper.getPodcastsFromSource(source))
    }.flowOn(Dispatchers.IO)

    fun getAllPodcasts(): Flow<List<PodcastWithEpisodes>> = flow {
        // Emits one snapshot and completes; later changes to the store are not seen.
        emit(podcastDaoHelper.getAllPodcasts())
    }.flowOn(Dispatchers.IO)

    suspend fun getPodcastForId(podcastId: String): PodcastWithEpisodes? = withContext(Dispatchers.IO) {
        podcastDaoHelper.getPodcast(podcastId)
    }

    suspend fun getAudioItemForMediaId(mediaId: String): AudioItem? = withContext(Dispatchers.IO) {
        podcastDaoHelper.getEpisode(mediaId)
    }

    /** Stores the listening position of an item. Blocking. */
    fun saveProgress(mediaId: String, positionMillis: Long) {
        podcastDaoHelper.updatePosition(mediaId, positionMillis)
    }
}
