/*
 * Its startActivity override, reached through NavDrawerItemLayout's click handling, starts
 * LibraryActivity via openActivity. The navigation item's id is passed as an extra if a config
 * exists.
 */
package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.velrotor.reader.ui.LibraryActivity;

/**
 * Drawer entry that opens the library of downloaded issues.
 */
public class NavDrawerItemLibrary extends NavDrawerItemLayout {

    public NavDrawerItemLibrary(Context context) {
        super(context);
    }

    public NavDrawerItemLibrary(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startActivity() {
        openActivity(LibraryActivity.class);
    }
}
