/*
 * Every getter goes through getResources on the stored context at the moment of the call, and
 * getColor resolves through ContextCompat against the same context, so all lookups share one
 * source. The constructor keeps the application context whenever the given context reports one, so
 * holding this object does not keep an Activity alive.
 */
package com.velrotor.reader.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

/**
 * Resource values read afresh from the application context on every call, so they follow
 * configuration changes (orientation, screen size, locale) instead of a Resources snapshot.
 */
public class VolatileResources {
    private final Context mContext;

    public VolatileResources(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Resources getResources() {
        return mContext.getResources();
    }

    public String getString(int id) {
        return getResources().getString(id);
    }

    public String getString(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    public boolean getBoolean(int id) {
        return getResources().getBoolean(id);
    }

    public int getColor(int id) {
        return ContextCompat.getColor(mContext, id);
    }

    public int getInteger(int id) {
        return getResources().getInteger(id);
    }

    public int getDimensionPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }
}
