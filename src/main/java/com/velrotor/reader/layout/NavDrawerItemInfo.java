/*
 * Click target for the version screen. startActivity is called by the base class after any login
 * check and opens VersionActivity, with the item id extra when the entry was set up.
 */
package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.velrotor.reader.VersionActivity;

/**
 * Drawer entry that opens the app information (version) screen.
 */
public class NavDrawerItemInfo extends NavDrawerItemLayout {

    public NavDrawerItemInfo(Context context) {
        super(context);
    }

    public NavDrawerItemInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startActivity() {
        openActivity(VersionActivity.class);
    }
}
