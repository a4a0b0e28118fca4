/*
 * Keeps one access token string in the private "user_prefs" file. The file is fetched again on
 * each call, so instances carry no state.
 */
package com.velrotor.reader.base.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrotor.reader.base.ContextHolder;

/**
 * The signed-in user's access token from the last authentication.
 */
public class UserPreferences {
    private static final String ACCESS_TOKEN = "access_token";

    private SharedPreferences getPreferences() {
        return ContextHolder.Companion.getInstance().getContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Null when no token has been stored; setting null removes the key.
     */
    public String getAccessToken() {
        return getPreferences().getString(ACCESS_TOKEN, null);
    }

    public void setAccessToken(String token) {
        getPreferences().edit().putString(ACCESS_TOKEN, token).apply();
    }
}
