package com.velrotor.reader.layout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.ui.BookmarksActivity;

import org.json.JSONObject;

/**
 * Base of the navigation drawer entries: an icon and a title, set up from the entry's navigation
 * config item. A click opens the entry's screen, after validating the user when the item asks for
 * it ("requires_login"). Used as it is for the login and bookmarks entries.
 */
public class NavDrawerItemLayout extends LinearLayout {

    /** Intent extra naming the navigation config item ("id") that opened a screen. */
    public static final String EXTRA_NAV_DRAWER_ITEM = "extra_nav_drawer_item";

    protected BaseActivity mActivity;
    protected String mTitle;
    protected JSONObject mConfig;

    private final TextView mTitleView;

    public NavDrawerItemLayout(Context context) {
        this(context, null);
    }

    public NavDrawerItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflated straight into this layout; navdrawer_item must hold a TextView with id title.
        LayoutInflater.from(context).inflate(R.layout.navdrawer_item, this);
        mTitleView = findViewById(R.id.title);
    }

    /** Called by the drawer for the navigation config item this entry shows. */
    public void setup(BaseActivity activity, JSONObject config) {
        mActivity = activity;
        mConfig = config;
        // A missing "title" gives null, which shows as empty text.
        mTitle = config.optString("title", null);
        mTitleView.setText(mTitle);
        // Clicks only work after setup, because setup is what sets the listener.
        setOnClickListener(v -> handleNavDrawerClick(mActivity));
    }

    public void handleNavDrawerClick(BaseActivity activity) {
        // A null activity makes the click do nothing.
        if (activity == null) {
            return;
        }
        mActivity = activity;
        if (mConfig != null && mConfig.optBoolean("requires_login")) {
            // The spinner is switched on before validation starts; this entry is passed along with
            // the activity.
            activity.setSpinnerState(true);
            NavDrawerValidateUserTask.Companion.validateUser(activity.authenticateManager, activity, this);
        } else {
            startActivity();
        }
    }

    /** Opens the entry's screen. */
    public void startActivity() {
        // The base entry tells login and bookmarks apart by view id; any other id makes a click do
        // nothing here.
        if (getId() == R.id.nav_drawer_item_login) {
            mActivity.startLoginBuyActivity(null, 0, null, null);
        } else if (getId() == R.id.nav_drawer_item_bookmarks) {
            openActivity(BookmarksActivity.class);
        }
    }

    /** The user may not open the entry: offer login and purchase instead. */
    public void handleValidationNoAccess() {
        mActivity.startLoginBuyActivity(null, 0, null, null);
    }

    protected void openActivity(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(mActivity, activityClass);
        if (mConfig != null) {
            // A missing "id" gives an empty string, so the extra is always present when a config
            // exists.
            intent.putExtra(EXTRA_NAV_DRAWER_ITEM, mConfig.optString("id"));
        }
        mActivity.startActivity(intent);
    }
}
