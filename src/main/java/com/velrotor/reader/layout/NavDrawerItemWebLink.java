package com.velrotor.reader.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.ui.WebActivity;

/**
 * Drawer entry that opens its item's "url" in the in-app web screen, titled with the entry's title.
 */
public class NavDrawerItemWebLink extends NavDrawerItemLayout {

    public NavDrawerItemWebLink(Context context) {
        super(context);
    }

    public NavDrawerItemWebLink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startActivity() {
        // A missing "url" passes an empty string to URLHelper.resolve; mConfig is read without a
        // check, so setup must run first.
        WebActivity.openWebActivity(mActivity, URLHelper.resolve(mConfig.optString("url")), mTitle);
    }
}
