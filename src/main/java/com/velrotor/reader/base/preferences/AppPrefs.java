/*
 * Reads and writes two boolean flags in the private "app_prefs" shared preferences file. Each flag
 * reads false until it is set.
 */
package com.velrotor.reader.base.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrotor.reader.base.ContextHolder;

/**
 * App-wide settings: tracking consent and whether the GDPR dialog has been seen.
 */
public class AppPrefs {
    private static final String TRACKING_ENABLED = "tracking_enabled";
    private static final String HAVE_SEEN_GDPR_DIALOG = "have_seen_gdpr_dialog";

    /**
     * The file is looked up on every call through the app-wide context holder, so an instance
     * holds no state.
     */
    private SharedPreferences getPreferences() {
        return ContextHolder.Companion.getInstance().getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public boolean isTrackingEnabled() {
        return getPreferences().getBoolean(TRACKING_ENABLED, false);
    }

    public void setTrackingEnabled(boolean enabled) {
        // apply() writes to disk in the background, but reads in this process see the new value at
        // once.
        getPreferences().edit().putBoolean(TRACKING_ENABLED, enabled).apply();
    }

    public boolean haveSeenGDPRDialog() {
        return getPreferences().getBoolean(HAVE_SEEN_GDPR_DIALOG, false);
    }

    public void setHaveSeenGDPRDialog(boolean seen) {
        getPreferences().edit().putBoolean(HAVE_SEEN_GDPR_DIALOG, seen).apply();
    }
}
