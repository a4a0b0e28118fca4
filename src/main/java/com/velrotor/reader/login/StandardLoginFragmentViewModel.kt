/*
 * Runs AuthenticateManager.login in the view model's coroutine scope, so the call ends if the view
 * model is cleared. The outcome is reported through sendEvent as LoggedIn or Failed.
 */
package com.velrotor.reader.login

import androidx.lifecycle.viewModelScope
import com.velrotor.reader.R
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Checks user name and password with the server; the outcome arrives as an [Event]. */
class StandardLoginFragmentViewModel @Inject constructor(
    private val authenticateManager: AuthenticateManager,
    private val appResources: AppResources,
    val userPreferences: UserPreferences
) : BaseViewModel<StandardLoginFragmentViewModel.Event>() {

    sealed class Event {
        object LoggedIn : Event()
        class Failed(val message: String) : Event()
    }

    fun login(user: String, password: String) {
        viewModelScope.launch {
            try {
                authenticateManager.login(user, password)
                sendEvent(Event.LoggedIn)
            } catch (e: Exception) {
                // Any exception counts as a failure. Its message is shown to the user, or the
                // login_failed string when the message is null or empty.
                sendEvent(Event.Failed(if (e.message.isNullOrEmpty()) appResources.getString(R.string.login_failed) else e.message!!))
            }
        }
    }
}
