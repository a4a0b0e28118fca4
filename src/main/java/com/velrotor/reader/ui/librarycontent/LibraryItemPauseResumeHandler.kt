/*
 * Toggles a library item's download on a background IO coroutine. It pauses an active download,
 * resumes an existing download whose status is not 200, or authenticates with saved credentials
 * and starts a new download. The outcome and any authentication error message then go to a
 * main-thread block. On success that block flips the holder's downloading flag and refreshes its
 * button, and on failure it shows a toast.
 */
package com.velrotor.reader.ui.librarycontent

import android.widget.Toast
import com.velrotor.reader.R
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.DownloadInfo
import com.velrotor.reader.base.network.DownloadManager
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.utilities.android.ResourcesUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.invoke
import kotlinx.coroutines.launch

class LibraryItemPauseResumeHandler {

    companion object {
        fun toggleDownload(holder: LibraryViewHolder, catalog: Catalog, authenticateManager: AuthenticateManager) {
            GlobalScope.launch(Dispatchers.IO) {
                var result = false
                var errorMessage: String? = null
                val downloadManager: DownloadManager = DownloadManager()
                // The holder's flag alone decides whether this call pauses, and a pause counts as
                // success without checking its outcome.
                if (holder.mIsDownloading) {
                    downloadManager.pauseDownload(catalog)
                    result = true
                } else {
                    val download: DownloadInfo? = downloadManager.getDownloadInfo(catalog.customer, catalog.catalog)
                    // Any status other than 200 means an existing download can be resumed
                    if (download != null && download.mStatus != 200) {
                        downloadManager.resumeDownload(catalog)
                        result = true
                    } else {
                        try {
                            // Authentication runs before startDownload, so any exception it throws
                            // skips the start and ends in failure.
                            authenticateManager.authenticateWithSavedCredentials(catalog.customer, catalog.catalog) //throws exception
                            result = downloadManager.startDownload(catalog, false, true)
                        } catch (e: Exception) {
                            // Only an AuthenticationException supplies a toast message, and other
                            // exceptions leave it null so the generic error string is shown.
                            when (e) {
                                is AuthenticationException -> errorMessage = e.message
                            }
                            Logging.debug(this, e.message ?: "")
                            result = false
                        }
                    }
                }

                // Switching to the main dispatcher lets the holder's views be updated on the UI
                // thread.
                Dispatchers.Main {
                    if (result) {
                        holder.mIsDownloading = !holder.mIsDownloading
                        holder.setupDownloadButton()
                    } else {
                        val message = if (errorMessage.isNullOrBlank()) ResourcesUtilities.getStringWithDefaultPublicationTerm(R.string.error_downloading) else errorMessage
                        Toast.makeText(holder.mToggleDownloadButton.context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }


    }
}
