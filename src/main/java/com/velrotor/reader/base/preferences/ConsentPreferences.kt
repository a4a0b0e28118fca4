/*
 * Stores the consent dialog state in the private "consent_prefs" file: a flag, the dialog text,
 * the groups and links as JSON strings, and the date shown. Each property reads or writes the
 * preferences on every access, with no caching. Setters use apply(), so disk writes happen in the
 * background.
 */
package com.velrotor.reader.base.preferences

import android.content.Context
import android.content.SharedPreferences
import com.velrotor.reader.base.ContextHolder

/** The user's GDPR consent choices and the consent dialog data they were given with. */
class ConsentPreferences private constructor(private val preferences: SharedPreferences) {

    var fromNavdrawer: Boolean
        get() = preferences.getBoolean(FROM_NAVDRAWER, false)
        set(value) = preferences.edit().putBoolean(FROM_NAVDRAWER, value).apply()

    /**
     * Null until set; setting null removes the key, as putString does with a null value.
     */
    var consentDialogText: String?
        get() = preferences.getString(DIALOG_TEXT, null)
        set(value) = preferences.edit().putString(DIALOG_TEXT, value).apply()

    /** JSON array of the consent groups shown. */
    var consentGroupData: String?
        get() = preferences.getString(GROUP_DATA, null)
        set(value) = preferences.edit().putString(GROUP_DATA, value).apply()

    /** JSON array of the consent links shown. */
    var consentLinkData: String?
        get() = preferences.getString(LINK_DATA, null)
        set(value) = preferences.edit().putString(LINK_DATA, value).apply()

    /** dd/MM/yyyy */
    var consentDateShown: String?
        get() = preferences.getString(DATE_SHOWN, null)
        set(value) = preferences.edit().putString(DATE_SHOWN, value).apply()

    companion object {
        private const val FROM_NAVDRAWER = "from_navdrawer"
        private const val DIALOG_TEXT = "consent_dialog_text"
        private const val GROUP_DATA = "consent_group_data"
        private const val LINK_DATA = "consent_link_data"
        private const val DATE_SHOWN = "consent_date_shown"

        // Each call wraps the same file, so all instances see the same values. The !! throws if
        // the context holder has no context yet.
        fun instance() = ConsentPreferences(
            ContextHolder.getInstance().context!!.getSharedPreferences("consent_prefs", Context.MODE_PRIVATE)
        )
    }
}
