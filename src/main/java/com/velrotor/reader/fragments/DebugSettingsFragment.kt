/*
 * Dependencies are injected in onAttach, before onCreateView builds the screen in code as a
 * vertical list of two check boxes and two buttons. The check boxes show the stored values and
 * write each change straight back, the debug menu through DebugPrefsUtil and tracking through
 * AppPrefs. The login button validates the saved credentials in a coroutine and toasts the result,
 * and the other button opens a dialog that stores a key with a string value.
 */
package com.velrotor.reader.fragments

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.R
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities
import com.velrotor.reader.base.utils.DebugPrefsUtil
import com.velrotor.reader.base.utils.VolatileResources
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Developer switches: debug menu, tracking, a login check and free preference values. */
class DebugSettingsFragment : Fragment() {

    @Inject
    lateinit var res: VolatileResources

    @Inject
    lateinit var appPrefs: AppPrefs

    @Inject
    lateinit var authenticateManager: AuthenticateManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish here because onCreateView, which runs after onAttach, reads res,
        // appPrefs and authenticateManager.
        GenericComponentWrapper.getGenericComponent(requireActivity().application).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL

        root.addView(CheckBox(context).apply {
            text = res.getString(R.string.debug_show_debug_menu)
            // The key and the false default must agree with what DebugPrefsUtil writes.
            isChecked = ReaderPreferenceUtilities.getPreferenceBoolean(DebugPrefsUtil.SHOW_DEBUG_MENU, false)
            // The listener is set after isChecked, so showing the initial state does not write it
            // back.
            setOnCheckedChangeListener { _, checked -> DebugPrefsUtil.setShowDebugMenu(checked) }
        })
        root.addView(CheckBox(context).apply {
            text = res.getString(R.string.debug_tracking_enabled)
            isChecked = appPrefs.isTrackingEnabled
            setOnCheckedChangeListener { _, checked -> appPrefs.setTrackingEnabled(checked) }
        })
        root.addView(Button(context).apply {
            text = res.getString(R.string.debug_check_login)
            setOnClickListener { checkLogin() }
        })
        root.addView(Button(context).apply {
            text = res.getString(R.string.debug_add_setting)
            setOnClickListener { addSetting(inflater) }
        })
        return root
    }

    private fun checkLogin() {
        // Launched in the view's lifecycle scope, which is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val message = try {
                authenticateManager.validateUserWithSavedCredentials()
                res.getString(R.string.debug_login_valid)
            } catch (e: CancellationException) {
                // Rethrown so a cancelled check is not reported as a failed login.
                throw e
            } catch (e: Exception) {
                // Any other failure counts as an invalid login, with its message, or an empty
                // string when it has none, filling the format argument.
                res.getString(R.string.debug_login_invalid, e.message ?: "")
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    private fun addSetting(inflater: LayoutInflater) {
        // Inflated without a parent, since the dialog supplies the container for it.
        val view = inflater.inflate(R.layout.add_setting, null)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.debug_add_setting)
            .setView(view)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val key = view.findViewById<EditText>(R.id.add_setting_key)!!.text.toString()
                // An empty key is ignored; the value is always stored as a string, even when it
                // reads like a number or a boolean.
                if (key.isNotEmpty()) {
                    ReaderPreferenceUtilities.setPreferenceValue(key, view.findViewById<EditText>(R.id.add_setting_value)!!.text.toString())
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
