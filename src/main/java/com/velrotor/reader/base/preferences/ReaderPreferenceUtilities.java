/*
 * Static helpers over the app's default shared preferences, fetched again through the context
 * holder on every call. setPreferenceValue and removePreferenceKey use commit(), which blocks the
 * calling thread until the write finishes. applyPreferenceValue uses apply(), which returns at
 * once and writes in the background.
 */
package com.velrotor.reader.base.preferences;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velrotor.reader.base.ContextHolder;

/**
 * Static access to the app's default shared preferences.
 */
public class ReaderPreferenceUtilities {

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(ContextHolder.Companion.getInstance().getContext());
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getPreferenceBoolean(String key) {
        return getPreferenceBoolean(key, false);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException.
     */
    public static boolean getPreferenceBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static int getPreferencesInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    /**
     * A missing key reads as null.
     */
    public static String getPreferencesString(String key) {
        return getPreferencesString(key, null);
    }

    public static String getPreferencesString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public static void setPreferenceValue(String key, boolean value) {
        // Blocks the calling thread until the value is on disk.
        getPreferences().edit().putBoolean(key, value).commit();
    }

    public static void setPreferenceValue(String key, String value) {
        getPreferences().edit().putString(key, value).commit();
    }

    public static void setPreferenceValue(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }

    /**
     * Returns before the write reaches disk, though reads in this process see the value
     * immediately.
     */
    public static void applyPreferenceValue(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void applyPreferenceValue(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * Removing a key that is absent changes nothing.
     */
    public static void removePreferenceKey(String key) {
        getPreferences().edit().remove(key).commit();
    }
}
