/*
 * Keeps one lazily built ExoPlayer that reads audio through a cache, the list of AudioItems loaded
 * into it, and the position reached in each item. play() and playFromQueue() load the queue or
 * move within it. Player callbacks turn the player's state into AudioPlayerState values on
 * stateStream and run a one-second save loop on the main thread that records the current position
 * in memory and through the repository. The queue list and the player's windows share indices
 * because play() fills both from one list.
 */
package com.velrotor.reader.base.audio

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.velrotor.reader.base.audio.download.AudioDownloadTracker
import com.velrotor.reader.base.audio.utils.AudioStreamingService
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.preferences.AudioPreferences
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Owns the one ExoPlayer of the app and its play queue, publishes the player state and stores the
 * listening position of the playing item. Use it from the main thread.
 */
@Singleton
class AudioPlayerHelper @Inject constructor(
    private val cache: Cache,
    private val dataSourceFactory: DataSource.Factory,
    private val application: Application,
    private val audioPreferences: AudioPreferences,
    private val audioRepository: AudioRepository,
    private val audioDownloadTracker: AudioDownloadTracker,
    private val velrotorDatabase: VelrotorDatabase
) {

    sealed class AudioPlayerState {
        object Idle : AudioPlayerState()
        class Buffering(val mediaId: String) : AudioPlayerState()
        class Playing(val mediaId: String) : AudioPlayerState()
        class Pause(val mediaId: String) : AudioPlayerState()
        class Error(val mediaId: String, val error: Throwable) : AudioPlayerState()
    }

    /**
     * Starts at Idle and replays the latest state, so a new subscriber sees the current one at
     * once.
     */
    private val stateSubject = BehaviorSubject.createDefault<AudioPlayerState>(AudioPlayerState.Idle)
    val stateStream: Observable<AudioPlayerState> = stateSubject.hide()

    private val items = mutableListOf<AudioItem>()
    /**
     * Positions recorded in this process by media id; they win over an item's stored position
     * because the AudioItem objects in items keep the value they were queued with.
     */
    private val savedPositions = mutableMapOf<String, Long>()
    private val handler = Handler(Looper.getMainLooper())
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Built on first read; methods that must not create a player read exoPlayer instead and do
     * nothing while it is null.
     */
    val player: SimpleExoPlayer
        get() = exoPlayer ?: createPlayer().also { exoPlayer = it }

    private val progressSaver = object : Runnable {
        override fun run() {
            saveProgress()
            handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    private fun createPlayer(): SimpleExoPlayer {
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(dataSourceFactory)
        val attributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .build()
        // Passing true lets the player manage audio focus, and the noisy flag makes it pause when
        // output becomes noisy, such as when headphones are unplugged.
        return SimpleExoPlayer.Builder(application)
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
            .setAudioAttributes(attributes, true)
            .setHandleAudioBecomingNoisy(true)
            .build()
            .apply { addListener(playerListener) }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) = publishState()

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Removing pending runs first keeps at most one save loop alive; when playback stops,
            // one last save records where it stopped.
            handler.removeCallbacks(progressSaver)
            if (isPlaying) handler.post(progressSaver) else saveProgress()
            publishState()
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = publishState()

        override fun onPlayerError(error: ExoPlaybackException) {
            // Published only while an item is current; otherwise stateStream keeps its last value.
            currentPlayingSong()?.let { stateSubject.onNext(AudioPlayerState.Error(it.mediaId, error)) }
        }
    }

    private fun publishState() {
        val player = exoPlayer ?: return
        val mediaId = currentPlayingSong()?.mediaId
        val state = when {
            // Example: after the last item ends, the player is in STATE_ENDED and not playing, so
            // that item is reported as Pause, not Idle.
            mediaId == null || player.playbackState == Player.STATE_IDLE -> AudioPlayerState.Idle
            player.playbackState == Player.STATE_BUFFERING -> AudioPlayerState.Buffering(mediaId)
            player.isPlaying -> AudioPlayerState.Playing(mediaId)
            else -> AudioPlayerState.Pause(mediaId)
        }
        stateSubject.onNext(state)
    }

    private fun saveProgress() {
        val player = exoPlayer ?: return
        val item = currentPlayingSong() ?: return
        val position = player.currentPosition
        // The in-memory copy serves playFromQueue at once, while the database write runs on the io
        // scheduler so the main thread does not wait on it.
        savedPositions[item.mediaId] = position
        Schedulers.io().scheduleDirect { audioRepository.saveProgress(item.mediaId, position) }
    }

    private fun toMediaItem(item: AudioItem): MediaItem {
        // A download the tracker knows for this media id is played from its request, otherwise the
        // item's audioUrl is used; both keep item.mediaId as the media id.
        val downloaded = audioDownloadTracker.getDownload(item.mediaId)?.request?.toMediaItem()
        val builder = downloaded?.buildUpon() ?: MediaItem.Builder().setUri(item.audioUrl)
        return builder.setMediaId(item.mediaId).build()
    }

    fun currentPlayingSong(): AudioItem? {
        val player = exoPlayer ?: return null
        // The window index doubles as an index into items; getOrNull gives null before anything is
        // queued or when the index falls outside the list.
        return items.getOrNull(player.currentWindowIndex)
    }

    fun queue(): List<AudioItem> = items.toList()

    fun isPlaying(mediaId: String): Boolean =
        exoPlayer?.isPlaying == true && currentPlayingSong()?.mediaId == mediaId

    /** Replaces the queue with the given items and plays the one at startIndex from its stored position. */
    fun play(audioItems: List<AudioItem>, startIndex: Int = 0) {
        if (audioItems.isEmpty()) return
        // Must come before the list is replaced: saveProgress finds the current item through
        // items, so after clearing it would store the old position under a new item's id.
        saveProgress()
        items.clear()
        items.addAll(audioItems)
        // startIndex must lie inside audioItems, or reading its stored position throws.
        player.setMediaItems(audioItems.map { toMediaItem(it) }, startIndex, audioItems[startIndex].lastKnowPositionInMillis)
        player.prepare()
        player.play()
        ContextCompat.startForegroundService(application, Intent(application, AudioStreamingService::class.java))
    }

    /** Plays the queued item with the given media id; false when it is not queued. */
    fun playFromQueue(mediaId: String): Boolean {
        val index = items.indexOfFirst { it.mediaId == mediaId }
        if (index < 0) return false
        saveProgress()
        // Example: an item queued at 0 ms and left at 45000 ms resumes at 45000 ms, since
        // savedPositions holds the newer value.
        player.seekTo(index, savedPositions[mediaId] ?: items[index].lastKnowPositionInMillis)
        player.prepare()
        player.play()
        return true
    }

    fun pause() {
        exoPlayer?.pause()
    }

    fun resume() {
        val player = exoPlayer ?: return
        // Once the queue has ended, play() alone does not restart it, so playback first returns to
        // the default position of the first item.
        if (player.playbackState == Player.STATE_ENDED) player.seekToDefaultPosition(0)
        player.play()
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 1000L
    }
}
