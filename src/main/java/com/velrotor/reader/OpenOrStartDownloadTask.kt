/*
 * Decides off the main thread whether a catalog can be opened now, needs its download resumed or
 * started, or should first prompt the user, and then acts on that outcome on screen.
 * openOrStartDownloadTask reads the catalog row and reduces the situation to one of the private
 * integer codes, using resumeDownload or startDownload. It then dispatches on that code to
 * openCatalog, handleAuthFail, a toast or the auto-download suggestion. The shared job field makes
 * any call return at once while an earlier launched job is still active. startDownload
 * authenticates before it asks DownloadManager to download.
 */
package com.velrotor.reader

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.ProvisionalItem
import com.velrotor.reader.base.network.DownloadManager
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.android.SystemUtil
import com.velrotor.reader.ui.ArticlesActivity
import com.velrotor.reader.utilities.android.ResourcesUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenOrStartDownloadTask {
    companion object{
    
    /**
     * Holds the most recently launched coroutine and is never cleared. The guard therefore relies
     * on isActive: a finished or cancelled job no longer blocks a new call.
     */
    var job: Job? = null
    
    /**
     * Result codes flowing from resumeDownload and startDownload into the dispatch. 0 and 1 both
     * lead to openCatalog, the negative codes are failures, and 2 means the user is asked first.
     */
    private const val CATALOG_READY = 0
    private const val CATALOG_DOWNLOADING = 1
    private const val CATALOG_AUTH_FAILED = -1
    private const val CATALOG_NETWORK_ERROR = -2
    private const val CATALOG_UNABLE_TO_DOWNLOAD = -3
    private const val SHOW_AUTO_DOWNLOAD_SUGGESTION = 2

    fun openOrStartDownloadTask(
        baseActivity: BaseActivity,
        provisional: ProvisionalItem,
        articleRef: String?,
        reorderArticleToFront: Boolean,
        startingPage: Int,
        retryAuthIfFailed: Boolean
    ) {
        // A second request while one is running is dropped, not queued.
        if(job?.isActive == true){
            return
        }
        // Runs in the activity's lifecycleScope, so the work is cancelled with that lifecycle. The
        // whole body runs on IO, and toasts and spinner changes hop to Main.
        job = baseActivity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val dbHelper = DatabaseHelper.getDatabaseHelper()
                val catalogData = dbHelper.getCatalog(
                    provisional.customer,
                    provisional.catalog
                )

                val authenticateManager = baseActivity.authenticateManager

                // Branch order matters: an existing catalog row always wins, and the suggestion is
                // only considered when no row exists. For example, a row that is not ready for
                // articleRef goes to resumeDownload, never to the suggestion.
                val result = when {
                    catalogData != null -> {
                        if (catalogData.isCatalogReady(articleRef)) {
                            CATALOG_READY
                        } else {
                            resumeDownload(provisional, retryAuthIfFailed, authenticateManager)
                        }
                    }
                    baseActivity.shouldShowAutoDownloadSuggestion() -> SHOW_AUTO_DOWNLOAD_SUGGESTION
                    else -> {
                        val includeSpreadFile =
                            baseActivity.shouldDownloadSpreadFiles(provisional, articleRef)
                        startDownload(
                            provisional,
                            includeSpreadFile,
                            retryAuthIfFailed,
                            authenticateManager
                        )
                    }
                }

                // A catalog that is still downloading (1) is opened just like a ready one (0), so
                // the reader is entered while the download continues.
                when (result) {
                    CATALOG_READY,
                    CATALOG_DOWNLOADING -> openCatalog(
                        dbHelper,
                        provisional,
                        articleRef,
                        baseActivity,
                        reorderArticleToFront,
                        startingPage
                    )
                    CATALOG_NETWORK_ERROR -> {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                baseActivity,
                                R.string.network_error,
                                Toast.LENGTH_SHORT
                            ).show()
                            baseActivity.setSpinnerState(false)
                        }
                    }
                    // Handled exactly like the unknown-code fallback below: the publication-term
                    // error toast, then the spinner is hidden.
                    CATALOG_UNABLE_TO_DOWNLOAD,
                    -> {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                baseActivity,
                                ResourcesUtilities.getStringWithDefaultPublicationTerm(R.string.error_downloading),
                                Toast.LENGTH_SHORT
                            ).show()
                            baseActivity.setSpinnerState(false)
                        }
                    }
                    // The spinner is not hidden here. handleAuthFail only hides it when
                    // re-authentication throws.
                    CATALOG_AUTH_FAILED -> handleAuthFail(retryAuthIfFailed, baseActivity, provisional, startingPage, articleRef, reorderArticleToFront)

                    SHOW_AUTO_DOWNLOAD_SUGGESTION-> {
                        withContext(Dispatchers.Main) {
                            baseActivity.showAutoDownloadSuggestion(
                                provisional,
                                articleRef,
                                reorderArticleToFront,
                                startingPage,
                                retryAuthIfFailed
                            )
                        }
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                baseActivity,
                                ResourcesUtilities.getStringWithDefaultPublicationTerm(R.string.error_downloading),
                                Toast.LENGTH_SHORT
                            ).show()
                            baseActivity.setSpinnerState(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always hides the spinner on the main thread. It is called at the end of openCatalog and
     * after a failed retry.
     */
    private suspend fun coroutineSetSpinner(baseActivity: BaseActivity){
        withContext(Dispatchers.Main){
            baseActivity.setSpinnerState(false)
        }
    }

    /**
     * Re-reads the catalog row and picks the screen from articleRef. A non-empty ref opens that
     * article (request 1002), an empty string opens the article list (1002), and null opens the
     * spread view at startingPage (1003).
     */
    suspend fun openCatalog(
        databaseHelper: DatabaseHelper,
        provisional: ProvisionalItem,
        articleRef: String?,
        baseActivity: BaseActivity,
        reorderArticleToFront: Boolean,
        startingPage: Int
    ) {
        val model: Catalog? = databaseHelper.getCatalog(
            provisional.customer,
            provisional.catalog
        )
        // When no row is found, nothing is opened, but the spinner is still hidden at the end.
        if (model != null) {
            if (articleRef != null) {
                if (articleRef.isNotEmpty()) {
                    Logging.debug(this, "Opening article from $model with ref $articleRef")
                    val intent = Intent(baseActivity, DynamicArticleActivity::class.java)
                    // Brings an existing instance of the article activity forward instead of
                    // stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    intent.putExtra(
                        "extra_customer",
                        model.customer
                    )
                    intent.putExtra("extra_catalog_id", model.catalog)
                    /* These extras further define the type of article to display */
                    intent.putExtra(
                        "extra_type",
                        1
                    )
                    intent.putExtra(
                        "extra_article_ref",
                        articleRef
                    )
                    intent.putExtra(
                        "extra_reorder_article_to_front",
                        reorderArticleToFront
                    )
                    intent.putExtra("tagging_source", "Frontpage")
                    baseActivity.startActivityForResult(
                        intent,
                        1002
                    )
                } else {
                    val intent = Intent(baseActivity, ArticlesActivity::class.java)
                    intent.putExtra("extra_customer", model.customer)
                    intent.putExtra("extra_catalog_id", model.catalog)
                    baseActivity.startActivityForResult(
                        intent,
                        1002
                    )
                }
            } else {
                SpreadActivity.startSpreadOnPage(
                    baseActivity, model, provisional, startingPage,
                    1003
                )
                // On devices where SystemUtil.isBelowLargeHeap is true, the calling activity is
                // finished after the spread view is started.
                if (SystemUtil.isBelowLargeHeap) {
                    baseActivity.finish()
                }
            }
        }
        coroutineSetSpinner(baseActivity)
    }

    /**
     * Without retry, it goes straight to the login/buy screen with an empty message. With retry,
     * it authenticates once more with saved credentials and then requests the open again with
     * retryAuthIfFailed set to false. A later failure on that path therefore takes the no-retry
     * branch instead of retrying again.
     */
    suspend fun handleAuthFail(
        retryAuthIfFailed: Boolean,
        baseActivity: BaseActivity,
        provisional: ProvisionalItem,
        startingPage: Int,
        articleRef: String?,
        reorderArticleToFront: Boolean
    ) {
        if (!retryAuthIfFailed) {
            //Activate Dialog if we get -1
            baseActivity.startLoginBuyActivity(provisional, startingPage, articleRef, "")
        } else {
            //Try again
            try {
                baseActivity.authenticateManager
                    .authenticateWithSavedCredentials(
                        provisional.customer,
                        provisional.catalog,
                        "",
                        retryAuthIfFailed,
                    )
                baseActivity.openOrStartDownload(
                    provisional,
                    articleRef,
                    reorderArticleToFront,
                    startingPage,
                    false,
                )
            } catch (authEx: Exception) {
                // Only an AuthenticationException supplies its message to the login screen; any
                // other exception passes an empty string.
                baseActivity.startLoginBuyActivity(provisional, startingPage, articleRef, if (authEx is AuthenticationException) authEx.message else "")
                coroutineSetSpinner(baseActivity)
            }
        }
    }

    /**
     * Reached when a catalog row exists but is not ready. Download info with a status other than
     * 200 is resumed. For example, mStatus 500 with a successful resume gives 1 and a failed one
     * gives -3. Missing info, or status 200, falls through to a fresh download.
     */
    private suspend fun resumeDownload(provisional: ProvisionalItem, retryAuthIfFailed: Boolean, authenticateManager: AuthenticateManager): Int {
        val downloadManager = DownloadManager()
        val downloadInfo = downloadManager.getDownloadInfo(
            provisional.customer,
            provisional.catalog
        )

        if (downloadInfo != null && downloadInfo.mStatus != 200) {
            if (downloadManager.resumeDownload(provisional)) {
                return CATALOG_DOWNLOADING
            } else {
                return CATALOG_UNABLE_TO_DOWNLOAD
            }
        } else {
            // Spread files are always requested on this path, whereas the no-row path asks the
            // activity whether to include them.
            return startDownload(provisional, true, retryAuthIfFailed, authenticateManager)
        }
    }

    /**
     * Authenticates with saved credentials and then starts the download, mapping each outcome to a
     * result code. An AuthenticationException gives -1, any other exception gives -2, a refused
     * start gives -3, and an accepted start gives 1.
     */
    suspend fun startDownload(
        provisional: ProvisionalItem,
        includeSpreadFiles: Boolean,
        retryAuthIfFailed: Boolean,
        authenticateManager: AuthenticateManager
    ): Int {
        val downloadManager = DownloadManager()
        // With retry off, the string "&forcenew=true" is passed as the nonce; with retry on, the
        // nonce stays empty.
        var nonce = ""
        if (!retryAuthIfFailed) {
            nonce = "&forcenew=true"
        }
        //Authenticate
        try {
            authenticateManager.authenticateWithSavedCredentials(
                provisional.customer,
                provisional.catalog,
                nonce,
            )
        } catch (authEx: Exception) {
            // Only a refusal (AuthenticationException) is an auth failure (-1), which sends the
            // caller into handleAuthFail; a timeout or server error is a network error (-2).
            return if (authEx is AuthenticationException) CATALOG_AUTH_FAILED else CATALOG_NETWORK_ERROR
        }
        //Start the download
        return if (!downloadManager.startDownload(
                provisional,
                false,
                includeSpreadFiles,
            )
        ) {
            // DownloadManager.startDownload returned false, so no download is running.
            CATALOG_UNABLE_TO_DOWNLOAD
        } else {
            CATALOG_DOWNLOADING
        }
    }
}
    
}
