/*
 * Checks the saved credentials in a coroutine tied to the activity's lifecycle before opening a
 * nav drawer destination. If the check succeeds, the item's activity starts. Any exception is
 * logged and becomes either a toast or the item's no-access handling, and the spinner is turned
 * off on the main thread in every case.
 */
package com.velrotor.reader.layout

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.BaseActivity
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.authenticate.ValidationSource
import com.velrotor.reader.base.utils.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavDrawerValidateUserTask() {

    companion object {

        @JvmOverloads
        fun validateUser(
            authenticateManager: AuthenticateManager,
            activity: BaseActivity,
            navDrawerItem: NavDrawerItemLayout,
            source: ValidationSource? = null
        ) {
            activity.lifecycleScope.launch {
                try {
                    authenticateManager.validateUserWithSavedCredentials(source = source?.source)
                    // Runs only if validation returned without throwing.
                    navDrawerItem.startActivity()
                } catch (e: Exception) {
                    Logging.error(this, "Validate user failed on navDrawer click", e)
                    handleValidateUserError(e, activity, navDrawerItem)
                } finally {
                    // The spinner is hidden whether validation succeeded or failed
                    withContext(Dispatchers.Main) {
                        activity.setSpinnerState(false)
                    }
                }
            }
        }

        private suspend fun handleValidateUserError(
            error: Exception,
            activity: BaseActivity,
            navDrawerItem: NavDrawerItemLayout
        ) {
            withContext(Dispatchers.Main) {
                // An AuthenticationException with no message is treated as no access for this item
                // rather than as a message to show.
                if (error is AuthenticationException) {
                    if (!error.message.isNullOrEmpty()) {
                        Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
                    } else {
                        navDrawerItem.handleValidationNoAccess()
                    }
                } else {
                    // Any other exception shows its message, which may be null.
                    Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
