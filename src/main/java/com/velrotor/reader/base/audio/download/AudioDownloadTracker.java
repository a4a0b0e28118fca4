/*
 * Holds an in-memory copy of the state of every download known to an ExoPlayer DownloadManager,
 * keyed by request id, and republishes each change as an Rx stream. The constructor first
 * registers a listener that updates the map and emits on every change or removal, then loads the
 * existing entries from the manager's download index. The listener and getDownload both lock on
 * the map itself. Removal is not applied to the map directly: remove sends a request to
 * AudioDownloadService, and the map entry goes away only when the manager reports the removal
 * through the listener.
 */
package com.velrotor.reader.base.audio.download;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the state of every audio download of ExoPlayer's download manager, keyed by media id, and
 * sends new downloads and removals to {@link AudioDownloadService}.
 */
@Singleton
public class AudioDownloadTracker {

    /**
     * Keyed by download.request.id. The listener and getDownload both synchronize on this map.
     */
    private final HashMap<String, Download> downloads = new HashMap<>();
    /**
     * A PublishSubject replays nothing, so a subscriber sees only changes that happen after it
     * subscribes. Current state has to be read through getDownload.
     */
    private final PublishSubject<Download> downloadChanges = PublishSubject.create();

    @Inject
    public AudioDownloadTracker(DownloadManager downloadManager) {
        // The listener is registered before the index is read, so changes reported while the
        // snapshot loads are not lost.
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(DownloadManager manager, Download download, @Nullable Exception finalException) {
                synchronized (downloads) {
                    downloads.put(download.request.id, download);
                }
                // Emitted outside the lock, so subscriber code never runs while the map is held.
                downloadChanges.onNext(download);
            }

            @Override
            public void onDownloadRemoved(DownloadManager manager, Download download) {
                synchronized (downloads) {
                    downloads.remove(download.request.id);
                }
                // The removed Download is emitted like any change; by then getDownload already
                // returns null for its id.
                downloadChanges.onNext(download);
            }
        });
        // Try-with-resources closes the cursor even when reading fails part way.
        try (DownloadCursor cursor = downloadManager.getDownloadIndex().getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.id, download);
            }
        } catch (IOException ignored) {
            // An unreadable index leaves the map empty; the listener fills it as downloads change.
        }
    }

    /** Emits every added, changed or removed download. */
    public Observable<Download> getDownloadChanges() {
        return downloadChanges;
    }

    @Nullable
    public Download getDownload(String mediaId) {
        synchronized (downloads) {
            return downloads.get(mediaId);
        }
    }

    public boolean isDownloaded(String mediaId) {
        Download download = getDownload(mediaId);
        // Only STATE_COMPLETED counts. A queued, running or failed download, or an unknown id, for
        // which getDownload returns null, all give false.
        return download != null && download.state == Download.STATE_COMPLETED;
    }

    public void remove(Context context, String mediaId) {
        // Passing false sends the command without asking the service to start in the foreground.
        // The manager then reports the removal, and the listener drops the entry.
        DownloadService.sendRemoveDownload(context, AudioDownloadService.class, mediaId, false);
    }
}
