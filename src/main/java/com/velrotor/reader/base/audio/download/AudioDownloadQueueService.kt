/*
 * Each start command launches a main-dispatcher coroutine that loads the AudioItem for the
 * intent's media id through AudioRepository. If an item is found, the coroutine sends an
 * add-download request for its audio URL to AudioDownloadService. A count of running lookups,
 * touched only on the main thread, decides when the service stops.
 */
package com.velrotor.reader.base.audio.download

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.di.CoreComponentWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Takes the audio items queued for download, looks each one up in the database and hands it to
 * [AudioDownloadService]; stops when the queue is worked off.
 */
class AudioDownloadQueueService : Service() {

    @Inject
    lateinit var velrotorDatabase: VelrotorDatabase

    @Inject
    lateinit var audioRepository: AudioRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var pendingLookups = 0

    private var lastStartId = 0

    override fun onCreate() {
        super.onCreate()
        // Runs before any onStartCommand, so the lateinit fields are set when the first lookup
        // starts.
        CoreComponentWrapper.getCoreComponent(application).inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val mediaId = intent?.getStringExtra(EXTRA_MEDIA_ID)
        pendingLookups++
        lastStartId = startId
        scope.launch {
            val item = mediaId?.let { audioRepository.getAudioItemForMediaId(it) }
            if (item != null) {
                val request = DownloadRequest.Builder(item.mediaId, Uri.parse(item.audioUrl)).build()
                DownloadService.sendAddDownload(this@AudioDownloadQueueService, AudioDownloadService::class.java, request, false)
            }
            // The count drops even when there is no media id or no item is found, so such starts
            // still let the service stop.
            pendingLookups--
            if (pendingLookups == 0) {
                // stopSelf with an id stops only if no later start arrived: after starts 1 and 2,
                // the last finished lookup calls stopSelf(2).
                stopSelf(lastStartId)
            }
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        // Cancelling drops running lookups, whose downloads are then never requested.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_MEDIA_ID = "audio_download_media_id"
    }
}
