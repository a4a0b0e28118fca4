package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Drawer entry that opens the crosswords (its item's "url") in the in-app web screen.
 */
public class NavDrawerItemCrosswords extends NavDrawerItemWebLink {

    /**
     * Adds nothing to NavDrawerItemWebLink; opening the item's url is inherited.
     */
    public NavDrawerItemCrosswords(Context context) {
        super(context);
    }

    public NavDrawerItemCrosswords(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
