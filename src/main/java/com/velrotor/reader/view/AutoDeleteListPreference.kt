/*
 * A ListPreference for the auto-delete setting that sets its own titles and default value in
 * whichever constructor Android calls, and can open its dialog from code.
 */
package com.velrotor.reader.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.preference.ListPreference
import android.util.AttributeSet
import com.velrotor.reader.R
import com.velrotor.reader.utilities.android.ResourcesUtilities

class AutoDeleteListPreference : ListPreference {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        setup()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup()
    }

    constructor(context: Context) : super(context) {
        setup()
    }

    private fun setup() {
        // Both titles come from the same string resource, passed through
        // getStringWithDefaultPublicationsTerm.
        title = ResourcesUtilities.getStringWithDefaultPublicationsTerm(R.string.auto_delete_title)
        dialogTitle = ResourcesUtilities.getStringWithDefaultPublicationsTerm(R.string.auto_delete_title)
        // ListPreference uses this value only when no value has been stored yet.
        setDefaultValue(context.resources.getString(R.string.auto_delete_default_value))
    }

    fun show() {
        // showDialog is protected in DialogPreference, so this public wrapper lets other code open
        // the dialog, and null means no saved dialog state is restored.
        showDialog(null)
    }
}
