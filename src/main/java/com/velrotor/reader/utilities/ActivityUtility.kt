package com.velrotor.reader.utilities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object ActivityUtility {

    /** The boolean under key in the saved state, else in the intent's extras, else the default. */
    operator fun get(intent: Intent?, savedInstanceState: Bundle?, key: String, default: Boolean): Boolean = when {
        // A value in the saved state wins even when it is false; without containsKey, a missing
        // key would read as the default and hide the intent's extra.
        savedInstanceState?.containsKey(key) == true -> savedInstanceState.getBoolean(key, default)
        else -> intent?.getBooleanExtra(key, default) ?: default
    }

    /** Starts the app again from its launcher activity, in a fresh task. */
    @JvmStatic
    fun startMainActivity(activity: Activity) {
        // An app with no launcher activity gets no intent, and then nothing happens.
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        // CLEAR_TASK only takes effect with NEW_TASK; together they drop the existing back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
