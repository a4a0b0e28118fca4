/*
 * On click, after any login check in NavDrawerItemLayout, startActivity opens
 * YoutubeOverviewActivity. openActivity includes the entry's config id as an intent extra when one
 * was set.
 */
package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.velrotor.reader.ui.YoutubeOverviewActivity;

/**
 * Drawer entry that opens the video overview.
 */
public class NavDrawerItemYoutube extends NavDrawerItemLayout {

    public NavDrawerItemYoutube(Context context) {
        super(context);
    }

    public NavDrawerItemYoutube(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startActivity() {
        openActivity(YoutubeOverviewActivity.class);
    }
}
