/*
 * Prefills the subscription number from User and on sign-in passes the typed number to
 * loginWithSubscription through submitLogin. submitLogin is shared with the voucher tab. It
 * requires LoginBuyActivity as host and runs the suspend login in the view lifecycle scope. It
 * turns the spinner off in every outcome, including cancellation.
 */
package com.velrotor.reader.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.R
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.User
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The subscription number tab of the login screen. */
class SubscriptionFragment : BaseFragment() {

    @Inject
    lateinit var authenticateManager: AuthenticateManager

    @Inject
    lateinit var userPrefs: UserPreferences

    override fun injectDaggerComponent() {
        GenericComponentWrapper.getGenericComponent(requireActivity().application).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_subscription, container, false)
        // The !! makes a layout without this view fail right here with a NullPointerException.
        val number = root.findViewById<EditText>(R.id.login_subscription_number)!!
        number.setText(User.getSubscription())
        root.findViewById<Button>(R.id.sign_in_button)!!.setOnClickListener {
            submitLogin(R.string.login_failed) { authenticateManager.loginWithSubscription(number.text.toString()) }
        }
        return root
    }
}

/** Logs in with the login screen's spinner; on success the screen ends, on failure the error's message, else the failed text, shows. */
internal fun BaseFragment.submitLogin(@StringRes failed: Int, login: suspend () -> Unit) {
    // This cast throws a ClassCastException if the fragment sits in any other activity.
    val host = activity as LoginBuyActivity
    host.setSpinnerState(true)
    // The coroutine is cancelled when the fragment's view is destroyed. viewLifecycleOwner is only
    // available while the view exists.
    viewLifecycleOwner.lifecycleScope.launch {
        try {
            login()
            host.onLoginSucceeded()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A null or empty message falls back to the given string resource. For example, an
            // exception with message "" shows the failed text.
            Toast.makeText(host, if (e.message.isNullOrEmpty()) getString(failed) else e.message, Toast.LENGTH_LONG).show()
        } finally {
            host.setSpinnerState(false)
        }
    }
}
