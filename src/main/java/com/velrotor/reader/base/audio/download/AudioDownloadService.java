/*
 * Runs the downloads of an injected ExoPlayer DownloadManager as a foreground service and shows
 * their combined progress. onCreate fills the injected fields and builds the notification helper
 * before the base class starts, because the base class asks getDownloadManager for its manager
 * during its own onCreate. getScheduler returns null, so no job scheduler is registered to restart
 * the service when download requirements are met. getForegroundNotification turns the current list
 * of downloads into one progress notification on the audio_downloads channel.
 */
package com.velrotor.reader.base.audio.download;

import android.app.Notification;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.velrotor.reader.R;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.di.CoreComponentWrapper;

import java.util.List;

import javax.inject.Inject;

/**
 * Foreground service that runs the audio downloads of the shared ExoPlayer download manager and
 * shows their progress.
 */
public class AudioDownloadService extends DownloadService {

    private static final int FOREGROUND_NOTIFICATION_ID = 4201;
    private static final String CHANNEL_ID = "audio_downloads";

    @Inject
    DownloadManager audioDownloadManager;

    @Inject
    AudioPlayerHelper audioPlayerHelper;

    @Inject
    AudioRepository audioRepository;

    private DownloadNotificationHelper notificationHelper;

    public AudioDownloadService() {
        // Passes notification id 4201, the library's default update interval, the channel id and
        // channel name, and 0 for the channel description resource, so the channel gets no
        // description.
        super(FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID,
                R.string.audio_download_channel_name, 0);
    }

    @Override
    public void onCreate() {
        // The download manager must be injected before DownloadService.onCreate asks for it.
        CoreComponentWrapper.Companion.getCoreComponent(getApplication()).inject(this);
        // Built before super.onCreate so the helper exists before the base class starts running
        // downloads and can ask for the foreground notification.
        notificationHelper = new DownloadNotificationHelper(this, CHANNEL_ID);
        super.onCreate();
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return audioDownloadManager;
    }

    @Nullable
    @Override
    protected Scheduler getScheduler() {
        // Without a scheduler, downloads waiting on unmet requirements resume only while this
        // service is already running.
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        // No content intent is given, so tapping the notification opens nothing. The helper
        // derives the progress bar from the passed list of downloads.
        return notificationHelper.buildProgressNotification(this, android.R.drawable.stat_sys_download,
                null, getString(R.string.audio_download_progress), downloads);
    }
}
