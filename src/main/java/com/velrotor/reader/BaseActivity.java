/*
 * Every screen's shared behaviour starts in onCreate. It takes the kiosk repository and
 * authentication manager from the generic component, reads from resources which login/buy tabs are
 * offered, and builds the credentials client. The drawer is built in onPostCreate, after a
 * subclass's onCreate has set its layout. It is rebuilt through
 * updateNavDrawerOnUpdatedCredentials. The connectivity receiver is live only between onStart and
 * onStop. It tells subclasses about a state change through networkChangedState. Opening an issue
 * is handed to OpenOrStartDownloadTask, which can call back into showAutoDownloadSuggestion,
 * shouldDownloadSpreadFiles or startLoginBuyActivity. A login/buy result returns to the subclass's
 * onActivityResult under RC_LOGIN_BUY.
 */
package com.velrotor.reader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.BaseKtActivity;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.network.DownloadJobService;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.base.utils.DebugPrefsUtil;
import com.velrotor.reader.base.utils.NetworksUtility;
import com.velrotor.reader.core.di.app.GenericComponent;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.layout.NavDrawerItemAppLink;
import com.velrotor.reader.layout.NavDrawerItemAudioUniverse;
import com.velrotor.reader.layout.NavDrawerItemLayout;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.LoginBuyActivity;

import org.json.JSONObject;

/**
 * Base of the reader's screens: the navigation drawer built from the configured navigation, the
 * toolbar, opening and downloading issues, the login/buy screen, the spinner, error dialogs,
 * network state changes and the Smart Lock credentials client.
 */
public abstract class BaseActivity extends BaseKtActivity implements GoogleApiClient.ConnectionCallbacks {

    /**
     * Request code of the login/buy screen; subclasses compare it in onActivityResult.
     */
    public static final int RC_LOGIN_BUY = 9001;

    /**
     * The same preference key Application reads at startup to decide on scheduling the nightly
     * download.
     */
    private static final String USE_AUTO_DOWNLOAD = "com.velrotor.reader.use_auto_download";
    /**
     * Set once the suggestion dialog has been shown, so it is offered at most once.
     */
    private static final String AUTO_DOWNLOAD_SUGGESTION_SHOWN = "com.velrotor.reader.auto_download_suggestion_shown";

    public KioskRepository kioskRepository;

    public AuthenticateManager authenticateManager;

    /**
     * Built in onCreate with this activity as its connection callbacks.
     */
    protected GoogleApiClient mCredentialsClient;

    /**
     * These four flags are read from resources in onCreate and passed to the login/buy screen as
     * the tabs to show.
     */
    protected boolean mSupportsLogin;
    protected boolean mSupportsSubscriptionNumber;
    protected boolean mSupportsBuy;
    protected boolean mSupportsVoucher;

    private Toolbar mActionBarToolbar;
    private DrawerLayout mDrawerLayout;
    private ViewGroup mDrawerItemsList;
    /**
     * Created lazily by setSpinnerState on the first request to show it.
     */
    private ProgressBar mSpinner;

    /**
     * Last known connectivity, seeded in onCreate. A broadcast that repeats this state, such as
     * the one delivered on registering, triggers no callback.
     */
    private boolean mNetworkConnected;
    private final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean connected = NetworksUtility.isNetworkAvailable();
            // Example: stored false, now true updates the field and calls
            // networkChangedState(true); true then true does nothing.
            if (connected != mNetworkConnected) {
                mNetworkConnected = connected;
                networkChangedState(connected);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GenericComponent genericComponent = GenericComponentWrapper.Companion.getGenericComponent(getApplication());
        kioskRepository = genericComponent.kioskRepository();
        authenticateManager = genericComponent.authenticateManager();

        mSupportsLogin = appResources.getBoolean(R.bool.loginbuy_show_login_tab);
        mSupportsSubscriptionNumber = appResources.getBoolean(R.bool.loginbuy_show_subscription_tab);
        mSupportsBuy = appResources.getBoolean(R.bool.loginbuy_show_buy_tab);
        mSupportsVoucher = appResources.getBoolean(R.bool.loginbuy_show_voucher_tab);

        mCredentialsClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        mNetworkConnected = NetworksUtility.isNetworkAvailable();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate, when its layout, and so drawer_layout, exists.
        setupNavDrawer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so the two calls always come in pairs.
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onStop() {
        unregisterReceiver(mNetworkReceiver);
        super.onStop();
    }

    /** Called when the device goes on- or offline while the screen is started. */
    protected void networkChangedState(boolean connected) {
    }

    @Override
    public void onConnected(Bundle connectionHint) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    /** The toolbar of the layout, installed as the action bar; null when the layout has none. */
    protected Toolbar getActionBarToolbar() {
        // The lookup and setSupportActionBar happen only on the first call that finds a toolbar;
        // later calls return the cached view.
        if (mActionBarToolbar == null) {
            mActionBarToolbar = findViewById(R.id.toolbar_actionbar);
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
            }
        }
        return mActionBarToolbar;
    }

    /** The drawer view id name of this screen's entry, or null when the screen has none. */
    protected String getSelfNavDrawerItem() {
        return null;
    }

    /** The id of the navigation item this screen shows: the one that opened it, else the first. */
    protected String getNavDrawerItem() {
        String id = getIntent().getStringExtra(NavDrawerItemLayout.EXTRA_NAV_DRAWER_ITEM);
        // Without an opening item, the id of the first configured navigation item is used;
        // optString gives "" when that item has no id.
        return id != null ? id : AppConfig.getConfig().getNavigation().getItem(0).optString("id");
    }

    private void setupNavDrawer() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Layouts without a drawer skip the setup entirely; the drawer methods below check for
        // null for this reason.
        if (mDrawerLayout == null) {
            return;
        }
        View navDrawer = LayoutInflater.from(this).inflate(R.layout.navdrawer, mDrawerLayout, false);
        // The drawer is added as the start-edge child, as wide as the navdrawer_width dimension
        // and as tall as the parent.
        mDrawerLayout.addView(navDrawer, new DrawerLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.navdrawer_width), ViewGroup.LayoutParams.MATCH_PARENT, GravityCompat.START));
        mDrawerItemsList = navDrawer.findViewById(R.id.navdrawer_items_list);
        Toolbar toolbar = getActionBarToolbar();
        if (toolbar != null) {
            // The hamburger toggle is wired only when the layout has a toolbar.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                    R.string.navdrawer_open, R.string.navdrawer_close);
            mDrawerLayout.addDrawerListener(toggle);
            toggle.syncState();
        }
        populateNavDrawer();
    }

    /**
     * One entry per navigation item, from the layout navdrawer_item_&lt;type&gt; (navdrawer_separator
     * for "separator"); items of an unknown type are left out, and so is the debug entry until the
     * version screen has unlocked the debug menu. This screen's own entry is selected.
     */
    private void populateNavDrawer() {
        mDrawerItemsList.removeAllViews();
        String openedBy = getIntent().getStringExtra(NavDrawerItemLayout.EXTRA_NAV_DRAWER_ITEM);
        for (JSONObject item : AppConfig.getConfig().getNavigation().getAll()) {
            String type = item.optString("type");
            int layout = getResources().getIdentifier("separator".equals(type) ? "navdrawer_separator" : "navdrawer_item_" + type,
                    "layout", getPackageName());
            // && binds tighter than ||, so an item is skipped when its layout is missing
            // (getIdentifier returns 0), or when it is the debug item and the debug-menu
            // preference is off.
            if (layout == 0 || "debug".equals(type) && !ReaderPreferenceUtilities.getPreferenceBoolean(DebugPrefsUtil.SHOW_DEBUG_MENU, false)) {
                continue;
            }
            View view = LayoutInflater.from(this).inflate(layout, mDrawerItemsList, false);
            // Only navigation item views are set up and may be selected; other views, such as
            // separators, are added as inflated.
            if (view instanceof NavDrawerItemLayout) {
                ((NavDrawerItemLayout) view).setup(this, item);
                if (view instanceof NavDrawerItemAudioUniverse) {
                    // The audio entry also needs the podcast DAO and navigator; the app-link entry
                    // takes its application id and tracking value from the item, or null when
                    // absent.
                    GenericComponent component = GenericComponentWrapper.Companion.getGenericComponent(getApplication());
                    ((NavDrawerItemAudioUniverse) view).setPodcastDao(component.podcastDaoHelper());
                    ((NavDrawerItemAudioUniverse) view).setNavigator(component.navigator());
                } else if (view instanceof NavDrawerItemAppLink) {
                    ((NavDrawerItemAppLink) view).setApplicationId(item.optString("application_id", null));
                    ((NavDrawerItemAppLink) view).setTracking(item.optString("tracking", null));
                }
                // Selected when the view's id entry name equals this screen's drawer name and the
                // screen was not opened from the drawer, or was opened by this item. Checking
                // NO_ID first avoids asking the resources for the name of a view without an id.
                view.setSelected(view.getId() != View.NO_ID && getResources().getResourceEntryName(view.getId()).equals(getSelfNavDrawerItem())
                        && (openedBy == null || openedBy.equals(item.optString("id"))));
            }
            mDrawerItemsList.addView(view);
        }
    }

    /** Rebuilds the drawer entries, whose state depends on the stored login. */
    protected void updateNavDrawerOnUpdatedCredentials() {
        // Null before setupNavDrawer has run and on layouts without a drawer.
        if (mDrawerItemsList != null) {
            populateNavDrawer();
        }
    }

    protected boolean isNavDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START);
    }

    protected void openNavDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    protected void closeNavDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /** Shows or hides a progress spinner over the screen's content. */
    public void setSpinnerState(boolean visible) {
        // Hiding a spinner that was never created is a no-op; the view is only built when first
        // shown.
        if (mSpinner == null) {
            if (!visible) {
                return;
            }
            // Added centered on top of the content root, which is cast to FrameLayout.
            mSpinner = new ProgressBar(this);
            ((FrameLayout) findViewById(android.R.id.content)).addView(mSpinner,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mSpinner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    protected void showErrorDialog(int stringRes) {
        // No dialog is shown while the activity is finishing or destroyed, since its window may
        // already be gone.
        if (!isFinishingOrDestroyed()) {
            new AlertDialog.Builder(this)
                    .setMessage(stringRes)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    public void showNetworkErrorMessage() {
        showErrorDialog(R.string.network_error);
    }

    /**
     * Opens the issue (at the article, or the article list for "", or the page), downloading it
     * first when it is not stored; a failed authentication is retried once.
     */
    public void open(ProvisionalItem provisional, String articleRef, boolean reorderToFront, int startingPage) {
        // A public open always allows one authentication retry.
        openOrStartDownload(provisional, articleRef, reorderToFront, startingPage, true);
    }

    public void openOrStartDownload(ProvisionalItem provisional, String articleRef, boolean reorderToFront, int startingPage,
            boolean retryAuthIfFailed) {
        OpenOrStartDownloadTask.Companion.openOrStartDownloadTask(this, provisional, articleRef, reorderToFront, startingPage,
                retryAuthIfFailed);
    }

    /** Offer the nightly download once, to users who have not switched it on. */
    public boolean shouldShowAutoDownloadSuggestion() {
        // Offered only when the build enables the feature, the user's setting is off (or defaults
        // to off), and the suggestion has not been shown before.
        return appResources.getBoolean(R.bool.auto_download_enable)
                && !ReaderPreferenceUtilities.getPreferenceBoolean(USE_AUTO_DOWNLOAD, appResources.getBoolean(R.bool.auto_download_default_value))
                && !ReaderPreferenceUtilities.getPreferenceBoolean(AUTO_DOWNLOAD_SUGGESTION_SHOWN, false);
    }

    /** The page files are needed to show pages; an article or the article list needs none. */
    public boolean shouldDownloadSpreadFiles(ProvisionalItem provisional, String articleRef) {
        // Example: "" opens the article list and is not null, so no page files are fetched; only a
        // null reference means a page view.
        return articleRef == null;
    }

    /** Asks whether to download new issues every night, then goes on opening the issue. */
    public void showAutoDownloadSuggestion(final ProvisionalItem provisional, final String articleRef, final boolean reorderToFront,
            final int startingPage, final boolean retryAuthIfFailed) {
        // The spinner is hidden while the dialog is up, and the flag is stored before showing it,
        // so it never appears again.
        setSpinnerState(false);
        ReaderPreferenceUtilities.setPreferenceValue(AUTO_DOWNLOAD_SUGGESTION_SHOWN, true);
        // The dialog cannot be cancelled, so one of the two buttons always resumes the open with
        // the same arguments.
        new AlertDialog.Builder(this)
                .setTitle(R.string.auto_download_suggestion_title)
                .setMessage(R.string.auto_download_suggestion_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    ReaderPreferenceUtilities.setPreferenceValue(USE_AUTO_DOWNLOAD, true);
                    // Scheduled right away, as Application does at start when the setting is on.
                    DownloadJobService.scheduleAutoDownloadJob(this);
                    setSpinnerState(true);
                    openOrStartDownload(provisional, articleRef, reorderToFront, startingPage, retryAuthIfFailed);
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    setSpinnerState(true);
                    openOrStartDownload(provisional, articleRef, reorderToFront, startingPage, retryAuthIfFailed);
                })
                .show();
    }

    /**
     * Opens the login/buy screen for the issue (or for no issue) with the tabs this screen
     * supports; the result comes back with request code {@link #RC_LOGIN_BUY}.
     */
    public void startLoginBuyActivity(ProvisionalItem provisional, int startingPage, String articleRef, String errorMessage) {
        // Extra keys match those ArchiveSearchActivity reads back from the result.
        Intent intent = new Intent(this, LoginBuyActivity.class);
        intent.putExtra("loginbuy.provisional_key", provisional);
        intent.putExtra("com.velrotor.reader.action.PAGE_TO_OPEN_ON_START", startingPage);
        intent.putExtra("refid", articleRef);
        intent.putExtra("error_login_key", errorMessage);
        intent.putExtra(KioskActivity.SUPPORTS_LOGIN, mSupportsLogin);
        intent.putExtra(KioskActivity.SUPPORTS_SUBSCRIPTION_NUMBER, mSupportsSubscriptionNumber);
        intent.putExtra(KioskActivity.SUPPORTS_BUY, mSupportsBuy);
        intent.putExtra(KioskActivity.SUPPORTS_VOUCHER, mSupportsVoucher);
        startActivityForResult(intent, RC_LOGIN_BUY);
    }
}
