/*
 * Runs one auto-download pass on an IO coroutine. It logs in with saved credentials for the
 * provisional item's customer and catalog, then asks a fresh DownloadManager to start the
 * download. If the download starts, it first deletes the downloads the item replaces and then
 * hands the rest to DownloadService under a wake lock. The next pass is then rescheduled, but any
 * exception skips every later step, rescheduling included, and is only logged.
 */
package com.velrotor.reader.base.network

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.legacy.content.WakefulBroadcastReceiver
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.utils.Logging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AutoDownloadReceiverKtKt {

    companion object {

        fun startDownload(authenticateManager: AuthenticateManager, item: ProvisionalItem, context: Context) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    authenticateManager.authenticateWithSavedCredentials(item.customer, item.catalog)
                    Logging.debug(this, "Starting auto download of provisional $item")
                    val downloadManager = DownloadManager()
                    // autoDownloading gates both the replace step and the service start, and is
                    // also passed to the pre-Lollipop alarm reschedule.
                    var autoDownloading = downloadManager.startDownload(item, true, true)
                    if (autoDownloading && item.canThisReplaceAnExistingCatalog) {
                        // Replaced catalogs are deleted before the service continues the new
                        // download.
                        startReplaceProcess(item, downloadManager)
                    }
                    if (autoDownloading) {
                        // Start download service to continue
                        val downloadService = Intent(context, DownloadService::class.java)
                        WakefulBroadcastReceiver.startWakefulService(context, downloadService)
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        // Reschedule auto download service
                        AutoDownloadReceiver.startAlarm(context, autoDownloading)
                    } else {
                        // Reschedule
                        DownloadJobService.scheduleAutoDownloadJob(context)
                    }

                } catch (e: Exception) {
                    Logging.debug(this, "Auto download failed $e")
                }
            }
        }

        /**
         * Each customer/catalog pair is looked up in the database; a null replaceList or a pair
         * with no stored catalog is skipped, and the lambda's catalog shadows the destructured id,
         * so deleteDownload receives the stored record.
         */
        private fun startReplaceProcess(item: ProvisionalItem, manager: DownloadManager) {
            item.replaceList?.forEach {
                val (customer, catalog) = it
                val replaceReference = DatabaseHelper.getDatabaseHelper().getCatalog(customer, catalog)
                replaceReference?.let { catalog ->
                    manager.deleteDownload(catalog)
                }
            }
        }
    }
}
