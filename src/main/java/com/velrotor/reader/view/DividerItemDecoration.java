package com.velrotor.reader.view;

import android.content.Context;

/**
 * Draws the theme's list divider between the items of a linear list, after each item:
 * below it for a vertical list, to its right for a horizontal one.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    /**
     * orientation must be VERTICAL or HORIZONTAL; the library throws for other values.
     */
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
