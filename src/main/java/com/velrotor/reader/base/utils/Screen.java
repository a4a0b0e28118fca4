package com.velrotor.reader.base.utils;

import android.content.res.Configuration;

import com.velrotor.reader.base.ContextHolder;

/**
 * The current screen, read from the application's configuration at each call.
 */
public class Screen {

    /** A tablet: smallest width of 600 dp or more. */
    public static boolean isBigScreen() {
        // At 600 dp the device counts as big. Every two-panel screen is also big.
        return configuration().smallestScreenWidthDp >= 600;
    }

    /** A large tablet that fits two panels side by side: smallest width of 720 dp or more. */
    public static boolean hasTwoPanels() {
        // smallestScreenWidthDp does not change with rotation, so the result stays the same in
        // both orientations.
        return configuration().smallestScreenWidthDp >= 720;
    }

    public static boolean isInLandscape() {
        return configuration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private static Configuration configuration() {
        // Read on every call, so rotation and resizing show without a cached copy.
        return ContextHolder.Companion.getInstance().getContext().getResources().getConfiguration();
    }
}
