/*
 * Wraps the Application and a VolatileResources so callers can read strings, booleans, colors,
 * integers and dimensions by resource id without holding a Context. String, boolean, color,
 * integer and pixel-size lookups go to VolatileResources' own getters. Dimension, raw value, entry
 * name and plural lookups go to the Resources object it returns. The debug check reads the
 * application's flags directly.
 */
package com.velrotor.reader.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.TypedValue;

import com.velrotor.reader.base.utils.VolatileResources;

/**
 * The app's resource access, reading through {@link VolatileResources}.
 */
public class AppResources {
    private final Application mApplication;
    private final VolatileResources mVolatileResources;

    public AppResources(Application application, VolatileResources volatileResources) {
        mApplication = application;
        mVolatileResources = volatileResources;
    }

    public Context getContext() {
        return mApplication;
    }

    public String getString(int id) {
        return mVolatileResources.getString(id);
    }

    public String getString(int id, Object... formatArgs) {
        return mVolatileResources.getString(id, formatArgs);
    }

    public boolean getBoolean(int id) {
        return mVolatileResources.getBoolean(id);
    }

    public int getColor(int id) {
        return mVolatileResources.getColor(id);
    }

    public int getInteger(int id) {
        return mVolatileResources.getInteger(id);
    }

    public int getDimensionPixelSize(int id) {
        return mVolatileResources.getDimensionPixelSize(id);
    }

    public float getDimension(int id) {
        return mVolatileResources.getResources().getDimension(id);
    }

    public void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        mVolatileResources.getResources().getValue(id, outValue, resolveRefs);
    }

    public String getResourceEntryName(int id) {
        return mVolatileResources.getResources().getResourceEntryName(id);
    }

    /** Plural string for the quantity, with the quantity formatted into its %d. */
    public String getQuantityString(int id, long quantity) {
        // The long is cast to int only to choose the plural form, while the full long is the
        // format argument: 5000000000 picks the form for 705032704 but still prints 5000000000.
        return mVolatileResources.getResources().getQuantityString(id, (int) quantity, quantity);
    }

    public boolean isMobileEdition() {
        return getBoolean(R.bool.mobile_edition);
    }

    public boolean isDebug() {
        // Tests the debuggable bit of the installed package's ApplicationInfo, so the answer comes
        // from the package at run time rather than from a compile-time constant.
        return (mApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
