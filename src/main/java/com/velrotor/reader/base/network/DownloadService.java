/*
 * A started service that blocks one background thread per start on
 * DownloadManager.waitForDownloads and then stops itself for that start. When the wait ends,
 * whether normally or by interruption, the thread releases the wake lock that came with the intent
 * and calls stopSelf with its own start id.
 */
package com.velrotor.reader.base.network;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.di.CoreComponentWrapper;
import com.velrotor.reader.base.utils.L;

/**
 * Keeps the process running while the {@link DownloadManager} works through its queued downloads,
 * then releases the wake lock of the receiver that started it.
 */
public class DownloadService extends Service {
    private static final String TAG = "DownloadService";

    AuthenticateManager authenticateManager;

    @Override
    public void onCreate() {
        super.onCreate();
        CoreComponentWrapper.Companion.getCoreComponent(getApplication()).inject(this);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // The wait blocks, so it runs on its own thread instead of the main thread that calls
        // onStartCommand.
        new Thread(() -> {
            try {
                DownloadManager.waitForDownloads();
            } catch (InterruptedException e) {
                L.w(TAG, "Interrupted while waiting for downloads", e);
            } finally {
                // Only a non-null intent can carry the wake lock that completeWakefulIntent
                // releases.
                if (intent != null) {
                    WakefulBroadcastReceiver.completeWakefulIntent(intent);
                }
                // stopSelf(startId) stops the service only if no later start has arrived, so an
                // older thread finishing does not cut short a newer start's wait.
                stopSelf(startId);
            }
        }, TAG).start();
        // If the process is killed, the system does not restart the service without a new start.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
