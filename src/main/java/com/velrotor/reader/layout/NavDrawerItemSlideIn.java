package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.velrotor.reader.DebugSettingsActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.ui.SettingsActivity;

/**
 * Drawer entry whose screen slides in over the current one: the settings, or the debug settings
 * for the debug entry.
 */
public class NavDrawerItemSlideIn extends NavDrawerItemLayout {

    public NavDrawerItemSlideIn(Context context) {
        super(context);
    }

    public NavDrawerItemSlideIn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startActivity() {
        // Only the entry with id nav_drawer_item_debug opens the debug settings; every other id
        // opens the normal settings.
        openActivity(getId() == R.id.nav_drawer_item_debug ? DebugSettingsActivity.class : SettingsActivity.class);
        // Must follow startActivity so the slide-in and fade-out replace the default transition.
        mActivity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }
}
