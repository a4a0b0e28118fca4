/*
 * Downloads a demo issue from the stub server end to end. The hand-built kiosk repository finds
 * the single provisional item, the auth manager authenticates it, and DownloadManager fetches it.
 * The test then checks the stored status, the per-page progress broadcasts, and that the catalog's
 * files exist in storage.
 */
package com.velrotor.reader.base.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.di.CoreComponentWrapper
import com.velrotor.reader.base.model.DownloadInfo
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.base.utils.storage.Storage
import com.velrotor.reader.stubs.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start(0)
        URLHelper.setServerUrl(server.baseUrl)
    }

    @After
    fun tearDown() {
        URLHelper.setServerUrl(null)
        server.stop()
    }

    @Test
    fun freeIssueIsDownloadedIntoStorage() {
        val app = RuntimeEnvironment.getApplication()
        val core = CoreComponentWrapper.getCoreComponent(app)
        val kiosk = KioskRepository(core.contentApi(), core.databaseHelper(),
            TeaserRepository(core.contentApi(), core.appResources(), core.databaseHelper()), core.appResources())
        // single() throws unless the demo listing has exactly one item.
        val item = kiosk.getDemoProvisional("velrotor/900").blockingGet().provisionalItems.single()
        val progress = ArrayList<Int>()
        // Registered before the download starts so every page broadcast is recorded; a broadcast
        // without the extra would be recorded as -1.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                progress.add(intent.getIntExtra("pages_downloaded", -1))
            }
        }, IntentFilter(DownloadManager.ACTION_PAGE_DOWNLOADED))

        runBlocking { core.authManager().authenticateWithSavedCredentials(item.customer, item.catalog) }
        assertTrue(DownloadManager().startDownload(item, false, true))
        DownloadManager.waitForDownloads()
        // LocalBroadcastManager.sendBroadcast delivers through a main-thread handler. The main
        // looper is therefore idled after the downloads finish, so the queued receivers run before
        // progress is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DownloadInfo.STATUS_SUCCESS, DownloadManager().getDownloadInfo(item.customer, item.catalog).mStatus)
        // One broadcast per page, in order: the issue has four pages.
        assertEquals(listOf(1, 2, 3, 4), progress)
        val catalog = DatabaseHelper.getDatabaseHelper().getCatalog(item.customer, item.catalog)!!
        assertTrue(catalog.checkAllFilesExist())
        // Page 1's file exists in storage and is not empty.
        assertTrue(Storage.getInstance().getFile(catalog.getPageForPage(1)).length() > 0)
    }
}
