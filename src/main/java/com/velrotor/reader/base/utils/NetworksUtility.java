package com.velrotor.reader.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.os.SystemClock;

import com.velrotor.reader.base.ContextHolder;

/**
 * The device's network state. Connection types are ConnectivityManager's TYPE_* values (0 mobile,
 * 1 Wi-Fi, 9 ethernet), -1 without a network.
 */
public class NetworksUtility {
    private static final long POLL_MILLIS = 500;
    private static final long FULL_WAKE_LOCK_WAIT_MILLIS = 30000;

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static boolean noNetworkAvailable() {
        return !isNetworkAvailable();
    }

    public static int getConnectionType() {
        NetworkInfo info = activeNetwork();
        // Returns -1 both when there is no active network and when the network is still
        // connecting.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static boolean isWifiConnected() {
        return getConnectionType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Waits up to the given time for Wi-Fi; true once it is connected. */
    public static boolean waitForWifi(long timeoutMillis) {
        long end = SystemClock.elapsedRealtime() + timeoutMillis;
        // Checks at most every 500 ms. A timeout of zero or less checks only once.
        while (!isWifiConnected() && SystemClock.elapsedRealtime() < end) {
            SystemClock.sleep(POLL_MILLIS);
        }
        // Checked again after the loop, so Wi-Fi that connects during the last sleep still counts.
        return isWifiConnected();
    }

    /** Waits for Wi-Fi holding a full wake lock, which makes some devices bring Wi-Fi up. */
    @SuppressWarnings("deprecation")
    public static boolean waitForWifiWithFullWakeLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "reader:wifi");
        // A timed acquire: the system drops the lock after 30 s, matching the wait, even if
        // release is never reached.
        wakeLock.acquire(FULL_WAKE_LOCK_WAIT_MILLIS);
        try {
            return waitForWifi(FULL_WAKE_LOCK_WAIT_MILLIS);
        } finally {
            // The timed lock may already have expired, and releasing a lock that is not held
            // throws.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    private static NetworkInfo activeNetwork() {
        Context context = ContextHolder.Companion.getInstance().getContext();
        // getActiveNetworkInfo returns null when no network is active.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
}
