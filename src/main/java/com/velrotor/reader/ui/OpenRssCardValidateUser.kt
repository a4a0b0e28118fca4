/*
 * Checks the user's saved credentials before opening an RSS card, inside a coroutine tied to the
 * activity's lifecycle. validateUserRssCard treats the click listener as an RssClickListener. It
 * opens the item only when validation returns without throwing. Any exception is logged and passed
 * to showErrorToast, which picks between a toast and the listener's no-access handler. The spinner
 * is switched off afterwards in every case.
 */
package com.velrotor.reader.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.BaseActivity
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.authenticate.ValidationSource
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.ui.kioskcontent.RssCardViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenRssCardValidateUser {

    companion object {

        private suspend fun setSpinnerCoroutine(
            activity: BaseActivity
        ) {
            withContext(Dispatchers.Main) {
                activity.setSpinnerState(false)
            }
        }

        private suspend fun showErrorToast(
            error: Exception,
            activity: BaseActivity,
            newClick: RssCardHelper<RssCardViewHolder>.RssClickListener
        ) {
            withContext(Dispatchers.Main) {
                // An AuthenticationException with a message shows that message. One with a null or
                // empty message goes to handleValidationNoAccess instead. Any other exception
                // shows its own message in a toast.
                if (error is AuthenticationException && !error.message.isNullOrEmpty()) {
                    Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
                } else if (error is AuthenticationException) {
                    newClick.handleValidationNoAccess()
                } else {
                    Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
                }
            }
        }

        fun validateUserRssCard(
            authenticateManager: AuthenticateManager,
            click: View.OnClickListener,
            activity: BaseActivity
        ) {
            // If click is not an RssClickListener, this cast throws before any coroutine is
            // launched.
            val newClick = click as RssCardHelper<RssCardViewHolder>.RssClickListener
            activity.lifecycleScope.launch {
                val scope = this
                // The outer finally clears the spinner after success, after a handled failure, and
                // when the coroutine ends early.
                try {
                    try {
                        authenticateManager.validateUserWithSavedCredentials(ValidationSource.Rss.source)
                        // This line is reached only if validateUserWithSavedCredentials returned
                        // without an exception.
                        newClick.openRssItem()
                    } catch (e: Exception) {
                        Logging.error(scope, "Validate user failed on rssCardHelper click", e)
                        showErrorToast(e, activity, newClick)
                    }
                } finally {
                    setSpinnerCoroutine(activity)
                }
            }
        }

    }
}
