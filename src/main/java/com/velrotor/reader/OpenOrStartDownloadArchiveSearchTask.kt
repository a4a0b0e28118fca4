/*
 * Opens a catalog picked from archive search results, first starting or resuming its download, or
 * sending the user to log in, when needed. openOrStartDownloadArchiveSearch runs one coroutine at
 * a time on the activity's lifecycle scope and looks up the catalog on the IO dispatcher. It then
 * settles on a status code: ready, or whatever startDownload or resumeDownload returns. That code
 * routes to openCatalog, to LoginBuyActivity or to a network error toast, and each of the three
 * routes turns off the activity's spinner on the main thread.
 */
package com.velrotor.reader

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.AbstractCatalogData
import com.velrotor.reader.base.model.DownloadInfo
import com.velrotor.reader.base.model.ProvisionalItem
import com.velrotor.reader.base.network.DownloadManager
import com.velrotor.reader.model.content.search.SearchResultSet
import com.velrotor.reader.ui.LoginBuyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class OpenOrStartDownloadArchiveSearchTask {

    companion object {

        /**
         * Shared by every call through the companion, so at most one open-or-download request runs
         * at a time.
         */
        private var job: Job? = null

        /**
         * Negative codes are failures; only CATALOG_READY and CATALOG_DOWNLOADING lead to
         * openCatalog.
         */
        private const val CATALOG_AUTH_FAILED = -1
        private const val CATALOG_READY = 0
        private const val CATALOG_DOWNLOADING = 1
        private const val CATALOG_NETWORK_ERROR = -2
        private const val CATALOG_UNABLE_TO_DOWNLOAD = -3

        /**
         * Looks the catalog up again rather than taking it from the caller, so it opens what the
         * database holds at this moment.
         */
        suspend fun openCatalog(databaseHelper: DatabaseHelper, provisional: ProvisionalItem, articleRef: String?,
                                activity: BaseActivity, pageToOpenOnStart: Int, searchResultSet: SearchResultSet) {

            val catalog = databaseHelper.getCatalog(provisional.customer, provisional.catalog)
            // With no catalog row, nothing is opened and the spinner is simply turned off.
            if (catalog != null) {
                // An article reference opens that article directly; without one, the spread opens
                // at pageToOpenOnStart with the search hits passed along.
                if (articleRef != null) {
                    val intent = Intent(activity, DynamicArticleActivity::class.java)
                    intent.putExtra("extra_customer", provisional.customer)
                    intent.putExtra("extra_catalog_id", provisional.catalog)
                    intent.putExtra("extra_type", 1)
                    intent.putExtra("extra_article_ref", articleRef)
                    intent.putExtra("tagging_source", "Archive search")
                    activity.startActivity(intent)
                } else {
                    SpreadActivity.startSpreadOnPage(activity, catalog, pageToOpenOnStart, searchResultSet)
                }
                withContext(Dispatchers.Main) {
                    activity.setSpinnerState(false)
                }
            }
            withContext(Dispatchers.Main) {
                activity.setSpinnerState(false)
            }
        }

        /**
         * Returns one of the CATALOG_ codes, choosing between continuing an existing download and
         * starting a new one.
         */
        suspend fun resumeDownload(provisional: ProvisionalItem, authenticateManager: AuthenticateManager): Int {
            val downloadManager = DownloadManager()
            val latestDownload: DownloadInfo? = downloadManager.getDownloadInfo(provisional.customer, provisional.catalog)
            // A download record whose status is not 200 counts as unfinished and is resumed, for
            // example a status of 404. No record, or a status of 200, falls through to a fresh
            // authenticated download.
            if (latestDownload != null && latestDownload.mStatus != 200) {
                if (downloadManager.resumeDownload(provisional)) {
                    return CATALOG_DOWNLOADING
                } else {
                    // A failed resume does not go on to try a fresh download.
                    return CATALOG_UNABLE_TO_DOWNLOAD
                }
            } else {
                return startDownload(provisional, authenticateManager)
            }
        }
        /**
         * Authenticates with saved credentials before downloading, and maps each outcome to a
         * CATALOG_ code.
         */
        suspend fun startDownload(provisional: ProvisionalItem, authenticateManager: AuthenticateManager): Int {
            val downloadManager = DownloadManager()
            // Only a rejected login sends the user to the login or buy screen; a timeout or server
            // error is a network error.
            try {
                authenticateManager.authenticateWithSavedCredentials(provisional.customer, provisional.catalog)
            } catch (e: Exception) {
                return if (e is AuthenticationException) CATALOG_AUTH_FAILED else CATALOG_NETWORK_ERROR
            }
            if (downloadManager.startDownload(provisional, false, true)) {
                return CATALOG_DOWNLOADING
            }
            return CATALOG_UNABLE_TO_DOWNLOAD
        }

        fun openOrStartDownloadArchiveSearch(activity: ArchiveSearchActivity, provisional: ProvisionalItem,
                                             articleRef: String?, pageToOpenOnStart: Int, searchResultSet: SearchResultSet) {

            // A finished or cancelled job does not block; only a still-active one makes this call
            // return silently.
            job?.let {
                if (it.isActive) {
                    return
                }
            }
            // launchWhenStarted pauses the block whenever the activity drops below STARTED and
            // resumes it once the activity is started again.
            job = activity.lifecycleScope.launchWhenStarted {
                withContext(Dispatchers.IO) {
                    val databaseHelper = DatabaseHelper.getDatabaseHelper()
                    var catalog: AbstractCatalogData? = databaseHelper.getCatalog(provisional.customer, provisional.catalog)
                    var result: Int
                    val authenticateManager = (activity as BaseActivity).authenticateManager
                    // With no local catalog, nothing can be resumed, so the code goes straight to
                    // an authenticated download.
                    if (catalog == null) {
                        result = startDownload(provisional, authenticateManager)
                    } else {
                        // A catalog that exists but is not ready for this article reference goes
                        // down the resume path.
                        if (catalog.isCatalogReady(articleRef)) {
                            result = CATALOG_READY
                        } else {
                            result = resumeDownload(provisional, authenticateManager)
                        }
                    }
                    if (result == CATALOG_AUTH_FAILED) {
                        // Let the user log in or buy, passing along what to open afterwards
                        val intent = Intent(activity, LoginBuyActivity::class.java)
                        // These extras carry everything needed to reopen the same item after
                        // login, and request code 9001 tags the result that comes back to this
                        // activity.
                        intent.putExtra("loginbuy.provisional_key", provisional)
                        intent.putExtra("com.velrotor.reader.action.PAGE_TO_OPEN_ON_START", pageToOpenOnStart)
                        intent.putExtra("com.velrotor.reader.search_result_set", searchResultSet)
                        intent.putExtra("refid", articleRef)
                        activity.startActivityForResult(intent, 9001)
                        withContext(Dispatchers.Main) {
                            activity.setSpinnerState(false)
                        }
                    } else if (result == CATALOG_READY || result == CATALOG_DOWNLOADING){
                        // A download in progress also leads here, so the catalog opens while the
                        // download is still running.
                        openCatalog(databaseHelper, provisional, articleRef, activity, pageToOpenOnStart, searchResultSet)
                    } else {
                        // Both CATALOG_NETWORK_ERROR and CATALOG_UNABLE_TO_DOWNLOAD end here with
                        // the same network error toast.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show()
                            activity.setSpinnerState(false)
                        }
                    }
                }
            }
        }
    }
}
