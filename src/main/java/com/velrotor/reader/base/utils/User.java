/*
 * Each value is read from or written to the private "user" SharedPreferences file at every call,
 * with no cached copy. Setters use apply, which writes to disk in the background while later reads
 * in the process already see the new value. hasCredentials accepts any of three kinds of login: a
 * user name with a password, a subscription number or a voucher.
 */
package com.velrotor.reader.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velrotor.reader.base.ContextHolder;

import java.util.UUID;

/**
 * The stored login: user name and password, a subscription number or a redeemed voucher, and
 * this install's device id.
 */
public class User {
    private static final String USER = "user";
    private static final String PASSWORD = "password";
    private static final String SUBSCRIPTION = "subscription";
    private static final String VOUCHER = "voucher";
    private static final String FROM_SMART_LOCK = "credentials_from_smart_lock";
    private static final String DEVICE_ID = "device_id";

    public static boolean hasCredentials() {
        // The user name and password count only together: a stored user with an empty or missing
        // password makes this true only when a subscription or voucher is also stored.
        return (!TextUtils.isEmpty(getUser()) && !TextUtils.isEmpty(getPassword()))
                || !TextUtils.isEmpty(getSubscription()) || !TextUtils.isEmpty(getVoucher());
    }

    public static void setCredentials(String user, String password) {
        prefs().edit().putString(USER, user).putString(PASSWORD, password).apply();
    }

    public static void setSubscription(String subscription) {
        prefs().edit().putString(SUBSCRIPTION, subscription).apply();
    }

    public static void setVoucher(String voucher) {
        prefs().edit().putString(VOUCHER, voucher).apply();
    }

    public static void setCredentialsFromSmartLock(boolean fromSmartLock) {
        prefs().edit().putBoolean(FROM_SMART_LOCK, fromSmartLock).apply();
    }

    public static String getUser() {
        return prefs().getString(USER, null);
    }

    public static String getPassword() {
        return prefs().getString(PASSWORD, null);
    }

    public static String getSubscription() {
        return prefs().getString(SUBSCRIPTION, null);
    }

    public static String getVoucher() {
        return prefs().getString(VOUCHER, null);
    }

    /** A random id made on first use and kept for this install. */
    public static synchronized String getDeviceId() {
        // The method is synchronized so two first calls cannot each make and store a different id;
        // apply has already updated the in-memory preferences when the lock is released, so the
        // second caller reads the first id.
        String id = prefs().getString(DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs().edit().putString(DEVICE_ID, id).apply();
        }
        return id;
    }

    /**
     * Looked up on each call; getSharedPreferences hands back the same instance for a file name
     * within the process, so the edits above and these reads share one state.
     */
    private static SharedPreferences prefs() {
        return ContextHolder.Companion.getInstance().getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
