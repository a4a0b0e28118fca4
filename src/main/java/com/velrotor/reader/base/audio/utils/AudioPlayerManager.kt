package com.velrotor.reader.base.audio.utils

import android.content.Intent
import com.google.android.exoplayer2.offline.Download
import com.velrotor.reader.R
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService
import com.velrotor.reader.base.audio.download.AudioDownloadTracker
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.mvvm.core.viewmodel.DialogHelper
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the audio screens ask for: play or pause an item, play the narrated articles of an issue
 * the user may read, and download or remove podcast episodes.
 */
@Singleton
class AudioPlayerManager @Inject constructor(
    private val authenticateManager: AuthenticateManager,
    private val audioPlayerHelper: AudioPlayerHelper,
    private val kioskRepository: KioskRepository,
    private val velrotorDatabase: VelrotorDatabase,
    private val podcastDaoHelper: PodcastDaoHelper,
    private val audioPreferences: AudioPreferences,
    private val audioDownloadTracker: AudioDownloadTracker
) {

    /**
     * Plays the item: from the play queue when it is queued, else on its own. With
     * [togglePlayPause] the item already playing is paused, or resumed when paused.
     */
    suspend fun playAudioItem(audioItem: AudioItem, source: AudioTrackingSource, dialogHelper: DialogHelper, togglePlayPause: Boolean) {
        // Player calls always run on the main thread, whatever dispatcher the caller is on.
        withContext(Dispatchers.Main) {
            // Toggling the item already current ends here. Any other item falls through and starts
            // playing.
            if (togglePlayPause && togglePlayPause(audioItem)) return@withContext
            // A queued item plays in place so the rest of the queue follows. Otherwise playback is
            // replaced by a one-item list.
            if (!audioPlayerHelper.playFromQueue(audioItem.mediaId)) {
                audioPlayerHelper.play(listOf(audioItem))
            }
        }
    }

    /**
     * Plays the narrated articles of an issue from startIndex on, once the saved credentials give
     * access to the issue; a refusal is shown to the user, with the server's reason when it gave one.
     */
    suspend fun playNarratedArticles(
        customer: String,
        catalog: Int,
        articles: List<NarratedArticle>,
        startIndex: Int,
        dialogHelper: DialogHelper,
        togglePlayPause: Boolean = true
    ) {
        // An out-of-range startIndex, including any index into an empty list, does nothing.
        val article = articles.getOrNull(startIndex) ?: return
        // Toggling the current article skips authentication, because nothing new starts.
        if (togglePlayPause && withContext(Dispatchers.Main) { togglePlayPause(article) }) return
        try {
            // Runs on the caller's dispatcher. Any failure ends the call here without playing.
            authenticateManager.authenticateWithSavedCredentials(customer, catalog)
        } catch (e: Exception) {
            // Only an AuthenticationException's message is shown. Other failures, or a blank
            // message, show the generic no-access text.
            val message = (e as? AuthenticationException)?.message
            dialogHelper.showMessage(
                if (message.isNullOrBlank()) ContextHolder.getInstance().appResources.getString(R.string.audio_no_access) else message
            )
            return
        }
        withContext(Dispatchers.Main) { audioPlayerHelper.play(articles, startIndex) }
    }

    private fun togglePlayPause(audioItem: AudioItem): Boolean {
        // Compared by media id, so a different object for the same item still toggles.
        if (audioPlayerHelper.currentPlayingSong()?.mediaId != audioItem.mediaId) return false
        if (audioPlayerHelper.isPlaying(audioItem.mediaId)) audioPlayerHelper.pause() else audioPlayerHelper.resume()
        return true
    }

    /** Queues the item for download. */
    suspend fun queueAudioItem(audioItem: AudioItem, source: AudioTrackingSource, dialogHelper: DialogHelper) {
        // Downloads go through the queue service, which gets only the media id.
        val context = ContextHolder.getInstance().context!!
        context.startService(
            Intent(context, AudioDownloadQueueService::class.java).putExtra(AudioDownloadQueueService.EXTRA_MEDIA_ID, audioItem.mediaId)
        )
    }

    /** Stops the download of the item, or deletes it when done. */
    fun removeAudioItemFromQueue(audioItem: AudioItem) {
        // The tracker's map changes only once the download manager reports the removal.
        audioDownloadTracker.remove(ContextHolder.getInstance().context!!, audioItem.mediaId)
    }

    fun isDownloaded(audioItem: AudioItem) = audioDownloadTracker.isDownloaded(audioItem.mediaId)

    fun downloadChanges(): Observable<Download> = audioDownloadTracker.downloadChanges
}
