package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.velrotor.reader.ui.KioskActivity;

/**
 * Drawer entry of a kiosk: opens the kiosk screen for its navigation item.
 */
public class NavDrawerItemKiosk extends NavDrawerItemLayout {

    public NavDrawerItemKiosk(Context context) {
        super(context);
    }

    public NavDrawerItemKiosk(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startActivity() {
        // The navigation item's "id" reaches the kiosk screen as an extra when a config was set.
        openActivity(KioskActivity.class);
    }
}
