/*
 * Login tab. It fills the user name field from the stored user. On sign-in it shows the host's
 * spinner and passes both fields to StandardLoginFragmentViewModel. Events from the view model,
 * kept only while bindToLifecycle allows, are handled on the UI thread: the spinner is hidden,
 * success goes to the host's onLoginSucceeded and a failure message appears in a toast. Two more
 * buttons open the reset-password and sign-up URLs from resources.
 */
package com.velrotor.reader.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.User
import com.velrotor.reader.R
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import com.velrotor.reader.ui.LoginBuyActivity
import javax.inject.Inject

/** The user name and password tab of the login screen. */
class StandardLoginFragment : BaseFragment() {

    @Inject
    lateinit var userPrefs: UserPreferences

    override fun injectDaggerComponent() {
        // Injects userPrefs from the component held by the application.
        GenericComponentWrapper.getGenericComponent(requireActivity().application).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.standard_login_fragment, container, false)
        val username = root.findViewById<EditText>(R.id.login_username)!!
        val password = root.findViewById<EditText>(R.id.login_password)!!
        username.setText(User.getUser())
        // Scoped to this fragment, so a view recreated after a configuration change gets the same
        // view model, including any login still running.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(StandardLoginFragmentViewModel::class.java)
        viewModel.eventStream.compose(bindToLifecycle()).subscribe { event ->
            activity?.runOnUiThread {
                val host = activity as LoginBuyActivity
                host.setSpinnerState(false)
                when (event) {
                    is StandardLoginFragmentViewModel.Event.LoggedIn -> host.onLoginSucceeded()
                    is StandardLoginFragmentViewModel.Event.Failed -> Toast.makeText(host, event.message, Toast.LENGTH_LONG).show()
                }
            }
        }
        root.findViewById<Button>(R.id.sign_in_button)!!.setOnClickListener {
            (activity as LoginBuyActivity).setSpinnerState(true)
            viewModel.login(username.text.toString(), password.text.toString())
        }
        root.findViewById<Button>(R.id.reset_password_button)!!.setOnClickListener {
            LoginBuyActivity.openUrl(requireActivity(), appResources.getString(R.string.url_reset_password))
        }
        root.findViewById<Button>(R.id.loginbuy_sign_up_button)!!.setOnClickListener {
            LoginBuyActivity.openUrl(requireActivity(), appResources.getString(R.string.url_sign_up))
        }
        return root
    }
}
