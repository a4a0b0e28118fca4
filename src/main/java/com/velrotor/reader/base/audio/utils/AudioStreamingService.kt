/*
 * Keeps audio playback going as a foreground service. onCreate injects the shared
 * AudioPlayerHelper, opens an active media session, and attaches a PlayerNotificationManager to
 * the helper's player, so the notification follows the player's state. The notification listener
 * moves the service in and out of the foreground as the notification becomes ongoing or not, and
 * stops the service when the notification is cancelled. onDestroy detaches the player and releases
 * the session. The service cannot be bound, and the system does not recreate it after killing it.
 */
package com.velrotor.reader.base.audio.utils

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.velrotor.reader.R
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.di.CoreComponentWrapper
import com.velrotor.reader.base.navigator.Navigator
import javax.inject.Inject

/**
 * Keeps audio playing in the background: a foreground service with a media session and the
 * player's notification, which stops itself when the notification goes away.
 */
class AudioStreamingService : Service() {

    /**
     * lateinit: set by injection in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var audioPlayerHelper: AudioPlayerHelper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var audioRepository: AudioRepository

    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var notificationManager: PlayerNotificationManager

    override fun onCreate() {
        super.onCreate()
        CoreComponentWrapper.getCoreComponent(application).inject(this)
        // The session is made active at once, so its token is usable before it is handed to the
        // notification.
        mediaSession = MediaSessionCompat(this, TAG).apply { isActive = true }
        // descriptionAdapter and notificationListener are declared further down, but as property
        // initializers they are already set when the service is constructed, before onCreate runs.
        notificationManager = PlayerNotificationManager.Builder(this, NOTIFICATION_ID, CHANNEL_ID, descriptionAdapter)
            .setChannelNameResourceId(R.string.audio_playback_channel_name)
            .setNotificationListener(notificationListener)
            .build()
        // Gives the notification's media style the session token, so system media controls can
        // attach to this session.
        notificationManager.setMediaSessionToken(mediaSession.sessionToken)
        // From this point the notification manager posts and updates the notification as the
        // player's state changes.
        notificationManager.setPlayer(audioPlayerHelper.player)
    }

    /**
     * START_NOT_STICKY: if the system kills the process, it does not restart this service on its
     * own.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    /**
     * Returning null refuses binding; the service is used only by starting it.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Detaching the player first lets the notification manager take its notification down
        // before the session it refers to is released.
        notificationManager.setPlayer(null)
        mediaSession.release()
        super.onDestroy()
    }

    private val descriptionAdapter = object : PlayerNotificationManager.MediaDescriptionAdapter {
        // An empty title is shown when no item is playing.
        override fun getCurrentContentTitle(player: Player): CharSequence =
            audioPlayerHelper.currentPlayingSong()?.title ?: ""

        override fun getCurrentContentText(player: Player): CharSequence? =
            audioPlayerHelper.currentPlayingSong()?.author

        // Opens the audio queue screen. FLAG_IMMUTABLE is required for apps that target Android 12
        // or later. FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent that
        // already exists.
        override fun createCurrentContentIntent(player: Player): PendingIntent =
            PendingIntent.getActivity(
                this@AudioStreamingService,
                0,
                Intent(this@AudioStreamingService, AudioQueueActivity::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // No artwork is supplied, so the callback is never used to deliver a bitmap later.
        override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? = null
    }

    private val notificationListener = object : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
            // While the notification is ongoing, the service runs in the foreground. Otherwise
            // stopForeground(false) leaves the foreground state but keeps the notification
            // showing, so the user can swipe it away.
            if (ongoing) startForeground(notificationId, notification) else stopForeground(false)
        }

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            // When the notification is removed, whether by the user or by the manager, the service
            // stops, and onDestroy then releases the session.
            stopSelf()
        }
    }

    companion object {
        private const val TAG = "AudioStreamingService"
        /**
         * 4202 differs from AudioDownloadService's 4201, so the playback and download
         * notifications do not replace each other.
         */
        private const val NOTIFICATION_ID = 4202
        private const val CHANNEL_ID = "audio_playback"
    }
}
