/*
 * Overrides the hook that NavDrawerItemLayout runs on click, directly or after its login check, to
 * start ArchiveSearchActivity. openActivity attaches the config item's id when a config is set.
 */
package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.velrotor.reader.ArchiveSearchActivity;

/**
 * Drawer entry that opens the archive search.
 */
public class NavDrawerItemArchiveSearch extends NavDrawerItemLayout {

    public NavDrawerItemArchiveSearch(Context context) {
        super(context);
    }

    public NavDrawerItemArchiveSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startActivity() {
        openActivity(ArchiveSearchActivity.class);
    }
}
