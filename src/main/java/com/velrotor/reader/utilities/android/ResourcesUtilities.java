package com.velrotor.reader.utilities.android;

import android.content.Context;
import android.util.TypedValue;

import com.velrotor.reader.R;
import com.velrotor.reader.base.ContextHolder;

public class ResourcesUtilities {

    /** The string with the publication term ("issue") as its argument. */
    public static String getStringWithDefaultPublicationTerm(int id) {
        Context context = context();
        // The string resource id must take one format argument; it receives the singular term.
        return context.getString(id, context.getString(R.string.defaultPublicationTerm));
    }

    /** The string with the plural publication term ("issues") as its argument. */
    public static String getStringWithDefaultPublicationsTerm(int id) {
        Context context = context();
        // The string resource id must take one format argument; it receives the plural term.
        return context.getString(id, context.getString(R.string.defaultPublicationsTerm));
    }

    /** Height of the action bar in the app's theme, in pixels. */
    public static int getActionBarHeight() {
        Context context = context();
        TypedValue value = new TypedValue();
        // resolveRefs true follows theme references to the final dimension value.
        context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true);
        // Converts the dimension to pixels; for example, 56dp at density 2.0 gives 112 px.
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }

    /** Height of the system status bar in pixels, 0 when the system has none. */
    public static int getStatusBarHeight() {
        Context context = context();
        // getIdentifier returns 0 when the name is not found, which the next line maps to 0 px.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** A float dimen resource. */
    public static float getFloatValue(int id) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references, so a dimen that points to another value still gives
        // the final float.
        context().getResources().getValue(id, value, true);
        return value.getFloat();
    }

    private static Context context() {
        return ContextHolder.Companion.getInstance().getContext();
    }
}
