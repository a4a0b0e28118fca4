package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Drawer entry that opens the help pages (its item's "url") in the in-app web screen.
 */
public class NavDrawerItemHelp extends NavDrawerItemWebLink {

    /**
     * All behaviour, opening the item's url, comes from NavDrawerItemWebLink.
     */
    public NavDrawerItemHelp(Context context) {
        super(context);
    }

    public NavDrawerItemHelp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
