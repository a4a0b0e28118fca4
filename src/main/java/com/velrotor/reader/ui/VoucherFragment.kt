/*
 * Reads the voucher code when redeem is tapped and runs loginWithVoucher through submitLogin, the
 * helper in SubscriptionFragment.kt. That helper handles the spinner, success and errors, and
 * shows voucher_failed when an error has no message. Unlike the subscription tab, the field is not
 * prefilled.
 */
package com.velrotor.reader.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.velrotor.reader.R
import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import javax.inject.Inject

/** The voucher tab of the login screen. */
class VoucherFragment : BaseFragment() {

    @Inject
    lateinit var authenticateManager: AuthenticateManager

    @Inject
    lateinit var userPrefs: UserPreferences

    override fun injectDaggerComponent() {
        GenericComponentWrapper.getGenericComponent(requireActivity().application).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_voucher, container, false)
        val code = root.findViewById<EditText>(R.id.voucher_code)!!
        root.findViewById<Button>(R.id.redeem_button)!!.setOnClickListener {
            // The code is read at click time, so the login gets whatever is currently in the
            // field.
            submitLogin(R.string.voucher_failed) { authenticateManager.loginWithVoucher(code.text.toString()) }
        }
        return root
    }
}
