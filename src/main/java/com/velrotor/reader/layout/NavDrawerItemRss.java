/*
 * Reached from the base click handler, startActivity launches RssActivity through openActivity.
 * openActivity adds the config item id extra when setup gave a config.
 */
package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.velrotor.reader.ui.RssActivity;

/**
 * Drawer entry that opens the RSS feeds.
 */
public class NavDrawerItemRss extends NavDrawerItemLayout {

    public NavDrawerItemRss(Context context) {
        super(context);
    }

    public NavDrawerItemRss(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startActivity() {
        openActivity(RssActivity.class);
    }
}
