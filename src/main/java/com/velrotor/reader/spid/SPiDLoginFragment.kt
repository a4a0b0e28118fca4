/*
 * Shows the shared login layout for SPiD and hides its password-reset and sign-up buttons. The
 * user-name field is prefilled from the spid_user entry in SpidPreferences. Pressing sign in
 * stores whatever is typed under that key and shows an unavailable toast, so the next time the
 * view is created the same name is filled in.
 */
package com.velrotor.reader.spid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.velrotor.reader.R
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.di.CoreComponentWrapper
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.spid.di.DaggerSpidComponent
import javax.inject.Inject

/**
 * The SPiD login tab. SPiD sign-in is an outside service that this build does not have, so every
 * sign-in is refused.
 */
class SPiDLoginFragment : BaseFragment() {

    @Inject
    lateinit var spidPreferences: SpidPreferences

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var authenticateManager: AuthenticateManager

    /**
     * Builds a SpidComponent on top of the application's core component on each call. SpidModule
     * is not passed to the builder, so a default module instance supplies SpidPreferences.
     */
    override fun injectDaggerComponent() {
        DaggerSpidComponent.builder()
            .coreComponent(CoreComponentWrapper.getCoreComponent(requireActivity().application))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_login, container, false)
        // getString gives null when nothing was saved, and setText(null) leaves the field empty.
        root.findViewById<EditText>(R.id.login_username)!!.setText(spidPreferences.preferences.getString(USER, null))
        root.findViewById<Button>(R.id.sign_in_button)!!.setOnClickListener {
            // The field is read at click time, so an empty field stores an empty string. apply()
            // writes to disk asynchronously.
            spidPreferences.preferences.edit().putString(USER, root.findViewById<EditText>(R.id.login_username)!!.text.toString()).apply()
            Toast.makeText(requireContext(), R.string.spid_login_unavailable, Toast.LENGTH_LONG).show()
        }
        // The !! turns a view missing from the layout into a NullPointerException when the view is
        // created.
        root.findViewById<Button>(R.id.reset_password_button)!!.visibility = View.GONE
        root.findViewById<Button>(R.id.loginbuy_sign_up_button)!!.visibility = View.GONE
        return root
    }

    private companion object {
        /**
         * Key in the spid_preferences file that holds the last entered user name.
         */
        const val USER = "spid_user"
    }
}
