/*
 * Drives the kiosk screen. It reads this navigation entry's JSON config and loads provisionals
 * through an Rx chain, optionally adding teaser, narrated-audio, video, RSS and demo data. The
 * result goes either to a pager adapter or to a single grid or title fragment. Scroll callbacks
 * from the content fragments pass through scrollKioskContent into scrollPhotoViewContainer and
 * scrollHeaderContent, which share fields tracking header height, translation and transparency and
 * move the top photo with parallax. The top photo is loaded with Glide, placed through a Matrix
 * and panned by an endless ValueAnimator that lifecycle callbacks and power-save broadcasts pause
 * and resume. onCreate must call initVariables before configure and the first load, because both
 * read the views, config and sizes it sets.
 */
package com.velrotor.reader.ui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.device.yearclass.YearClass;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.material.snackbar.Snackbar;
import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.AbstractCatalogData;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.model.config.JSONHelper;
import com.velrotor.reader.base.model.templatepackage.TemplateManifest;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.parser.FullRSSParser;
import com.velrotor.reader.base.preferences.ConsentPreferences;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.tracking.TrackingUtilities;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.base.utils.ArticleDataHolder;
import com.velrotor.reader.base.utils.DateHelper;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.NetworksUtility;
import com.velrotor.reader.base.utils.Replace;
import com.velrotor.reader.base.utils.Screen;
import com.velrotor.reader.base.utils.StringHelper;
import com.velrotor.reader.base.utils.UIHelper;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.base.utils.UserConfig;
import com.velrotor.reader.base.utils.Utils;
import com.velrotor.reader.base.utils.android.AppConfigExtensionsKt;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.layout.SlidingTabLayout;
import com.velrotor.reader.model.network.UpdateTeasersAndCatalogTask;
import com.velrotor.reader.receivers.CloudMessagingUtilities;
import com.velrotor.reader.ui.kioskcontent.IKioskContentFragment;
import com.velrotor.reader.ui.kioskcontent.KioskContentFragment;
import com.velrotor.reader.ui.kioskcontent.KioskFragment;
import com.velrotor.reader.ui.kioskcontent.KioskFragmentAdapter;
import com.velrotor.reader.ui.kioskcontent.KioskFragmentPagerAdapter;
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment;
import com.velrotor.reader.ui.kioskcontent.KioskTitleFragment;
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel;
import com.velrotor.reader.ui.tracking.consent.GDPR3ConsentDialog;
import com.velrotor.reader.utilities.ActivityUtility;
import com.velrotor.reader.utilities.AdUtility;
import com.velrotor.reader.utilities.android.ResourcesUtilities;
import com.velrotor.reader.view.HackyViewPager;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Besides being the kiosk activity, it receives three kinds of callbacks: newRegionSelected and
 * sameRegionSelected from the region picker, pageScrolled offsets from the sliding tabs, and
 * scrollContent from each kiosk fragment's list.
 */
public class KioskActivity extends BaseActivity implements RegionPickerFragment.RegionPickerCallBack, SlidingTabLayout.SlidingTabLayoutPageOffsetListener, KioskFragment.OnScrolledListener {
    private static final String TAG = "KioskActivity";

    /**
     * Public saved-state keys. onSaveInstanceState always writes these three, and onCreate honours
     * the keep-adapter flag only when the saved time is less than 10 seconds old.
     */
    public static final String KIOSK_KEEP_ADAPTER_STATE = "kiosk_keep_adapter_state";
    public static final String KIOSK_SAVE_STATE_TIME = "kiosk_save_state_time";
    public static final String KIOSK_VIEW_PAGER_POSITION = "kiosk_view_pager_position";

    private static final String KIOSK_FIRST_ITEM_OFFSET = "kiosk_first_item_offset";
    /**
     * The header height is read back in onCreate to rebuild the header size. Translation,
     * transparency and top photo scroll are applied afterwards in onPostCreate, once onCreate has
     * set the height.
     */
    private static final String KIOSK_HEADER_CONTAINER_HEIGHT = "kiosk_header_container_height";
    private static final String KIOSK_HEADER_CONTAINER_TRANSLATION = "kiosk_header_container_translation";
    private static final String KIOSK_HEADER_CONTAINER_TRANSPARENT = "kiosk_header_container_transparent";
    private static final String KIOSK_TOP_PHOTO_TRANSLATION = "kiosk_top_photo_translation";

    /** Tag for fragment control */
    private static final String KIOSK_FRAGMENT_TAG = "com.velrotor.areader.KIOSK_FRAGMENT_TAG";

    /**
     * Request code for the credential resolution started in resolveResult; onActivityResult
     * matches it to read the returned Credential.
     */
    private static final int RC_READ_CREDENTIALS = 1001;

    /** ID of the currently open Kiosk */
    public String mId;

    /**
     * Pager holding the kiosk pages. When a region picker exists, page 0 is the picker and page 1
     * the first content page.
     */
    private HackyViewPager mViewPager;

    private ImageView mTopPhotoView;

    /**
     * The default of 2 is overwritten by getTopPhotoScale in initVariables, before any photo can
     * be set up.
     */
    private float mScaleFactor = 2;
    /**
     * Created lazily on the first top photo, so a null value marks the first setup in
     * setupHeaderItem. The same instance is handed to TopPhotoAnimatorUpdateListener, which resets
     * and rebuilds it every frame.
     */
    private Matrix mMatrix;

    /**
     * Reused rectangle that holds the drawable's bounds after mapping through mMatrix, giving the
     * photo's on-screen extent.
     */
    private RectF mDisplayRect = new RectF();
    /**
     * Endless back-and-forth pan of the top photo. It stays null until a photo has been set up, so
     * start and stop are no-ops before that.
     */
    private ValueAnimator mImageMovingAnimation;

    /**
     * Index of the current page. It is updated by the page listener, restored from saved state or
     * UserConfig, and read by scrollContent to ignore scrolls from pages that are not shown.
     */
    protected int mViewPagerPosition = 0;

    protected SlidingTabLayout mSlidingTabs;

    protected Toolbar mToolBar;

    protected KioskFragmentAdapter mPagerAdapter;

    private ProgressBar mProgressbar;

    /**
     * Title ids used for the provisional queries. They come from UserConfig in onCreate and are
     * replaced by the selected region's titles in executeLoadKioskData.
     */
    protected String[] mTitles;

    /** The configuration describing the Kiosk */
    protected JSONObject mConfig;

    /**
     * Set by configure from "grid_layout". It forces the header to toolbar height and stops
     * onResume from reloading pager data.
     */
    protected boolean mKioskUseGridLayout;

    protected boolean mIsSectionsUnderCoverCard;

    /**
     * True only when the config has a "regions" key; it shifts the first content page index from 0
     * to 1.
     */
    protected boolean mHasRegionPicker;

    /**
     * Set true only inside the load chain when either of the first two provisionals has imported
     * articles, and reset by newRegionSelected. It gates the teaser update check.
     */
    protected boolean mHasTeasers;
    /**
     * Set by the narrated articles query and handed to the adapter as the narrated tab flag.
     */
    protected boolean mShowAudioTab;

    // Animations
    private boolean mAnimationEnabled;
    /**
     * Static, so it is shared by all instances; initVariables sets it from resources before any
     * pan animation is built.
     */
    protected static int mAnimationDuration;
    /**
     * Duration in milliseconds of the top photo height animation.
     */
    public static final int TOP_PHOTO_ANIMATION_DURATION = 200;
    /**
     * Delay in milliseconds before a full-screen top photo starts shrinking to its normal height.
     */
    public static final int TOP_PHOTO_FULLSCREEN_DURATION = 300;

    /**
     * Public extra keys. In configure the matching options are read from the config under the
     * shorter keys such as "supports_login", with resource defaults.
     */
    public static final String SUPPORTS_LOGIN = "com.velrotor.areader.kiosk.supports_login";
    public static final String SUPPORTS_SUBSCRIPTION_NUMBER = "com.velrotor.areader.kiosk.supports_subscription_number";
    public static final String SUPPORTS_BUY = "com.velrotor.areader.kiosk.supports_buy";
    public static final String SUPPORTS_VOUCHER = "com.velrotor.areader.kiosk.supports_voucher";

    /**
     * Holds the toolbar and tabs. Its height, vertical translation and background alpha are all
     * driven by content scrolling.
     */
    protected RelativeLayout mHeaderContainer;
    /**
     * Pixel distance from the screen top to the first kiosk item. It starts as a dimension and
     * caps the header height, and grid and title modes set it to the toolbar height.
     */
    protected int mOffSetToFirstKioskItem;
    
    /**
     * Static screen size measured in initVariables and used for the photo height, the empty-state
     * padding and the horizontal photo shift.
     */
    private static int mScreenWidth;
    private static int mScreenHeight;

    /**
     * The only animator for the header background alpha. It is cancelled before a new one starts
     * so two fades never run on the same drawable.
     */
    protected ValueAnimator mToolbarColorAnimator;
    /**
     * Starts true to match the toolbar's initial background; scrollHeaderContent uses it to switch
     * colour only on an actual change.
     */
    protected boolean mHeaderContainerIsTransparent = true;
    /**
     * Guards the status bar toggles so each colour animation or flag change runs only when the
     * state flips.
     */
    private boolean mStatusBarIsTransparent = true;
    /**
     * Status bar height in pixels. It is used as the header's top padding and added into the
     * toolbar heights, because the layout draws under the status bar.
     */
    protected int mStatusBarHeight;
    /**
     * Vertical offset of the header, kept between minus the header height and 0 by
     * scrollHeaderContent; for example, with a 250 px header it never goes below -250.
     */
    protected int mHeaderContainerTranslation = 0;

    /**
     * Initial title visibility, forced true on the mobile edition in onCreate.
     */
    protected boolean mInitialToolbarVisibility = false;

    /** Height of the top photo in device pixels */
    private int mPhotoHeightPixels;

    /**
     * Moved vertically for the parallax scroll and horizontally while swiping away from the region
     * picker.
     */
    private FrameLayout mTopPhotoViewContainer;

    /** List of provisionals for the current kiosk */
    protected List<ProvisionalItem> mListOfProvisionals = Collections.emptyList();
    /**
     * Demo issue shown beside the real ones. It stays null unless the demo is enabled and not yet
     * downloaded.
     */
    protected ProvisionalItem mDemoProvisional = null;

    /** List of RSS-items to be shown */
    protected List<FullRSS> mRssItems = Collections.emptyList();

    /** List of YouTube-items to be shown */
    protected List<YoutubeContentItem> mYouTubeItems = Collections.emptyList();

    /** Snackbar showing 'new data available' */
    protected Snackbar mRefreshSnackbar;

    /** Key telling whether the region picker should be shown on the first start */
    public static final String KIOSK_FIRST_START_SHOW_REGION_PICKER = "com.velrotor.areader.show.region.picker.first.start";

    /** Key of the saved solid toolbar state */
    public static final String KIOSK_SAVE_SOLID_TOOLBAR_STATE = "com.velrotor.areader.show.solid.toolbar";


    /**
     * Bound to the thread that constructs the activity. It posts the region title from the load
     * chain and runs the delayed ad load and photo shrink.
     */
    protected final Handler mHandler = new Handler();

    // Flags for new content found while loading
    public static final int NEW_PROVISIONAL = 0x01;
    public static final int NEW_TEASER_CONTENT = 0x02;
    public static final int NEW_VIDEO_CONTENT = 0x04;
    public static final int NEW_RSS_CONTENT = 0x08;

    // Request codes for returned results

    public static final int RC_VIEW_SPREAD = 1003;

    /**
     * A return with this code refreshes the article teasers of the current page in
     * onActivityResult.
     */
    public static final int RC_VIEW_ARTICLE = 1002;

    /**
     * Passed by openRssDetailActivity when it starts the RSS detail screen.
     */
    public static final int RC_VIEW_RSS = 1003;

    /**
     * The previous ad task is cancelled before a new one replaces it; cancel(false) does not
     * interrupt a running fetch.
     */
    private AsyncTask mLoadAdsTask;
    /**
     * Read by onResume and cancelLoadTask; a null value is treated as a finished task.
     */
    protected AsyncTask<Void, Void, Integer> mLoadDataTask;
    /**
     * Subscription of the current kiosk load; executeLoadKioskData disposes an active one before
     * starting another, so only one load runs.
     */
    private io.reactivex.disposables.Disposable loadingTask;
    /**
     * The previous push registration task is cancelled before a new one is started.
     */
    private AsyncTask mRegisterPushTask;

    /**
     * True from retrieveSmartLockCredentials until the credential request returns; onConnected
     * sends a request only while it is set.
     */
    private boolean mResolvingCredentials;

    /**
     * Never positive: it is minus the content's scroll, clamped at 0. The container moves by 0.8
     * of it; for example, scrollY 100 gives -100 and translationY -80.
     */
    private int mTopPhotoViewContainerScroll = 0;
    /**
     * Starts false. When true, the photo starts at full screen height and shrinks to
     * mPhotoHeightPixels after TOP_PHOTO_FULLSCREEN_DURATION.
     */
    private boolean mAnimateFullscreenTopPhoto = false;
    /**
     * Last requested photo URL, so loadTopPhoto skips repeated requests for the same image.
     */
    private String mTopPhotoUrl;
    /**
     * Set only from a saved state under 10 seconds old and consumed by the next
     * finishAdapterSetup, so only one adapter keeps its restored fragments.
     */
    private boolean mKeepAdapterState;
    /**
     * Set in onSaveInstanceState so the following onDestroy keeps ArticleDataHolder's data;
     * onDestroy resets it to false.
     */
    private boolean mKeepCache;
    /**
     * Vertical offset of the photo inside the matrix, set in initVariables from two dimensions.
     */
    private float mTopPhotoTranslation;

    /**
     * Built in registerReceivers and unregistered in onDestroy under the same API condition.
     */
    private BroadcastReceiver mPowerSaveModeReceiver;

    @Inject
    TeaserRepository teaserRepository;

    @Inject
    AudioRepository audioRepository;

    @Override
    protected String getSelfNavDrawerItem() {
        // Id of this screen's entry in the navigation drawer.
        return "nav_drawer_item_start";
    }

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    /**
     * Emits 0 in every branch, so the load chain's filter drops its result and the demo never
     * triggers a refresh on its own. It works only by side effect: the first demo provisional
     * returned becomes mDemoProvisional. It queries only when the demo catalog was not yet
     * downloaded and the title from "demo_title" or the resource is non-empty.
     */
    private Single<Integer> getDemoLoadingTaskRx() {
        if (!ReaderPreferenceUtilities.getPreferenceBoolean("has_demo_catalog_been_downloaded",
                false)) {
            final String demoTitle = mConfig.optString("demo_title",
                    appResources.getString(R.string.demo_title));

            if (!demoTitle.isEmpty()) {
                return kioskRepository.getDemoProvisional(demoTitle).map(kt -> {
                    final List<ProvisionalItem> provisionalItems = kt.getProvisionalItems();

                    if (provisionalItems.size() > 0) {
                        mDemoProvisional = provisionalItems.get(0);
                    }
                    return 0;
                });
            } else {
                return Single.just(0);
            }
        }
        return Single.just(0);
    }

    /**
     * Completes without emitting, so concatenating it adds no flag. Each list it sees sets
     * mShowAudioTab, and the last one wins; for example, an empty list hides the narrated tab.
     */
    private io.reactivex.Completable getNarratedArticlesTask(ProvisionalItem provisional) {
        final io.reactivex.Completable completable;
        completable = audioRepository.getTeasersWithNarratedArticles(
                provisional.getCustomer(), provisional.getCatalog())
                .doOnNext(list -> mShowAudioTab = !list.isEmpty())
                .ignoreElements();
        return completable;
    }

    /**
     * Picks the query from the config: with "related_only", provisionals related to the current
     * titles by the tag fields; otherwise the latest ones for mTitles.
     */
    private Single<ProvisionalKt> getProvisionalRx() {
        final Single<ProvisionalKt> single;
        if (mConfig.optBoolean("related_only")) {
            // Get related to current one
            single = kioskRepository.getRelated(mTitles, mConfig.optString("related_tags"),
                    mConfig.optString("related_match_tags"), mConfig.optString("related_tags_mode"));
        } else {
            // Get latest provisionals
            int count = mConfig.optInt("count");
            // optInt gives 0 when "count" is absent; the value goes to the repository as it is.
            single = kioskRepository.getProvisionals(mTitles, "tomorrow", count);
        }
        return single;
    }


    /**
     * Must run after setContentView because it looks up views, and before configure, which reads
     * mConfig.
     */
    protected void initVariables() {
        // Assigns mConfig from this screen's navigation item and reads its id in the same
        // statement.
        mId = (mConfig = AppConfig.getConfig().getNavigation().getItem(getNavDrawerItem())).optString("id");

        mScaleFactor = getTopPhotoScale();
        mTopPhotoTranslation = getTopPhotoTranslation();

        mToolBar = getActionBarToolbar();
        // The toolbar itself gets the invincible colour, so the header container's own background
        // decides what shows behind it.
        mToolBar.setBackgroundColor(appResources.getColor(R.color.invincible));
        mHeaderContainer = (RelativeLayout) findViewById(R.id.kiosk_header_container);
        mSlidingTabs = (SlidingTabLayout) findViewById(R.id.kiosk_sliding_tabs);
        mSlidingTabs.setCustomTabView(R.layout.kiosk_tab_indicator, android.R.id.text1);

        // Default first-item offset; grid and title modes overwrite it with the toolbar height.
        mOffSetToFirstKioskItem = appResources.getDimensionPixelSize(R.dimen.top_margin_to_kiosk_content);

        // Sliding tab indicator color
        mSlidingTabs.setSelectedIndicatorColors(appResources.getColor(R.color.kiosk_tab_selected_strip));
        // Sends tab page offsets to pageScrolled, which shifts the top photo sideways.
        mSlidingTabs.setPageOffsetListener(this);

        mTopPhotoView = (ImageView) findViewById(R.id.header_image);

        mTopPhotoViewContainer = (FrameLayout) findViewById(R.id.header_image_container);

        mAnimationDuration = getTopPhotoAnimationDuration();

        int pageLimit;
        // maxMemory is in bytes; the integer divisions give whole megabytes before the float
        // conversion. For example, 268435456 bytes gives 256, so two extra pages are kept;
        // 100663296 gives 96, so only one is kept.
        float installedMemory = Runtime.getRuntime().maxMemory() / 1024 / 1024;
        if (installedMemory >= 128) { // Keep one extra page loaded on device with large memory
            pageLimit = 2;
        } else {
            pageLimit = 1;
        }

        mViewPager = (HackyViewPager) findViewById(R.id.kiosk_view_pager);
        mViewPager.setOffscreenPageLimit(pageLimit);
        mProgressbar = (ProgressBar) findViewById(R.id.kiosk_download_progress_bar);

        // Measure screen
        Point size = new Point();
        // Screen size as reported by the default display. Both values are stored in static fields
        // used for the photo size and the sideways shift.
        getWindowManager().getDefaultDisplay().getSize(size);
        mScreenHeight = size.y;
        mScreenWidth = size.x;

        // The status bar height must be known before setHeaderContainerPadding, which uses it as
        // the top padding.
        mStatusBarHeight = ResourcesUtilities.getStatusBarHeight();
        setHeaderContainerPadding();
    }


    protected float getTopPhotoTranslation() {
        // Sum of the base photo translation and an extra offset, both dimensions in pixels.
        return appResources.getDimension(R.dimen.top_photo_translation_y) + appResources.getDimension(R.dimen.top_photo_extra_translation);
    }

    /**
     * The scale is the product of two float dimensions read with references resolved; for example,
     * 1.5 × 1.2 gives a matrix scale of 1.8.
     */
    protected float getTopPhotoScale() {
        TypedValue scaleAdjustment = new TypedValue();
        appResources.getValue(R.dimen.top_photo_scale_adjustment, scaleAdjustment, true);

        TypedValue scaleTypedValue = new TypedValue();
        appResources.getValue(R.dimen.top_photo_scale, scaleTypedValue, true);
        float scale = scaleTypedValue.getFloat() * scaleAdjustment.getFloat();
        L.v(TAG, "Top photo scaled by " + scale);
        return scale;
    }

    /**
     * Base duration times a float adjustment, truncated to int; for example, 20000 × 0.75 gives
     * 15000 ms.
     */
    protected int getTopPhotoAnimationDuration() {
        TypedValue effectRateAdjustment = new TypedValue();
        appResources.getValue(R.dimen.top_photo_animation_duration_adjustment, effectRateAdjustment, true);

        int duration = appResources.getInteger(R.integer.top_photo_animation_duration);
        float result = duration * effectRateAdjustment.getFloat();
        L.v(TAG, "Top photo animation duration " + result);

        return (int) result;
    }

    protected void scrollPhotoViewContainer(final int scrollY, final int dy) {
        // Negates the scroll and clamps overscroll (negative scrollY) to 0, so the photo never
        // moves below its rest position.
        mTopPhotoViewContainerScroll = -scrollY;
        if (mTopPhotoViewContainerScroll > 0) {
            mTopPhotoViewContainerScroll = 0;
        }

        // Moving at 0.8 of the scroll makes the photo lag the content, which gives the parallax
        // effect.
        mTopPhotoViewContainer.setTranslationY((0.8f) * mTopPhotoViewContainerScroll);
    }

    /**
     * Scroll the header container along with the kiosk content
     * 
     * @param scrollY position of scroll
     * @param dy difference between to-scroll and current scroll position
     */
    public void scrollHeaderContent(final int scrollY, final int dy) {
        // Current top edge of the first item; for example, with an offset of 600 and scrollY 100
        // it is 500.
        int firstKioskItemTop = mOffSetToFirstKioskItem - scrollY;
        // Toolbar plus visible tabs plus status bar, the height the header keeps once content
        // passes under it.
        final int standardheight = getToolbarAndTabHeight();

        // The first item is still below the toolbar area, so the header stretches down to it. If
        // the header had gone opaque, it returns to the transparent look and the photo pan
        // resumes.
        if (firstKioskItemTop >= standardheight) {
            // First item is still far down the screen
            L.v(TAG, "First item is still further down than the standard toolbar + tab height");

            if (!mHeaderContainerIsTransparent) {
                animateTransparentToolbar();
                fadeoutActionbarTitle();
                setTransparentStatusBar();
                startTopPhotoAnimation();
            }

            if (firstKioskItemTop < standardheight) {
                firstKioskItemTop = standardheight;
            }
            // The header height follows the first item's top, and setHeaderContainerHeight caps it
            // at the first-item offset. The translation resets to 0 because the whole header is
            // visible in this case.
            setHeaderContainerHeight(firstKioskItemTop);
            mHeaderContainerTranslation = 0;

        } else {
            // Check toolbar color
            final int tabAndStatusBarHeight = (mSlidingTabs.getVisibility() == View.VISIBLE
                    ? ResourcesUtilities.getActionBarHeight() : 0) + mStatusBarHeight;
            // Once the item slides under the tab and status bar area, the header switches straight
            // to solid colour without a fade. A running fade is cancelled first so it cannot reset
            // the alpha afterwards.
            if (firstKioskItemTop < tabAndStatusBarHeight) {
                setOpaqueStatusBar();
                if (mHeaderContainerIsTransparent) {
                    if (mToolbarColorAnimator != null && mToolbarColorAnimator.isRunning()) {
                        mToolbarColorAnimator.cancel();
                    }
                    mHeaderContainer.setBackgroundColor(appResources.getColor(R.color.theme_primary));
                    setActionbarTitleVisibility(true);
                    mHeaderContainerIsTransparent = false;
                    stopTopPhotoAnimation();
                }
            }

            final int headerContainerHeight = mHeaderContainer.getHeight();

            // The header is snapped to the standard height. While the item is still on screen, the
            // translation is offset by the difference so the bottom edge does not jump; for
            // example, going from 200 to 250 px adds a translation of -50.
            if (headerContainerHeight != standardheight) {
                // Scroll container to bottom of tab row
                setHeaderContainerHeight(standardheight);
                if (firstKioskItemTop > 0) {
                    mHeaderContainerTranslation -= standardheight - headerContainerHeight;
                }
            }
            // The header then moves with the scroll delta and is clamped between 0 and minus its
            // height; for example, at -240 with dy 30 and height 250, the result is clamped to
            // -250.
            mHeaderContainerTranslation -= dy;
            if (mHeaderContainerTranslation > 0) {
                mHeaderContainerTranslation = 0;
            }
            if (-mHeaderContainerTranslation > mHeaderContainer.getHeight()) {
                mHeaderContainerTranslation = -mHeaderContainer.getHeight();
            }
        }
        mHeaderContainer.setTranslationY(mHeaderContainerTranslation);
    }

    protected void setHeaderContainerHeight(int height) {
        if (mHeaderContainer != null) {
            // In grid mode any requested height becomes action bar plus status bar height; in
            // other modes it is capped at the first-item offset.
            if (mKioskUseGridLayout) {
                // When using the grid layout here any snackbar will not be placed correctly
                // A normal toolbar looks pretty nice in stead
                height = ResourcesUtilities.getActionBarHeight() + mStatusBarHeight;
            } else if (height > mOffSetToFirstKioskItem) {
                height = mOffSetToFirstKioskItem;
            }

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mHeaderContainer.getLayoutParams();
            layoutParams.height = height;
            mHeaderContainer.setLayoutParams(layoutParams);
            L.v(TAG, "Header height set to " + height);
        }
    }

    /** Add top padding to make room for the status bar */
    protected void setHeaderContainerPadding() {
        // Pushes the toolbar below the status bar while keeping the other three paddings.
        mHeaderContainer.setPadding(mHeaderContainer.getPaddingLeft(), mStatusBarHeight, mHeaderContainer.getPaddingRight(),
                mHeaderContainer.getPaddingBottom());
    }

    /**
     * On API 21 and up the colour is animated; on API 19 and 20 the translucent flag is cleared.
     * Below 19 nothing changes and the flag stays true, so later calls try again.
     */
    protected void setOpaqueStatusBar() {
        if (mStatusBarIsTransparent) {
            if (Build.VERSION.SDK_INT >= 21) {
                UIHelper.animateStatusBarColor(getWindow(), R.color.invincible, R.color.theme_primary_dark);
                mStatusBarIsTransparent = false;
            } else if (Build.VERSION.SDK_INT >= 19) {
                final Window window = getWindow();
                if (window != null) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    mStatusBarIsTransparent = false;
                }
            }
        }
    }

    /**
     * Mirror of setOpaqueStatusBar: an animated colour on API 21 and up, the translucent flag on
     * API 19 and 20.
     */
    protected void setTransparentStatusBar() {
        if (!mStatusBarIsTransparent) {
            if (Build.VERSION.SDK_INT >= 21) {
                UIHelper.animateStatusBarColor(getWindow(), R.color.theme_primary_dark, R.color.invincible);
                mStatusBarIsTransparent = true;
            } else if (Build.VERSION.SDK_INT >= 19) {
                final Window window = getWindow();
                if (window != null) {
                    window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    mStatusBarIsTransparent = true;
                }
            }
        }
    }

    /**
     * Make the header above the first item in the Kiosk transparent
     */
    protected void animateTransparentToolbar() {
        if (mToolbarColorAnimator != null && mToolbarColorAnimator.isRunning()) {
            mToolbarColorAnimator.cancel();
        }
        // Utilizing ValueAnimator to animate header container transition to transparency
        mToolbarColorAnimator = ValueAnimator.ofInt(0xFF, 0x00);
        mToolbarColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                mHeaderContainer.getBackground().setAlpha((Integer) animator.getAnimatedValue());
            }
        });
        mToolbarColorAnimator.setDuration(250);
        mToolbarColorAnimator.start();
        mHeaderContainerIsTransparent = true;
        setTransparentStatusBar();
    }

    /**
     * Animates back to the first-item offset over 250 ms. Each frame goes through
     * setHeaderContainerHeight, so the grid-mode and offset caps still apply.
     */
    protected void animateHeaderContainerHeight() {
        final int containerHeight = mHeaderContainer.getHeight();
        final int toolbarHeight = mOffSetToFirstKioskItem;
        if (containerHeight != toolbarHeight) {
            ValueAnimator animator = ValueAnimator.ofInt(containerHeight, toolbarHeight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final int height = (Integer) animation.getAnimatedValue();
                    setHeaderContainerHeight(height);
                }
            });
            animator.setDuration(250);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    /**
     * Fade in the solid toolbar background
     */
    public void animateShowToolbarAlpha() {
        // Only a transparent header is faded in: the theme colour is applied at alpha 0 and raised
        // to 255 over 250 ms, and the title is shown at once.
        if (mHeaderContainerIsTransparent) {
            if (mToolbarColorAnimator != null && mToolbarColorAnimator.isRunning()) {
                mToolbarColorAnimator.cancel();
            }
            // Utilizing ValueAnimator to animate header container transition to opacity
            mHeaderContainer.setBackgroundColor(appResources.getColor(R.color.theme_primary));
            mHeaderContainer.getBackground().setAlpha(0);
            mToolbarColorAnimator = ValueAnimator.ofInt(0x00, 0xFF);
            mToolbarColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    mHeaderContainer.getBackground().setAlpha((Integer) animator.getAnimatedValue());
                }
            });
            mToolbarColorAnimator.setDuration(250);
            mToolbarColorAnimator.start();
            mHeaderContainerIsTransparent = false;
            setActionbarTitleVisibility(true);
        }
    }

    /**
     * The toolbar is shown only once the photo has scrolled fully out of view; for example, with a
     * 640 px photo the container scroll must reach -640.
     */
    public void animateShowToolbarIfNotShowingTopPhoto() {
        if (mTopPhotoViewContainerScroll <= -mPhotoHeightPixels) {
            animateShowToolbar();
        }
    }

    public void animateShowToolbar() {
        animateShowToolbarAlpha();
        animateShowToolbarTranslation();
    }

    /**
     * The field is updated on every frame, so scrolling during or after the animation continues
     * from the value shown on screen.
     */
    public void animateShowToolbarTranslation() {
        if (mHeaderContainerTranslation != 0) {
            // Animate the header container to top of screen
            ValueAnimator animator = ValueAnimator.ofInt(mHeaderContainerTranslation, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    mHeaderContainerTranslation = (Integer) valueAnimator.getAnimatedValue();
                    mHeaderContainer.setTranslationY(mHeaderContainerTranslation);
                }
            });
            animator.setDuration(250);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    /**
     * Toggles every TextView child of the toolbar, which covers the title. INVISIBLE keeps their
     * layout space.
     */
    public void setActionbarTitleVisibility(boolean visibility) {
        for (int i = 0; i < mToolBar.getChildCount(); i++) {
            if (mToolBar.getChildAt(i) instanceof TextView) {
                mToolBar.getChildAt(i).setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Skipped on the mobile edition, where the title stays visible from the start. A view
     * animation alone does not keep the faded state, so the end listener hides the titles for
     * real.
     */
    protected void fadeoutActionbarTitle() {
        if (!Application.isMobileEdition()) {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(400);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setActionbarTitleVisibility(false);
                }
            });

            for (int i = 0; i < mToolBar.getChildCount(); i++) {
                if (mToolBar.getChildAt(i) instanceof TextView) {
                    mToolBar.getChildAt(i).startAnimation(animation);
                }
            }
        }
    }

    /**
     * This kiosk is the start kiosk when its drawer item matches the id of the first navigation
     * entry.
     */
    public boolean isStartKiosk() {
        final boolean isStartKiosk = getNavDrawerItem().equals(
                AppConfig.getConfig().getNavigation().getItem(0).optString("id"));
        return isStartKiosk;
    }

    public String getKioskId() {
        return mId;
    }

    /**
     * Needs mConfig from initVariables. Each option falls back to a resource value when its key is
     * missing.
     */
    private void configure() {
        // Uses "toolbar_title" when present and "title" otherwise.
        setTitle(mConfig.optString("toolbar_title", mConfig.optString("title")));

        mHasRegionPicker = mConfig.has("regions");

        mKioskUseGridLayout = mConfig.optBoolean("grid_layout");

        mIsSectionsUnderCoverCard = mConfig.optBoolean("show_sections_under_cover_card", appResources.getBoolean(R.bool.show_sections_under_cover_card));

        mSupportsLogin = mConfig.optBoolean("supports_login", appResources.getBoolean(R.bool.loginbuy_show_login_tab));
        mSupportsSubscriptionNumber = mConfig.optBoolean("supports_subscription_number", appResources.getBoolean(R.bool.loginbuy_show_subscription_tab));
        mSupportsBuy = mConfig.optBoolean("supports_buy", appResources.getBoolean(R.bool.loginbuy_show_buy_tab));
        mSupportsVoucher = mConfig.optBoolean("supports_voucher", appResources.getBoolean(R.bool.loginbuy_show_voucher_tab));
    }

    /**
     * A new adapter always reads the current field values through
     * KioskFragmentPagerAdapterArguments, so it must be created after a load has updated them.
     */
    public void createAdapter(boolean animateScroll) {
        L.v(TAG, "Creating new adapter");

        mPagerAdapter = getKioskFragmentPagerAdapter();

        finishAdapterSetup(animateScroll);
    }

    /**
     * Runs on the UI thread because recreateAdapter can be reached from background callbacks.
     * Unless the state was just restored, the adapter is told to skip restoring old fragments and
     * the photo scroll resets to 0.
     */
    private void finishAdapterSetup(final boolean animateScroll) {
        runOnUiThread(() -> {
            if (!mKeepAdapterState) {
                L.d(TAG, "Avoid adapter restore");
                mPagerAdapter.avoidRestore();
                scrollPhotoViewContainer(0, 0);
            } else {
                L.d(TAG, "Use adapter restore, due to orientation change");
                // Cleared after one use, so only the first adapter after a quick recreation keeps
                // its fragment state.
                mKeepAdapterState = false;
            }

            mViewPager.setAdapter(mPagerAdapter);
            // Goes back to the stored page; animateScroll decides whether the switch is animated.
            mViewPager.setCurrentItem(mViewPagerPosition, animateScroll);

            // Show sliding tabs only when there is more than one page
            if (mPagerAdapter.getCount() > 1) {
                mSlidingTabs.setViewPager(mViewPager);
                mSlidingTabs.registerPagerToUpdatePosition(mPagerAdapter);
                // Tabs are wired to the pager only for several pages, and the listener records
                // page changes.
                mSlidingTabs.setOnPageChangeListener(getPageChangeListener());
            } else {
                // With one page the tabs are gone, so getToolbarAndTabHeight drops their height
                // from then on.
                mSlidingTabs.setVisibility(View.GONE);
            }

            setSpinnerState(false);
        });

    }

    /**
     * Keeps mViewPagerPosition current and, if "save_tab_selection" is set, stores the page for
     * this kiosk so later loads reopen it.
     */
    protected ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewPagerPosition = position;
                if (mConfig.optBoolean("save_tab_selection")) {
                    UserConfig.saveSelectedTab(position, getKioskId());
                }
            }
        };
    }

    /**
     * Protected factory so subclasses can supply another adapter. The arguments object captures
     * the current fields at this call.
     */
    protected KioskFragmentAdapter getKioskFragmentPagerAdapter() {
        return new KioskFragmentPagerAdapter(this.getSupportFragmentManager(),
                new KioskFragmentPagerAdapterArguments(),
                this);
    }

    /**
     * Packs the grid fragment's start data. The list is copied into an ArrayList because a Bundle
     * stores it as Serializable, and a null list leaves the key out. The cover-on-tab-selection
     * flag falls back to "grid_layout" when its own key is missing.
     */
    protected Bundle createKioskGridFragmentBundle(String[] titles, List<ProvisionalItem> provisionals, boolean enableArchive, ProvisionalItem demoProvisional,
                                                   boolean coverCardSections, int startPositionOfKioskView) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("com.velrotor.areader.titles_in_grid_kiosk_fragment", titles);
        bundle.putSerializable("com.velrotor.areader.kiosk_demo_provisional", demoProvisional);
        bundle.putBoolean("com.velrotor.areader.enable_archive", enableArchive);
        bundle.putBoolean("extra_load_cover_image_on_tab_selection", mConfig.optBoolean("load_cover_image_on_tab_selection", mConfig.optBoolean("grid_layout")));
        bundle.putBoolean("com.velrotor.areader.sections_under_cover_card", coverCardSections);
        bundle.putInt("extra_position", startPositionOfKioskView);

        if (provisionals != null) {
            ArrayList<ProvisionalItem> list = new ArrayList<>(provisionals);
            bundle.putSerializable("com.velrotor.reader.archive_kiosk_fragment_provisional_list", list);
        }
        return bundle;
    }

    protected KioskGridFragment getKioskGridFragment(Bundle bundle) {
        return KioskGridFragment.newInstance(bundle);
    }

    /**
     * Queries on the io scheduler and builds the fragment on the main thread. The spinner is
     * hidden however the query ends, and an empty result or an error shows the empty-state
     * watermark.
     */
    protected void createGridKioskFragment() {
        getProvisionalRx().compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> setSpinnerState(false)).subscribe(
            kt -> {
                final List<ProvisionalKt.ProvisionalItem> provisionalItems = kt.getProvisionalItems();

                if (provisionalItems.size() > 0) {
                    try {
                        View placeholder = findViewById(R.id.kiosk_fragment_placeholder);
                        if (placeholder != null) {
                            placeholder.setVisibility(View.VISIBLE);
                        }
                        mViewPager.setVisibility(View.GONE);
                        mSlidingTabs.setVisibility(View.GONE);
                        // The tabs were just hidden, so this becomes action bar plus status bar
                        // height.
                        mOffSetToFirstKioskItem = getToolbarAndTabHeight();
                        // A tagged fragment already exists after a restore, so a new one is
                        // committed only when none is found.
                        if (getSupportFragmentManager().findFragmentByTag(KIOSK_FRAGMENT_TAG) == null) {
                            KioskGridFragment kioskGridFragment = getKioskGridFragment(
                                    createKioskGridFragmentBundle(mTitles, provisionalItems,
                                            mConfig.optBoolean("archive", appResources.getBoolean(R.bool.archive)),
                                            mDemoProvisional,
                                            mIsSectionsUnderCoverCard, 0));
                            getSupportFragmentManager().beginTransaction().replace(R.id.kiosk_fragment_placeholder,
                                    kioskGridFragment, KIOSK_FRAGMENT_TAG).commit();
                        }
                    } catch (IllegalStateException e) {
                        L.w(TAG, e.getMessage(), e);
                    }
                } else {
                    showEmptyStateWaterMark();
                }
            },
            e -> showEmptyStateWaterMark());
    }

    /**
     * Same layout switch as the grid mode, but synchronous and without a provisional query; the
     * titles fragment works from mTitles alone.
     */
    protected void createTitleKioskFragment() {
        int placeholderId = R.id.kiosk_fragment_placeholder;
        View placeholder = findViewById(placeholderId);
        if (placeholder != null) {
            placeholder.setVisibility(View.VISIBLE);
        }
        mViewPager.setVisibility(View.GONE);
        mSlidingTabs.setVisibility(View.GONE);
        mOffSetToFirstKioskItem = getToolbarAndTabHeight();

        if (getSupportFragmentManager().findFragmentByTag(KIOSK_FRAGMENT_TAG) == null) {
            KioskTitleFragment kioskTitleFragment = getKioskTitleFragment(
                    createKioskTitleFragmentBundle(mTitles, mIsSectionsUnderCoverCard, 0));
            getSupportFragmentManager().beginTransaction().replace(placeholderId, kioskTitleFragment, KIOSK_FRAGMENT_TAG).commit();
        }
    }

    /**
     * Uses the same titles key as the grid bundle. The cover-on-tab-selection flag is false when
     * missing here, without the grid_layout fallback.
     */
    protected Bundle createKioskTitleFragmentBundle(String[] titles, boolean coverCardSections, int startPositionOfKioskView) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("com.velrotor.areader.titles_in_grid_kiosk_fragment", titles);
        bundle.putBoolean("extra_load_cover_image_on_tab_selection", mConfig.optBoolean("load_cover_image_on_tab_selection"));
        bundle.putBoolean("com.velrotor.areader.sections_under_cover_card", coverCardSections);
        bundle.putInt("extra_position", startPositionOfKioskView);
        return bundle;
    }

    protected KioskTitleFragment getKioskTitleFragment(Bundle bundle) {
        return KioskTitleFragment.newInstance(bundle);
    }

    /**
     * Fetches run on the thread pool. Locking on AdUtility.class lets only one fetch run at a
     * time, and a task cancelled while waiting for the lock skips its fetch.
     */
    protected void executeLoadAdsTask() {
        if (mLoadAdsTask != null) {
            mLoadAdsTask.cancel(false);
        }
        mLoadAdsTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    synchronized (AdUtility.class) {
                        if (!isCancelled()) {
                            AdUtility.fetchAds(AdUtility.getAdsUrl());
                        }
                    }
                } catch (IOException e) {
                    L.e(TAG, "Error downloading: " + e.getMessage(), e);
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * skipAnimateScroll turns off the animated page jump, skipRegionPicking makes any new data
     * rebuild the adapter at once, and refreshing re-checks the saved region. onCreate passes all
     * true, newRegionSelected false/true/false, and onResume all false.
     */
    protected void executeLoadKioskData(final boolean skipAnimateScroll, final boolean skipRegionPicking, final boolean refreshing) {
        if (this.loadingTask != null && !this.loadingTask.isDisposed()) {
            this.loadingTask.dispose();
        }

        L.d(TAG, "executeLoadKioskData, skipAnimateScroll=" + skipAnimateScroll + ", autoRefresh=" + skipRegionPicking + ", refreshRegionContent=" + refreshing);
        // Region verification runs only on refresh, so a region picked from the picker is not
        // reset.
        if (mHasRegionPicker && refreshing) {
            // Verify selected region during refresh
            verifySelectedRegion();
        }

        // A saved tab for this kiosk wins; otherwise the current position is kept.
        mViewPagerPosition = UserConfig.getSelectedTab(getKioskId(), mViewPagerPosition);

        try {
            // A selected region replaces the query titles and the screen title. The title is
            // posted through mHandler to the thread it is bound to.
            final JSONObject selectedRegion = getSelectedRegion();

            if (selectedRegion != null) {
                mTitles = JSONHelper.toStringArray(selectedRegion.optJSONArray("titles"));

                final String title = selectedRegion.optString("title");

                mHandler.post(() -> setTitle(title));
            }

        } catch (Exception e) {
            // Any failure reading the region aborts the load before a query starts and shows the
            // network error dialog.
            L.d(TAG, "IOException: " + e.getMessage(), e);
            showErrorDialog(R.string.network_error);
            return;
        }

        // Pipeline: fetch provisionals, then concatenate the optional sub-tasks in a fixed order,
        // keep only positive flags, collect them into a list, and decide on the main thread
        // whether to rebuild the adapter or offer the refresh snackbar.
        this.loadingTask = getProvisionalRx().compose(bindToLifecycle())
                .flatMapPublisher(kt -> {
                    final List<ProvisionalKt.ProvisionalItem> provisionalItems = kt.getProvisionalItems();
                    Flowable<Integer> b = Flowable.empty();

                    // Only a fetch judged new replaces the stored list. An empty fetch keeps the
                    // previous provisionals, so the screen still shows them.
                    if (checkForNewEntries(provisionalItems)) {
                        b = b.concatWith(Single.just(NEW_PROVISIONAL));
                        mListOfProvisionals = provisionalItems;
                    }

                    /**
                     * Case for teasers
                     */
                    if (!mListOfProvisionals.isEmpty()) {
                        final ProvisionalKt.ProvisionalItem firstProvisional =
                                mListOfProvisionals.get(0);

                        if (mConfig.optBoolean("show_teaser_cards",
                                appResources.getBoolean(R.bool.use_teaser_cards_in_kiosk))) {

                            if (firstProvisional.isArticlesImported()) {
                                mHasTeasers = true;
                            } else if (mListOfProvisionals.size() > 1) {
                                final ProvisionalItem provisionalTwo =
                                        mListOfProvisionals.get(1);
                                if (provisionalTwo.isArticlesImported()) {
                                    mHasTeasers = true;
                                }
                            }
                        }

                        if (appResources.getBoolean(R.bool.enable_narrated_articles)) {
                            b = b.concatWith(getNarratedArticlesTask(firstProvisional));
                        }
                    }
                    // Video is on by default only when the playlist id resource is non-empty;
                    // "show_video" in the config overrides that.
                    if (mConfig.optBoolean("show_video",
                            !TextUtils.isEmpty(appResources.getString(R.string.youtube_playlist_id)))) {
                        b = b.concatWith(getYoutubeLoadingTaskRx());
                    }

                    if (appResources.getBoolean(R.bool.rss_enabled)) {
                        b = b.concatWith(getRssLoadingTaskRx());
                    }

                    // The demo query runs only when enabled, not yet downloaded and not already
                    // loaded. A disabled or already downloaded demo clears the stored demo
                    // provisional.
                    if (mConfig.optBoolean("demo_issue", appResources.getBoolean(R.bool.demo_issue))
                            &&
                            !ReaderPreferenceUtilities.getPreferenceBoolean(
                                "has_demo_catalog_been_downloaded", false)) {
                        if (mDemoProvisional == null) {
                            b = b.concatWith(getDemoLoadingTaskRx());
                        }
                    } else {
                        mDemoProvisional = null;
                    }
                    return b;
                })
                .filter(integer -> integer > 0)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(integers -> {
                    // Without provisionals and without configured "tabs" there is nothing to page
                    // through, so the empty-state watermark is shown.
                    if ((mListOfProvisionals != null && mListOfProvisionals.size() > 0)
                            || mConfig.has("tabs")) {
                        // Nothing happens only when no flag came back and an adapter already
                        // exists.
                        if (!integers.isEmpty() || mPagerAdapter == null) {
                            boolean hasNewProvisionals = integers.contains(NEW_PROVISIONAL);
                            // A first adapter, new provisionals or an automatic refresh rebuild at
                            // once. Other new content, such as only RSS after a resume, waits
                            // behind the snackbar.
                            if (skipRegionPicking || hasNewProvisionals || mPagerAdapter == null) {
                                // Recreate the adapter when refreshing automatically,
                                // when new provisionals are found or when there is no adapter yet
                                recreateAdapter(skipAnimateScroll);
                            } else {
                                // Otherwise let the user decide when to refresh
                                showRefreshDataSnackbar(skipAnimateScroll, integers);
                            }
                        } else {
                            L.d(TAG, "No new data");
                        }

                        // The first content page is 1 when the region picker takes page 0.
                        KioskFragment fragment = null;
                        if (mPagerAdapter != null) {
                            fragment = (KioskFragment) mPagerAdapter.getRegisteredFragment(mHasRegionPicker ? 1 : 0);
                        }
                        // The provisionals list is only read here after a non-empty check or a
                        // config with "tabs". With "tabs" and an empty list, the date check is
                        // skipped.
                        if (fragment != null && !mListOfProvisionals.isEmpty() && appResources.getString(R.string.tomorrow).equals(fragment.getTitle()) &&
                                DateHelper.getTodaysDate().equals(mListOfProvisionals.get(0).getPublicationDate())) {
                            // Recreate the adapter when the Tomorrow tab shows today's issue
                            L.d(TAG, "Recreating adapter due to wrong Tomorrow title in tab");
                            recreateAdapter(skipAnimateScroll);
                        }
                    } else {
                        L.w(TAG, "Unable to load provisionals");
                        showEmptyStateWaterMark();
                    }

                    // Returns an already completed Completable because all work here is
                    // synchronous on the main thread.
                    return io.reactivex.Completable.complete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> setSpinnerState(false))
                .subscribe(() -> {
                    L.d(TAG, "Done loading kiosk data");
                    executeLoadTemplatePackage();
                    executeUpdateCatalogAndTeasersTask();
                    showAutoDeleteSuggestionMessage();
                }, e -> {
                    if (!(e instanceof CancellationException)) {
                        L.e(TAG, "getProvisionalRx error " + e.getMessage(), e);
                        showErrorDialog(R.string.network_error);
                    }
                });
    }

    /**
     * Compared against the list held before this fetch. An empty fetch is never new. A non-empty
     * one is new when nothing is stored, the contents differ, the adapter holds a different list
     * instance (compared with !=, so equal contents still count), or the first page shows another
     * catalog.
     */
    private boolean checkForNewEntries(List<ProvisionalKt.ProvisionalItem> provisionalItems) {
        final boolean newEntries = provisionalItems.size() > 0;
        if (newEntries) {
            if (mListOfProvisionals.size() == 0 || !provisionalItems.equals(mListOfProvisionals) ||
                    (mPagerAdapter != null && mPagerAdapter.getProvisionals() != mListOfProvisionals)
                    || (mPagerAdapter != null && !isFirstFragmentFirstProvisional(provisionalItems))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Verify that the first fragment has the same first provisional as ours
     */
    protected boolean isFirstFragmentFirstProvisional(List<ProvisionalItem> provisionalItems) {
        final Fragment contentFragment =
                mPagerAdapter.getRegisteredFragment(mHasRegionPicker ? 1 : 0);
        if (contentFragment != null && contentFragment instanceof IKioskContentFragment) {
            final IKioskContentFragment kioskContentFragment =
                    (IKioskContentFragment) contentFragment;
            final ProvisionalItem provisional = kioskContentFragment.getProvisional();
            if (provisionalItems != null && provisionalItems.size() > 0 && provisional != null) {
                if (provisionalItems.get(0).getCatalog() == provisional.getCatalog()) {
                    return true;
                } else {
                    L.d(TAG, "First fragment did not have first provisional");
                    return false;
                }
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    protected void executeUpdateCatalogAndTeasersTask() {
        if (mListOfProvisionals.size() > 0) {
            ProvisionalKt.ProvisionalItem item = mListOfProvisionals.get(0);
            if (mHasTeasers && item.isArticlesImported()) {
                // Has teasers, so check for updates
                Single.defer(() -> new UpdateTeasersAndCatalogTask(item, teaserRepository).checkForUpdates())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integerFlag -> {
                            L.d(TAG, "Has new data mask is " + integerFlag);
                            // Any positive result offers a refresh. The mask is wrapped as a
                            // single entry, so the message picks video or teaser wording only when
                            // the mask equals that flag exactly; for example, 6 gives the generic
                            // message.
                            if (integerFlag > 0) {
                                // Offer to refresh the kiosk with the new content
                                showRefreshDataSnackbar(false, Collections.singletonList(integerFlag));
                            }
                        }, e -> {
                            if (!(e instanceof CancellationException)) {
                                L.e(TAG, "Error while trying to get updates", e);
                            }
                        });
            }
        }
    }

    /**
     * Runs on the thread pool. If the newest catalog is in the database its article data is
     * loaded; otherwise only a template manifest for its customer and folder is made sure to be
     * present.
     */
    protected void executeLoadTemplatePackage() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                ProvisionalItem firstItem = null;
                AbstractCatalogData catalogData = null;
                if (mListOfProvisionals != null && mListOfProvisionals.size() > 0) {
                    firstItem = mListOfProvisionals.get(0);
                    catalogData = DatabaseHelper.getDatabaseHelper().getCatalog(firstItem.getCustomer(), firstItem.getCatalog());
                }

                if (catalogData != null) {
                    ArticleDataHolder articleDataHolder = ArticleDataHolder.getInstance();
                    articleDataHolder.loadData(catalogData.getCustomer(), catalogData.getFolderId(), catalogData.getCatalog(), true, 1, true, true, true,
                            null);

                } else if (firstItem != null) {
                    final ArticleDataHolder articleDataHolder = ArticleDataHolder.getInstance();
                    TemplateManifest templateManifest = articleDataHolder.getTemplateManifest();

                    // The manifest keeps the folder id as a String, so the item's long id is
                    // converted before comparing; a match reuses the cached manifest.
                    if (templateManifest != null && firstItem.getCustomer().equals(templateManifest.getCustomer())
                            && Long.toString(firstItem.getFolderId()).equals(templateManifest.getFolderId())) {
                        // Existing is just fine
                    } else {
                        try {
                            templateManifest = TemplateManifest.initTemplateManifest(firstItem.getCustomer(), Long.toString(firstItem.getFolderId()));
                            articleDataHolder.setTemplateManifest(templateManifest);
                            L.d(TAG, "Loaded template manifest to ArticleDataHolder");
                        } catch (FileNotFoundException ev) {
                            L.d(TAG, "Template manifest file not found");
                        } catch (IOException e) {
                            L.e(TAG, "IOException: " + e.getMessage(), e);
                        }
                    }
                }
                return null;
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Cancels only a task that exists, has not finished and is not already cancelled;
     * cancel(false) lets a running doInBackground complete.
     */
    protected void cancelLoadTask() {
        if (mLoadDataTask != null && mLoadDataTask.getStatus() != AsyncTask.Status.FINISHED && !mLoadDataTask.isCancelled()) {
            mLoadDataTask.cancel(false);
        }
    }

    /**
     * Brings the header back to full height and zero translation, then scrolls the photo back to
     * 0. An opaque header first places the photo just behind it; for example, a 640 px photo and a
     * 210 px header give -430, shown at -344.
     */
    public void animateHeaderViewsOnKioskSelection(boolean showToolbar) {
        animateHeaderContainerHeight();
        animateShowToolbarTranslation();
        if (mTopPhotoViewContainerScroll != 0) {
            if (!mHeaderContainerIsTransparent) {
                mTopPhotoViewContainerScroll = -(mPhotoHeightPixels - mHeaderContainer.getHeight());
                mTopPhotoViewContainer.setTranslationY((0.8f) * mTopPhotoViewContainerScroll);
            } else if (mTopPhotoViewContainerScroll < -mPhotoHeightPixels) {
                mTopPhotoViewContainerScroll = -mPhotoHeightPixels;
                mTopPhotoViewContainer.setTranslationY((0.8f) * mTopPhotoViewContainerScroll);
            }
            ValueAnimator animator = ValueAnimator.ofInt(mTopPhotoViewContainerScroll, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mTopPhotoViewContainerScroll = (Integer) animation.getAnimatedValue();
                    mTopPhotoViewContainer.setTranslationY((0.8f) * mTopPhotoViewContainerScroll);
                }
            });
            animator.setDuration(250);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
        // Returns an opaque header to the transparent look when the caller asks for it.
        if (!mHeaderContainerIsTransparent && showToolbar) {
            animateTransparentToolbar();
            fadeoutActionbarTitle();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Analytics
        TrackingUtilities.INSTANCE.trackScreenOpening(mConfig.optString("tracking", "Coverflow"));

        showPushNotification();
        showPullNotification();

        // Glide requests were paused in onPause.
        com.bumptech.glide.Glide.with(this).resumeRequests();
        startTopPhotoAnimation();

        AsyncTask.Status status;
        if (mLoadDataTask != null) {
            status = mLoadDataTask.getStatus();
        } else {
            status = AsyncTask.Status.FINISHED;
        }

        L.d(TAG, "Load data task status: " + status);

        L.d(TAG, "mPagerAdapter exists " + (mPagerAdapter != null));
        // Reloads when titles exist and no load task is pending, or when no task is running and
        // there is no adapter yet. Grid mode is never reloaded here. A null task counts as
        // finished, so a resume with titles always reloads.
        if (((mTitles != null && status == AsyncTask.Status.FINISHED)
                || (status != AsyncTask.Status.RUNNING && mPagerAdapter == null))
                && !mKioskUseGridLayout) {

            executeLoadKioskData(false, false, false);
        }

        // Set when the user opened consent from the navigation drawer; the dialog flow clears it.
        if (ConsentPreferences.Companion.instance().getFromNavdrawer()) {
            showConsentDialog();
        }

        // Refresh contents of the current page
        notifyContentAdapterDataSetChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        com.bumptech.glide.Glide.with(this).onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        com.bumptech.glide.Glide.with(this).onStop();
        // Cancels the pending load and hides the spinner, so an activity that was stopped does not
        // keep showing progress.
        cancelLoadTask();

        setSpinnerState(false);
    }

    @Override
    protected void onDestroy() {
        // The shared article cache is cleared only when the activity is destroyed without
        // finishing and without a state save just before it.
        if (!mKeepCache && !isFinishing()) {
            ArticleDataHolder.getInstance().clear();
        }
        mKeepCache = false;
        // Removing the listeners stops the endless pan from changing the matrix and image view
        // after destruction.
        if (mImageMovingAnimation != null) {
            mImageMovingAnimation.removeAllListeners();
            mImageMovingAnimation.removeAllUpdateListeners();
        }

        // The receiver is registered only on API 21 and up, and not on an offline start, so it is
        // unregistered only then.
        if (Build.VERSION.SDK_INT >= 21 && mPowerSaveModeReceiver != null) {
            unregisterReceiver(mPowerSaveModeReceiver);
        }

        // Disconnects the credentials client connected by retrieveSmartLockCredentials.
        if (mCredentialsClient != null && mCredentialsClient.isConnected()) {
            mCredentialsClient.disconnect();
        }

        L.d(TAG, "onDestroy called");

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Don't apply any transition animation
        overridePendingTransition(0, 0);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        L.v(TAG, "onTrimMemory: " + level);
        com.bumptech.glide.Glide.get(this).onTrimMemory(level);
        // TRIM_MEMORY_MODERATE and higher levels also drop the article cache; lower levels only
        // trim Glide's memory.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            ArticleDataHolder.getInstance().clear();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a network the activity hands over to the library and returns before any view or
        // field is set up. The null checks in onDestroy and setSpinnerState cover that path.
        if (NetworksUtility.noNetworkAvailable()) {
            L.d(TAG, getString(R.string.no_network));
            Intent intent = new Intent(this, LibraryActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        // Lets content draw under the status bar, which is why the header gets status bar padding
        // and the status bar colour is managed here.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.activity_kiosk);

        overridePendingTransition(0, 0);

        // initVariables must come first: configure and the loads below read mConfig and the views
        // it sets.
        initVariables();

        // Save the opened Kiosk
        UserConfig.saveSelectedKiosk(mId);

        // Titles are read after mId is known and are later replaced by a selected region's titles.
        mTitles = UserConfig.getTitles(mId);

        configure();

        // Show the toolbar title from the start on the mobile edition
        if (Application.isMobileEdition()) {
            mInitialToolbarVisibility = true;
        }
        setActionbarTitleVisibility(mInitialToolbarVisibility);

        mPhotoHeightPixels = mScreenHeight / appResources.getInteger(R.integer.top_photo_height_divider);
        // Starts at full screen height only when the full-screen photo mode is on.
        setTopPhotoHeight(mAnimateFullscreenTopPhoto ? mScreenHeight : mPhotoHeightPixels);

        final int defaultMaskColor = UIHelper.scaleTopPhotoColorToDefaultBG(appResources.getColor(R.color.theme_primary));
        // Applies the default scrim before any photo arrives; setupHeaderItem later fades in the
        // configured alpha.
        mTopPhotoView.setColorFilter(UIHelper.makeTopPhotoScrimColorFilter(defaultMaskColor));

        if (savedInstanceState != null) {
            // The region picker page was showing, so the header is made solid and reset rather
            // than sized from saved values.
            if (savedInstanceState.getBoolean(KIOSK_SAVE_SOLID_TOOLBAR_STATE, false)) {
                animateShowToolbarAlpha();
                animateHeaderViewsOnKioskSelection(false);
            } else {
                int firstItemOffset = savedInstanceState.getInt(KIOSK_FIRST_ITEM_OFFSET);
                // The saved height is shifted by the change in first-item offset. If it would be
                // shorter than the toolbar, the header takes toolbar height and moves up by the
                // rest; for example, 150 with a 210 toolbar gives height 210 and translation -60.
                int diff = mOffSetToFirstKioskItem - firstItemOffset;
                int height = savedInstanceState.getInt(KIOSK_HEADER_CONTAINER_HEIGHT) + diff;
                int toolbarHeight = getToolbarAndTabHeight();
                if (height < toolbarHeight) {
                    setHeaderContainerHeight(toolbarHeight);
                    int translation = toolbarHeight - height;
                    mHeaderContainerTranslation -= translation;
                    mHeaderContainer.setTranslationY(mHeaderContainerTranslation);
                } else {
                    setHeaderContainerHeight(height);
                }
            }

            mViewPagerPosition = savedInstanceState.getInt(KIOSK_VIEW_PAGER_POSITION, mViewPagerPosition);
            final long timeSinceStateWasSaved = System.currentTimeMillis() - savedInstanceState.getLong(KIOSK_SAVE_STATE_TIME, 0);
            // Only a quick recreation, such as a rotation, keeps the adapter's fragment state;
            // older states rebuild fresh content.
            if (timeSinceStateWasSaved < 10000) { // Less than 10 seconds
                mKeepAdapterState = savedInstanceState.getBoolean(KIOSK_KEEP_ADAPTER_STATE, mKeepAdapterState);
            }
        } else {
            // A fresh start shows the full header. With a region picker the default page is 1, the
            // first content page, unless a tab was saved.
            setHeaderContainerHeight(mOffSetToFirstKioskItem);
            if (mHasRegionPicker) {
                mViewPagerPosition = UserConfig.getSelectedTab(getKioskId(), 1);
                // Only the start kiosk's very first launch opens the picker page with a solid
                // toolbar, and the preference makes sure it happens once.
                if (isStartKiosk()) {
                    // On the very first start show the region picker
                    if (ReaderPreferenceUtilities.getPreferenceBoolean(KIOSK_FIRST_START_SHOW_REGION_PICKER, true)) {
                        mViewPagerPosition = 0;
                        animateShowToolbar();
                        ReaderPreferenceUtilities.setPreferenceValue(KIOSK_FIRST_START_SHOW_REGION_PICKER, false);
                    }
                }
            }
        }

        // Three modes: the grid fragment, the title picker fragment, or the pager load with all
        // flags true.
        setSpinnerState(true);
        if (mKioskUseGridLayout) {
            createGridKioskFragment();
        } else if (mConfig.optBoolean("title_picker")) {
            createTitleKioskFragment();
        } else {
            executeLoadKioskData(true, true, true);
        }

        // Must come after setup because the receiver controls the photo pan.
        registerReceivers();

        mAnimationEnabled = UIHelper.animationEnabled(getContentResolver());

        // Without stored credentials, saved credentials are requested from the credentials client.
        if (!User.hasCredentials()) {
            retrieveSmartLockCredentials();
        }

        // Registration happens once; registerPushNotificationTitles stores the titles key, so
        // later starts skip it.
        if (ReaderPreferenceUtilities.getPreferencesString("push_titles") == null) {
            registerPushNotificationTitles();
        }

        // Check that a web view can be created on this device
        if (mConfig.has("web_views")) {
            // Any Throwable, including errors, is caught so a device that cannot create a WebView
            // still starts; the result is not kept.
            try {
                new WebView(this);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * The receiver object is always built but registered only on API 21 and up. onDestroy
     * unregisters it under the same condition.
     */
    private void registerReceivers() {
        mPowerSaveModeReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                L.d(TAG, "Power save mode changed");
                if (Build.VERSION.SDK_INT >= 21) {
                    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                    // Leaving power save resumes the pan and entering it pauses the pan.
                    if (!powerManager.isPowerSaveMode()) {
                        startTopPhotoAnimation();
                    } else {
                        stopTopPhotoAnimation();
                    }
                }
            }

        };
        if (Build.VERSION.SDK_INT >= 21) {
            IntentFilter filter = new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
            registerReceiver(mPowerSaveModeReceiver, filter);
        }
    }

    /**
     * Keyboard shortcuts: space opens the newest provisional, L opens login or buy, S opens
     * settings, and M toggles the drawer.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_SPACE:
            if (mListOfProvisionals.size() > 0) {
                setSpinnerState(true);
                // Opens the newest provisional with no reference id, no reordering and page 0;
                // space falls through to the default handling when the list is empty.
                open(mListOfProvisionals.get(0), null, false, 0);
                return true;
            } else {
                return super.onKeyUp(keyCode, event);
            }
        case KeyEvent.KEYCODE_L:
            startLoginBuyActivity(null, 0, null, null);
            return true;
        case KeyEvent.KEYCODE_S:
            // onActivityResult matches 7001 to hide the demo card if credentials were added in
            // settings.
            startActivityForResult(new Intent(KioskActivity.this, SettingsActivity.class), 7001);
            return true;
        case KeyEvent.KEYCODE_M:
            if (isNavDrawerOpen()) {
                closeNavDrawer();
            } else {
                openNavDrawer();
            }
            return true;
        default:
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the pan, and onResume resumes it.
        stopTopPhotoAnimation();

        com.bumptech.glide.Glide.with(this).pauseRequests();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KIOSK_VIEW_PAGER_POSITION, mViewPagerPosition);
        // Always marks the adapter as keepable and stamps the time; onCreate applies the 10 second
        // window.
        outState.putBoolean(KIOSK_KEEP_ADAPTER_STATE, true);
        outState.putLong(KIOSK_SAVE_STATE_TIME, System.currentTimeMillis());
        boolean discardStateInfo = !isChangingConfigurations();
        // Fragment and view state are kept only for a configuration change with an existing
        // adapter. Otherwise they are removed so a later restore reloads content instead of
        // showing stale pages.
        if (mPagerAdapter != null && !discardStateInfo) {
            // Keep state info
        } else {
            // Clear state info, because content should be reloaded
            outState.remove("android:support:fragments"); // Defined in FragmentActivity
            outState.remove("android:viewHierarchyState"); // Defined in Activity
        }

        // Save current header container state
        outState.putBoolean(KIOSK_HEADER_CONTAINER_TRANSPARENT, mHeaderContainerIsTransparent);
        outState.putInt(KIOSK_HEADER_CONTAINER_TRANSLATION, mHeaderContainerTranslation);
        outState.putInt(KIOSK_HEADER_CONTAINER_HEIGHT, mHeaderContainer.getHeight());
        outState.putInt(KIOSK_TOP_PHOTO_TRANSLATION, mTopPhotoViewContainerScroll);

        // Remembers that the region picker page was showing, so the restore sets up a solid
        // toolbar.
        if (mHasRegionPicker && mViewPager.getCurrentItem() == 0) {
            outState.putBoolean(KIOSK_SAVE_SOLID_TOOLBAR_STATE, true);
        }

        // Marks the following onDestroy as part of a recreation, so it keeps the article cache.
        mKeepCache = true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Restore state if we have it
        if (savedInstanceState != null) {
            mTopPhotoViewContainerScroll = savedInstanceState.getInt(KIOSK_TOP_PHOTO_TRANSLATION);
            mTopPhotoViewContainer.setTranslationY((0.8f) * mTopPhotoViewContainerScroll);

            mHeaderContainerIsTransparent = savedInstanceState.getBoolean(KIOSK_HEADER_CONTAINER_TRANSPARENT);
            mHeaderContainerTranslation += savedInstanceState.getInt(KIOSK_HEADER_CONTAINER_TRANSLATION);
            mHeaderContainer.setTranslationY(mHeaderContainerTranslation);
            if (!mHeaderContainerIsTransparent) {
                mHeaderContainer.setBackgroundColor(appResources.getColor(R.color.theme_primary));
                setActionbarTitleVisibility(true);
            }
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        super.onConnected(connectionHint);
        if (mResolvingCredentials) {
            CredentialRequest request = new CredentialRequest.Builder().setPasswordLoginSupported(true)
                    .setAccountTypes("http://www.reader.example").build();

            Auth.CredentialsApi.request(mCredentialsClient, request).setResultCallback(new ResultCallback<CredentialRequestResult>() {

                @Override
                public void onResult(CredentialRequestResult credentialRequestResult) {
                    if (credentialRequestResult.getStatus().isSuccess()) {
                        // Successfully read the credential without any user interaction, this
                        // means there was only a single credential and the user has auto sign-in enabled.
                        onCredentialRetrieved(credentialRequestResult.getCredential());
                        hideDemoCard();
                    } else {
                        // Any other status goes to resolveResult, which may show the system
                        // chooser.
                        resolveResult(credentialRequestResult.getStatus());
                    }
                    // Cleared on both paths so a later reconnection does not send the request
                    // again.
                    mResolvingCredentials = false;
                }
            });
        }
    }

    /**
     * If the client is not connected, connecting it leads to onConnected; if it already is,
     * onConnected is called directly with a null hint.
     */
    private void retrieveSmartLockCredentials() {
        mResolvingCredentials = true;
        if (!mCredentialsClient.isConnected()) {
            mCredentialsClient.connect();
        } else {
            onConnected(null);
        }
    }

    private void resolveResult(com.google.android.gms.common.api.Status status) {
        // Only RESOLUTION_REQUIRED shows the system chooser, whose result returns with
        // RC_READ_CREDENTIALS; other failures end the attempt.
        if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(this, RC_READ_CREDENTIALS);
            } catch (IntentSender.SendIntentException e) {
                L.e(TAG, "STATUS: Failed to send resolution.", e);
            }
        } else {
            L.d(TAG, "STATUS: Unsuccessful credential request.");
        }
    }

    private void onCredentialRetrieved(Credential credential) {
        // An id with a password becomes login credentials. An id alone becomes a subscription
        // number, but only when the subscription tab is enabled.
        if (credential.getId() != null && credential.getId().length() > 0
                && credential.getPassword() != null && credential.getPassword().length() > 0) {
            User.setCredentials(credential.getId(), credential.getPassword());
            User.setCredentialsFromSmartLock(true);
            TrackingUtilities.INSTANCE.userLoginChanged();
        } else if (credential.getId() != null && credential.getId().length() > 0
                && appResources.getBoolean(R.bool.loginbuy_show_subscription_tab)) {
            User.setSubscription(credential.getId());
            User.setCredentialsFromSmartLock(true);
            TrackingUtilities.INSTANCE.userLoginChanged();
        }

        // The local broadcast and drawer refresh happen even when the credential set nothing.
        Intent intent = new Intent("com.velrotor.reader.action.CREDENTIALS_RETRIEVED");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        updateNavDrawerOnUpdatedCredentials();
    }

    protected void registerPushNotificationTitles() {
        // The titles are stored before registering, so onCreate does not run this again. The
        // network call is made only when a registration id exists.
        ReaderPreferenceUtilities.setPreferenceValue("push_titles", getPushNotificationTitles());
        final String registrationId = CloudMessagingUtilities.getRegistrationId();
        if (!TextUtils.isEmpty(registrationId)) {
            if (mRegisterPushTask != null) {
                mRegisterPushTask.cancel(false);
            }
            mRegisterPushTask = new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    // Skips the send when the task was cancelled or the activity is finishing.
                    if (!isCancelled()) {
                        if (!isFinishingOrDestroyed()) { // Bail out if we are in the process of finishing
                            // Push register notification to current registrationId
                            CloudMessagingUtilities.sendRegisterNotification(registrationId);
                        }
                    }
                    return null;
                }
            }.execute();
        }
    }

    protected String getPushNotificationTitles() {
        // All titles joined with commas; for example, ["a", "b"] gives "a,b".
        return StringHelper.join(UserConfig.getAllTitles(), ",");
    }

    @Override
    public void setSpinnerState(boolean visible) {
        // Avoid npe
        if (mProgressbar != null) {
            mProgressbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }

    /**
     * Once a real login exists, the demo is marked as downloaded and the adapter is rebuilt
     * without it. This runs only while the demo is enabled and not yet marked.
     */
    protected void hideDemoCard() {
        if (mConfig.optBoolean("demo_issue", appResources.getBoolean(R.bool.demo_issue)) &&
                !ReaderPreferenceUtilities.getPreferenceBoolean(
                        "has_demo_catalog_been_downloaded")) {
            ReaderPreferenceUtilities.applyPreferenceValue(
                    "has_demo_catalog_been_downloaded", true);
            recreateAdapter(false);
        }
    }

    protected void setTopPhotoHeight(int height) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTopPhotoViewContainer.getLayoutParams();
        // Skips the layout pass when the height is already right, which matters because the
        // animation calls this on every frame.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            mTopPhotoViewContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shrinks the container from its current height to mPhotoHeightPixels over 200 ms; for
     * example, from 1920 to 640 px.
     */
    protected void animateTopPhotoHeight() {
        final int containerHeight = mTopPhotoViewContainer.getHeight();
        final int photoHeight = mPhotoHeightPixels;
        if (containerHeight != photoHeight) {
            ValueAnimator animator = ValueAnimator.ofInt(containerHeight, photoHeight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final int height = (Integer) animation.getAnimatedValue();
                    setTopPhotoHeight(height);
                }
            });
            animator.setDuration(TOP_PHOTO_ANIMATION_DURATION);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    protected void showEmptyStateWaterMark() {
        // Posted to the UI thread because Rx error handlers can call it. The top padding uses the
        // photo height divider, so the message sits below the photo area.
        runOnUiThread(() -> {
            final View emptyStateLayout = findViewById(R.id.kiosk_empty_state_layout);
            if (emptyStateLayout != null) {
                emptyStateLayout.setVisibility(View.VISIBLE);
                int splitBy = appResources.getInteger(R.integer.top_photo_height_divider);
                emptyStateLayout.setPadding(0, mScreenHeight / splitBy, 0, 0);
                TextView noItemsText = (TextView) findViewById(R.id.no_kiosk_items_text);
                if (noItemsText != null) {
                    noItemsText.setText(ResourcesUtilities.getStringWithDefaultPublicationsTerm(
                            R.string.no_publications));
                }
            }
        });
    }

    @Override
    public void newRegionSelected(final int regionId, String title) {
        setSpinnerState(true);
        UserConfig.saveSelectedRegion(regionId, getKioskId());
        mHasTeasers = false;

        setTitle(title);
        // Delay ad loading for 3 seconds
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                executeLoadAdsTask();
            }
        }, 3000);

        mViewPagerPosition = 1;
        if (mConfig.optBoolean("save_tab_selection")) {
            UserConfig.saveSelectedTab(mViewPagerPosition, getKioskId());
        }

        String rssUrl = appResources.getString(R.string.rss_url);
        // When the RSS URL has customer or format placeholders, the stored last-downloaded key for
        // the feed is removed.
        if (rssUrl.contains("customer") || rssUrl.contains("%s") || rssUrl.contains("%1$s")) {
            ReaderPreferenceUtilities.removePreferenceKey("com.velrotor.reader.full_rss_xml_last_downloaded_key" + FullRSS.xmlFileNameSuffix());
        }

        registerPushNotificationTitles();
        executeLoadKioskData(false, true, false);
    }

    /** Return the configuration of the selected region, or null if none is selected */
    public JSONObject getSelectedRegion() {
        JSONArray regions = mConfig.optJSONArray("regions");
        if (regions != null && regions.length() > 0) {
            int selectedRegion = UserConfig.getSelectedRegion(mConfig.optString("id"));
            if (selectedRegion > 0) {
                for (int i = 0; i < regions.length(); i++) {
                    JSONObject region = regions.optJSONObject(i);
                    if (region != null) {
                        if (selectedRegion == region.optInt("id")) {
                            return region;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * With no valid selection it returns to the picker page, saves the first region's id and
     * re-registers push titles. The getSelectedRegion call that follows in executeLoadKioskData
     * then finds that region if its id is positive.
     */
    protected void verifySelectedRegion() {
        if (getSelectedRegion() == null) {
            // Reset state to region-picker
            mViewPagerPosition = 0;
            runOnUiThread(this::animateShowToolbar);

            // Reset saved user region
            JSONArray regions = mConfig.optJSONArray("regions");
            if (regions != null && regions.length() > 0) {
                JSONObject region = regions.optJSONObject(0);
                if (region != null) {
                    UserConfig.saveSelectedRegion(region.optInt("id"), mConfig.optString("id"));
                }
            }

            registerPushNotificationTitles();
        }
    }

    /**
     * Only the page currently shown is updated, and only if it implements IKioskContentFragment.
     */
    protected void updateRssTeasers() {
        if (mPagerAdapter != null) {
            int currentFragment = mViewPager.getCurrentItem();
            Fragment fragment = mPagerAdapter.getRegisteredFragment(currentFragment);
            if (fragment != null && fragment instanceof IKioskContentFragment) {
                ((IKioskContentFragment) fragment).updateRssTeasers();
            }
        }
    }

    protected void updateArticleTeasers() {
        if (mPagerAdapter != null) {
            int currentFragment = mViewPager.getCurrentItem();
            Fragment fragment = mPagerAdapter.getRegisteredFragment(currentFragment);
            if (fragment != null && fragment instanceof IKioskContentFragment) {
                ((IKioskContentFragment) fragment).updateArticleTeasers();
            }
        }
    }

    /**
     * Called from onResume so the current page's content adapter redraws after returning from
     * another screen.
     */
    protected void notifyContentAdapterDataSetChanged() {
        if (mPagerAdapter != null) {
            int currentFragment = mViewPager.getCurrentItem();
            Fragment fragment = mPagerAdapter.getRegisteredFragment(currentFragment);
            if (fragment != null && fragment instanceof KioskContentFragment) {
                ((KioskContentFragment) fragment).notifyContentAdapterDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9001 is the sign-in result. On success the carried provisional or RSS item is opened;
        // otherwise the spinner that was just shown is hidden.
        if (requestCode == 9001) { // Result from signing in
            setSpinnerState(true);

            if (resultCode == Activity.RESULT_OK) {
                updateNavDrawerOnUpdatedCredentials();
                if (data != null) {
                    ProvisionalItem provisional = (ProvisionalItem) data.getSerializableExtra("loginbuy.provisional_key");
                    String refid = data.getStringExtra("refid");
                    // Page 1 is used when the result does not carry a page.
                    int pageToOpen = data.getIntExtra("com.velrotor.reader.action.PAGE_TO_OPEN_ON_START", 1);
                    boolean addToFront = data.getBooleanExtra("extra_reorder_article_to_front", false);
                    String rssGUID = data.getStringExtra("extra_rss_guid");
                    ArrayList<FullRSS> rssList = (ArrayList<FullRSS>) data.getSerializableExtra("extra_rss_list");
                    if (provisional != null) {
                        open(provisional, refid, addToFront, pageToOpen);
                    } else if (rssList != null) {
                        // Opens every item whose GUID matches the returned one.
                        for (FullRSS item : rssList) {
                            if (item.getGUID().equals(rssGUID)) {
                                openRssItem(item, rssList);
                            }
                        }
                        setSpinnerState(false);
                    } else {
                        setSpinnerState(false);
                    }
                }
                // Runs even without result data, since a successful sign-in alone may drop the
                // demo.
                hideDemoCard();
            } else {
                setSpinnerState(false);
            }
        } else if (requestCode == 7001 && resultCode == Activity.RESULT_OK && User.hasCredentials()) {
            // Returned from the settings with credentials, hide the demo card
            hideDemoCard();
        }

        /** Update data and content from Smart lock job */
        if (requestCode == RC_READ_CREDENTIALS && resultCode == Activity.RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            onCredentialRetrieved(credential);
            hideDemoCard();
        }

        // Returns from article or spread screens refresh the article teasers of the current page.
        if (requestCode == RC_VIEW_ARTICLE || requestCode == RC_VIEW_SPREAD) {
            updateArticleTeasers();
        }

        if (requestCode == RC_VIEW_SPREAD) {
            updateRssTeasers();
        }
        // The superclass is called last, so the fragments get the result after this activity has
        // handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void openRssDetailActivity(FullRSS rss, ArrayList<FullRSS> rssList) {
        Intent intent = new Intent(this, RssDetailActivity.class);
        intent.putExtra("extra_rss_guid", rss.getGUID());
        intent.putExtra("extra_rss_list", rssList);
        startActivityForResult(intent, RC_VIEW_RSS);
    }

    /**
     * When cards open links and the URL is valid http, the link opens in the internal web screen
     * or an external app. If no app can handle it, the detail screen is used, and the item is then
     * marked read. Otherwise the detail screen opens only for an item in mRssItems.
     */
    protected void openRssItem(FullRSS rss, ArrayList<FullRSS> rssList) {
        if (appResources.getBoolean(R.bool.rss_cards_in_kiosk_opens_link) && URLHelper.isValidHttpUrl(rss.getUrl())) {
            try {
                TrackingUtilities.INSTANCE.trackRSS(rss);
                if (Application.getVR().getBoolean(R.bool.rss_cards_in_kiosk_opens_internal_link)) {
                    WebActivity.openWebActivity(this, rss.getUrl(), Application.getVR().getString(R.string.rss));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(rss.getUrl())));
                }
            } catch (ActivityNotFoundException e) {
                openRssDetailActivity(rss, rssList);
            }
            rss.hasBeenRead();
            updateRssTeasers();
        } else {
            for (int i = 0; i < mRssItems.size(); i++) {
                if (mRssItems.get(i).equals(rss)) {
                    openRssDetailActivity(rss, rssList);
                    return;
                }
            }
        }
    }

    /* Call back from KioskFragment */
    @Override
    public void scrollContent(int position, int scrollY, int dy) {
        // Only the page currently shown moves the header, so pre-loaded pages off screen do not.
        if (position == mViewPagerPosition) {
            scrollKioskContent(scrollY, dy);
        } else {
            L.v(TAG, "Ignoring scroll from fragment at position " + position);
        }
    }

    @Override
    public void pageScrolled(float positionOffset) {
        // Forwards the tab page offset to the sideways photo shift.
        moveTopImage(positionOffset);
    }

    @Override
    protected void networkChangedState(boolean state) {
        // Losing the network hands over to the library with a message and finishes this screen.
        if (!state) {
            Intent intent = new Intent(this, LibraryActivity.class);
            intent.putExtra("com.velrotor.areader.info.message.to.display.in.kiosk",
                    appResources.getString(R.string.no_network));
            startActivity(intent);
            finish();
        }
    }

    public void loadTopPhoto(String photoUrl) {
        // Loads only a new URL, and only when the scrim alpha is positive. The image is cleared
        // and the theme colour shown until Glide delivers. The application context keeps the
        // request independent of this activity.
        if ((mTopPhotoUrl == null || !mTopPhotoUrl.equals(photoUrl)) && ResourcesUtilities.getFloatValue(R.dimen.top_photo_scrim_alpha) > 0) {
            mTopPhotoUrl = photoUrl;
            L.d(TAG, "Loading top photo: " + mTopPhotoUrl);
            mTopPhotoView.setImageDrawable(null);
            mTopPhotoView.setBackgroundColor(UIHelper.scaleTopPhotoColorToDefaultBG(appResources.getColor(R.color.theme_primary)));
            com.bumptech.glide.Glide.with(Application.getAppContext())
                    .load(mTopPhotoUrl)
                    .into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                            setupHeaderItem(drawable);
                        }
                    });
        }
    }

    protected void setupHeaderItem(final Drawable drawable) {
        mTopPhotoView.setImageDrawable(drawable);

        // The first photo sets up the scale, offset and scale type. The pan is built only on
        // devices above year class 2010 that are not in power save. Later photos reuse the matrix
        // and only resume the pan.
        if (mMatrix == null) {
            mMatrix = new Matrix();

            mMatrix.postScale(mScaleFactor, mScaleFactor);
            mMatrix.postTranslate(0, mTopPhotoTranslation);

            mTopPhotoView.setScaleType(ImageView.ScaleType.MATRIX);
            mTopPhotoView.setImageMatrix(mMatrix);

            if (YearClass.get(Application.getAppContext()) > 2010
                    && (Build.VERSION.SDK_INT >= 21 ? !((PowerManager) getSystemService(Context.POWER_SERVICE)).isPowerSaveMode() : true)) {
                // Only animate the top photo on newer devices outside power save mode
                stopTopPhotoAnimation();
                startMovingAnimationOfTopImage();
            }

        } else {
            startTopPhotoAnimation();
        }

        final int defaultMaskColor = UIHelper.scaleTopPhotoColorToDefaultBG(appResources.getColor(R.color.theme_primary));

        // The scrim fades from 0 to the configured alpha over one second, and each frame rebuilds
        // the colour filter.
        ValueAnimator animator = ValueAnimator.ofFloat(0, ResourcesUtilities.getFloatValue(R.dimen.top_photo_scrim_alpha));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mTopPhotoView.setColorFilter(
                        UIHelper.makeTopPhotoScrimColorFilter(defaultMaskColor, (Float) animation.getAnimatedValue()));
            }
        });
        animator.setDuration(1000);
        animator.start();

        // Full-screen mode waits TOP_PHOTO_FULLSCREEN_DURATION, then animates the photo down to
        // its normal height.
        if (mAnimateFullscreenTopPhoto) {
            // Shrink the top photo once the transition has completed
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    animateTopPhotoHeight();
                }
            }, TOP_PHOTO_FULLSCREEN_DURATION);
        }
    }

    protected void startTopPhotoAnimation() {
        // Needs a built animator, system animations on and a positive duration resource. A stopped
        // animator starts over; a running one, possibly paused, resumes on API 19 and up.
        if (mImageMovingAnimation != null && mAnimationEnabled && appResources.getInteger(R.integer.top_photo_animation_duration) > 0) {
            if (!mImageMovingAnimation.isRunning()) {
                mImageMovingAnimation.start();
            } else if (Build.VERSION.SDK_INT >= 19) {
                mImageMovingAnimation.resume();
            }
        }
    }

    protected void stopTopPhotoAnimation() {
        if (mImageMovingAnimation != null) {
            // Pausing on API 19 and up keeps the pan position for a later resume; older versions
            // can only cancel.
            if (Build.VERSION.SDK_INT < 19) {
                mImageMovingAnimation.cancel();
            } else {
                mImageMovingAnimation.pause();
            }
        }
    }

    private void updateDisplayRect() {
        // Maps the drawable's own size through the matrix to get its scaled position on screen.
        mDisplayRect.set(0, 0, mTopPhotoView.getDrawable().getIntrinsicWidth(), mTopPhotoView.getDrawable().getIntrinsicHeight());
        mMatrix.mapRect(mDisplayRect);
    }

    protected void startMovingAnimationOfTopImage() {
        updateDisplayRect();
        float fromTranslate = mDisplayRect.left;
        // The pan runs from the photo's left edge to where its right edge meets the screen edge;
        // for example, a scaled width of 2000 on a 1080 px screen pans from 0 to -920.
        float toTranslate = fromTranslate - (mDisplayRect.right - Application.getVR().getDisplayMetrics().widthPixels);

        animate(fromTranslate, toTranslate);

    }

    /**
     * Linear and endless in reverse, so the photo drifts back and forth. Each frame rebuilds
     * mMatrix through the listener, and the pan only starts when animations and the duration allow
     * it.
     */
    private void animate(float fromTranslate, float toTranslate) {
        mImageMovingAnimation = ValueAnimator.ofFloat(fromTranslate, toTranslate);
        mImageMovingAnimation.setInterpolator(new LinearInterpolator());
        mImageMovingAnimation.addUpdateListener(
                new TopPhotoAnimatorUpdateListener(this.mMatrix, this.mTopPhotoView, mScaleFactor, mTopPhotoTranslation));
        mImageMovingAnimation.setDuration(mAnimationDuration);
        mImageMovingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        mImageMovingAnimation.setRepeatMode(ValueAnimator.REVERSE);
        if (mAnimationEnabled && appResources.getInteger(R.integer.top_photo_animation_duration) > 0) {
            mImageMovingAnimation.start();
        }
    }

    public void moveTopImage(float positionOffset) {
        // Applies only with a region picker. The photo slides with the swipe; for example, width
        // 1080 and offset 0.25 give 810 px, reduced to about 267 on big screens. Shifts below 2 px
        // snap to 0.
        if (mHasRegionPicker) {
            float difference;
            if (Screen.isBigScreen()) {
                // Large screen, reduce effect further
                difference = (mScreenWidth - (positionOffset * mScreenWidth)) * 0.33f;
            } else {
                difference = (mScreenWidth - (positionOffset * mScreenWidth));
            }
            mTopPhotoViewContainer.setTranslationX(difference < 2f ? 0 : difference);
        }
    }

    /** Scroll the kiosk content, if other than the region-picker */
    public void scrollKioskContent(final int scrollY, final int dy) {
        // The region picker page does not scroll the header or photo.
        if (mHasRegionPicker && mViewPager.getCurrentItem() == 0) {
            return;
        }

        if (mRefreshSnackbar != null) {
            // Scrolling down hides the refresh snackbar and scrolling up shows it again.
            if (dy > 0) {
                mRefreshSnackbar.dismiss();
            } else {
                mRefreshSnackbar.show();
            }
        }

        scrollPhotoViewContainer(scrollY, dy);

        scrollHeaderContent(scrollY, dy);
    }

    @Override
    public void sameRegionSelected() {
        // Picking the current region again just moves to the first content page.
        mViewPagerPosition = 1;
        mViewPager.setCurrentItem(1, true);
    }

    /**
     * Hide the 'new data available' snackbar if shown
     */
    protected void hideRefreshDataSnackbar() {
        // Dismisses and forgets only a snackbar that is showing.
        if (mRefreshSnackbar != null && mRefreshSnackbar.isShown()) {
            mRefreshSnackbar.dismiss();
            mRefreshSnackbar = null;
        }
    }

    /**
     * The message follows a fixed priority: video, then teasers, then RSS, then the generic text.
     * Its action rebuilds the adapter.
     */
    protected void showRefreshDataSnackbar(final boolean skipAnimateScroll, List<Integer> integers) {
        String refresh = appResources.getString(R.string.new_content_available);
        if (integers.contains(NEW_VIDEO_CONTENT)) {
            refresh = appResources.getString(R.string.new_video_available);
        } else if (integers.contains(NEW_TEASER_CONTENT)) {
            refresh = appResources.getString(R.string.new_article_data_available);
        } else if (integers.contains(NEW_RSS_CONTENT)) {
            refresh = appResources.getString(R.string.new_rss_available);
        }
        mRefreshSnackbar = Snackbar.make(findViewById(R.id.main_content), refresh, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.refresh, view -> recreateAdapter(skipAnimateScroll));
        mRefreshSnackbar.show();
    }

    protected void recreateAdapter(final boolean skipAnimateScroll) {
        // Skipped once the activity is destroyed. A non-empty static photo resource wins over the
        // newest cover image.
        if (!isDestroyed()) {
            try {
                final String url = appResources.getString(R.string.top_photo_static_image);
                String coverImageUrl = TextUtils.isEmpty(url) && mListOfProvisionals.size() > 0 ?
                        mListOfProvisionals.get(0).getCoverImageUrl() : url;
                runOnUiThread(() -> {
                    loadTopPhoto(coverImageUrl);
                    hideRefreshDataSnackbar();
                });
                // The argument is inverted, so skipping the animated scroll means creating the
                // adapter without it.
                createAdapter(!skipAnimateScroll);
            } catch (IllegalStateException e) {
                L.w(TAG, e.getMessage(), e);
            }
        }
    }

    protected Single<Integer> getYoutubeLoadingTaskRx() {
        // The loader runs on the subscribing thread. New means a non-empty list whose first video
        // id differs from the stored one, or nothing stored. A Single takes only its first signal,
        // so the trailing 0 counts only when nothing new was found.
        return Single.create(emitter -> {
            ArrayList<YoutubeContentItem> youTubeItems = new YoutubeContentLoader().getYouTubeItems(null);
            if (youTubeItems.size() > 0 && (mYouTubeItems.size() == 0
                    || !youTubeItems.get(0).getVideoId().equals(mYouTubeItems.get(0).getVideoId()))) {
                L.d(TAG, "Found new YouTube items, was: " + mYouTubeItems.size() + ", now: " + youTubeItems.size());
                mYouTubeItems = youTubeItems;
                emitter.onSuccess(NEW_VIDEO_CONTENT);
            }
            emitter.onSuccess(0);
        });
    }

    protected Single<Integer> getRssLoadingTaskRx() {
        // RSS that is not shown empties the stored list and reports nothing new.
        return Single.create(emitter -> {
            boolean shouldShowRss = isRssShown();
            if (!shouldShowRss) {
                // Clear
                mRssItems = Collections.emptyList();
                emitter.onSuccess(0);
                return;
            }
            try {
                FullRSSParser fullRSSParser = FullRSS.getFullRSSItems();
                List<FullRSS> rssList = fullRSSParser.getFullRSSItems();
                // New means more items than before or a different first GUID; for example, 10
                // stored and 12 fetched is new, but fewer items with the same first GUID is not.
                if (mRssItems.size() < rssList.size() ||
                    (rssList.size() > 0 && mRssItems.size() > 0 &&
                            !rssList.get(0).getGUID().equals(mRssItems.get(0).getGUID()))) {
                    L.d(TAG, "Found new RSS items, was: " + mRssItems.size() + ", now: " + rssList.size());
                    if (rssList.size() > 0 && mRssItems.size() > 0) {
                        L.d(TAG, "Found new RSS items, first item was: " + mRssItems.get(0).getGUID() + ", now: " + rssList.get(0).getGUID());
                    }
                    mRssItems = rssList;
                    // The parsed feed is written to storage on a background task.
                    saveItems(fullRSSParser);
                    emitter.onSuccess(NEW_RSS_CONTENT);
                }
            } catch (IOException e) {
                L.d(TAG, "IOException: " + e.getMessage(), e);
                // An IOException fails this Single, which ends the whole kiosk load in its error
                // handler and shows the network error dialog.
                emitter.onError(e);
            }
            emitter.onSuccess(0);
        });
    }

    /**
     * RSS counts as shown when the config, a resource default, any config tab or any tab of the
     * selected region asks for it.
     */
    private boolean isRssShown() {
        boolean shouldShowRss = mConfig.optBoolean("show_rss", appResources.getBoolean(R.bool.show_rss_cards_in_kiosk));
        if (shouldShowRss) {
            return true;
        }
        if (hasTabWithRss(mConfig)) {
            return true;
        }
        JSONObject selectedRegion = getSelectedRegion();
        if (selectedRegion != null && hasTabWithRss(selectedRegion)) {
            return true;
        }
        return false;
    }

    /**
     * True as soon as one tab object has "show_rss" set; a missing or empty "tabs" array gives
     * false.
     */
    private boolean hasTabWithRss(JSONObject jsonObject) {
        JSONArray tabs = jsonObject.optJSONArray("tabs");
        if (tabs != null && tabs.length() > 0) {
            for (int i = 0; i < tabs.length(); i++) {
                JSONObject tab = tabs.optJSONObject(i);
                if (tab != null && tab.optBoolean("show_rss")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Saves on the thread pool so the Rx loading thread is not held up by storage writes.
     */
    private void saveItems(final FullRSSParser fullRSSParser) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    FullRSS.saveRSSItemsToStorage(fullRSSParser);
                } catch (IOException e) {
                    L.e(TAG, e.getMessage(), e);
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The trigger key is removed before the dialog shows, so it appears once. Both buttons store
     * that the message was shown, and the positive one opens settings at the auto-delete options.
     */
    protected void showAutoDeleteSuggestionMessage() {
        if (ReaderPreferenceUtilities.getPreferenceBoolean("auto_delete_suggestion_display_message", false)) {
            ReaderPreferenceUtilities.removePreferenceKey("auto_delete_suggestion_display_message");
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            String publicationsTerm = appResources.getString(R.string.defaultPublicationsTerm);
            dialog.setTitle(StringHelper.upperCaseFirstLetter(
                    appResources.getString(R.string.warning_on_number_of_downloads_title, publicationsTerm)));
            dialog.setCanceledOnTouchOutside(false);
            int catalogCount = appResources.getInteger(R.integer.auto_delete_suggestion_message_catalog_count);
            dialog.setMessage(appResources.getString(R.string.warning_on_number_of_downloads,
                    Integer.valueOf(catalogCount), publicationsTerm, publicationsTerm));
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, appResources.getString(R.string.show_me).trim(),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            ReaderPreferenceUtilities.applyPreferenceValue("auto_delete_suggestion_message_shown", true);
                            Intent intent = new Intent(KioskActivity.this, SettingsActivity.class);
                            intent.putExtra("extra_open_auto_delete", true);
                            startActivity(intent);
                        }
                    });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, appResources.getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            ReaderPreferenceUtilities.applyPreferenceValue("auto_delete_suggestion_message_shown", true);
                        }
                    });
            dialog.show();
        }
    }

    protected void showPullNotification() {
        // A stored id of 0 or less replaces "ID" with an empty string, so the request carries no
        // last-seen id.
        int id = ReaderPreferenceUtilities.getPreferencesInt("PULL_NOTIFICATION_ID", 0);
        Replace replace = Replace.in(appResources.getString(R.string.url_pull_notification))
                .replaceOptional("ID", id > 0 ? "" + id : "");
        final String url = URLHelper.enrichUrl(replace).format().toString();

        L.d(TAG, "showPullNotification url=" + url);

        AsyncTask<Void, Void, String> task =
                new AsyncTask<Void, Void, String>() {

                    @Override
                    protected String doInBackground(Void... params) {
                        String strMessage = "";
                        okhttp3.Response response = null;
                        try {
                            response = URLHelper.getHttpResponse(url);

                            String strResponse = response.body().string();
                            L.d(TAG, "showPullNotification response=" + strResponse);
                            if (strResponse != null && strResponse.length() > 0) {
                                JSONObject data = new JSONObject(strResponse);
                                // A missing id reads as "null" and is skipped. Otherwise the id is
                                // stored as the new last-seen id and the message is kept.
                                String notifyID = data.optString("id", "null");
                                if (!"null".equalsIgnoreCase(notifyID)) {
                                    ReaderPreferenceUtilities.setPreferenceValue("PULL_NOTIFICATION_ID", Integer.parseInt(notifyID));
                                    strMessage = data.getString("message");
                                }
                            }

                        } catch (Exception e) {
                            L.d(TAG, e.getMessage() + ", url=" + url, e);
                        } finally {
                            Utils.closeResponse(response);
                        }

                        return strMessage;
                    }

                    @Override
                    protected void onPostExecute(String strMessage) {
                        // Shows the dialog on the main thread only for a non-empty message and an
                        // activity still in use.
                        if (strMessage.length() > 0 && !isFinishingOrDestroyed()) { // Bail out if we are in the process of finishing
                            new AlertDialog.Builder(KioskActivity.this)
                                    .setTitle(R.string.notification_headline)
                                    .setMessage(strMessage)
                                    .setPositiveButton(R.string.ok, null)
                                    .show();
                        }
                    }

                };

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads the message from the launching intent's extras and removes it, so the same intent
     * never shows it twice.
     */
    private void showPushNotification() {

        String title = "";
        String message = "";

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null
                && intent.getExtras().getString("com.velrotor.reader.push_notification_message") != null) {

            title = intent.getExtras().getString("com.velrotor.reader.push_notification_title",
                    StringHelper.upperCaseFirstLetter(appResources.getString(R.string.google_push_messaging).toLowerCase()));
            message = intent.getExtras().getString("com.velrotor.reader.push_notification_message", "");

            // Cleanup - remove message so it only shows once
            intent.removeExtra("com.velrotor.reader.push_notification_message");
        }

        if (message.length() > 0) {
            new AlertDialog.Builder(KioskActivity.this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, null)
                    .show();

            // Clear notification shown in status bar
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Clears the status bar notification posted under this fixed id once the message has
            // been shown.
            notificationManager.cancel(1337);
        }
    }

    /**
     * Static so it holds no reference to the activity, only the shared matrix and view. Each frame
     * rebuilds the matrix from scratch.
     */
    private static class TopPhotoAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private final Matrix mMatrix;
        private final ImageView mTopPhotoImageView;
        private final float mScaleFactor;
        private float mTopPhotoTranslation;

        public TopPhotoAnimatorUpdateListener(Matrix matrix, ImageView topPhotoImageView, final float scaleFactor, final float topPhotoTranslation) {
            mMatrix = matrix;
            mTopPhotoImageView = topPhotoImageView;
            mScaleFactor = scaleFactor;
            mTopPhotoTranslation = topPhotoTranslation;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            mMatrix.reset();
            mMatrix.postScale(mScaleFactor, mScaleFactor);
            // Translating after scaling keeps the pan in screen pixels rather than scaled ones.
            mMatrix.postTranslate((Float) animation.getAnimatedValue(), mTopPhotoTranslation);
            mTopPhotoImageView.setImageMatrix(mMatrix);
        }
    }

    /**
     * The dialog class name comes from a resource and is created through its static newInstance,
     * so each build can supply its own dialog. It is added only when no fragment with the tag
     * exists, but the event subscription is made every time.
     */
    public void showConsentDialog() {

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentByTag("GDPR3ConsentDialog");

        if (fragment == null) {
            try {
                final String className = appResources.getString(R.string.consent_dialog_class);
                final ClassLoader classLoader = getClassLoader();
                final Class<?> dialogClass = classLoader.loadClass(className);
                final Method method = dialogClass.getMethod("newInstance");
                final DialogFragment dialogFragment = (GDPR3ConsentDialog) method.invoke(null);

                if (dialogFragment != null) {
                    dialogFragment.show(fragmentManager, "GDPR3ConsentDialog");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        getViewModel(Consent3SharedViewModel.class)
                .getEventStream()
                .compose(bindToLifecycle())
                .delay(100, TimeUnit.MILLISECONDS)
                .subscribe(event -> {
                    if (event instanceof Consent3SharedViewModel.ViewModelEvents.FinishedFlow) {
                        if (((Consent3SharedViewModel.ViewModelEvents.FinishedFlow) event).getAllowTracking()) {
                            TrackingUtilities.INSTANCE.trackScreenOpening("Splash");
                        }
                        // The tracking choice is stored as the app preference, and an allowed
                        // choice is tracked as the splash screen.
                        appPrefs.setTrackingEnabled(((Consent3SharedViewModel.ViewModelEvents.FinishedFlow) event).getAllowTracking());
                        final ConsentPreferences preferences = ConsentPreferences.Companion.instance();

                        // Stores the full consent wording shown, joined in a fixed order.
                        preferences.setConsentDialogText(
                                appResources.getString(R.string.consent_main_text) +
                                        appResources.getString(R.string.consent_headline) +
                                        appResources.getString(R.string.consent_necessary) +
                                        appResources.getString(R.string.consent_selected) +
                                        appResources.getString(R.string.consent_all) +
                                        appResources.getString(R.string.consent_group_necessary_name) +
                                        appResources.getString(R.string.consent_group_necessary_description) +
                                        appResources.getString(R.string.consent_group_tracking_name) +
                                        appResources.getString(R.string.consent_group_tracking_description) +
                                        appResources.getString(R.string.consent_group_targeting_name) +
                                        appResources.getString(R.string.consent_group_targeting_description)
                        );
                        final JSONObject settings = AppConfig.getConfig().getSettings();
                        // Consent groups and links come from the app settings, stored as JSON text
                        // or null when missing.
                        JSONArray data = settings.optJSONArray("consent_groups");

                        if (data != null) {
                            preferences.setConsentGroupData(data.toString());
                        } else {
                            preferences.setConsentGroupData(null);
                        }
                        data = settings.optJSONArray("consent_links");

                        if (data != null) {
                            preferences.setConsentLinkData(data.toString());
                        } else {
                            preferences.setConsentLinkData(null);
                        }
                        appPrefs.setHaveSeenGDPRDialog(true);
                        final Date now = Calendar.getInstance().getTime();
                        // The date is stored as day/month/year text in the device locale.
                        final SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                        final String strDate = formatter.format(now);
                        ConsentPreferences.Companion.
                                instance().
                                setConsentDateShown(
                                        strDate
                                );
                        ConsentPreferences.Companion.instance().setFromNavdrawer(false);
                        ActivityUtility.startMainActivity(this);
                        // Restarting the main activity and finishing this one rebuilds screens
                        // under the new consent settings.
                        finish();
                    }
                });
    }

    public int getToolbarAndTabHeight() {
        // Tabs add one action bar height only while visible; for example, with 168 px bars and a
        // 72 px status bar this is 408, or 240 without tabs.
        int tabHeight = mSlidingTabs.getVisibility() == View.VISIBLE ? ResourcesUtilities.getActionBarHeight() : 0;
        return tabHeight + ResourcesUtilities.getActionBarHeight() + mStatusBarHeight;
    }

    /**
     * Inner class whose constructor reads the activity's fields at the moment it is built,
     * referencing the same list objects the activity holds then. That is why createAdapter must
     * run after a load updates them.
     */
    public class KioskFragmentPagerAdapterArguments {

        public final JSONObject mConfigArg;
        public final List<ProvisionalItem> mListOfProvisionalsArg;
        public final boolean mHasTeasersArg;
        public final List<FullRSS> mRssItemsArg;
        public final List<YoutubeContentItem> mYouTubeItemsArg;
        public final boolean mKioskHaveRegionPickerArg;
        public final int mOffSetToFirstKioskItemArg;
        public final int mStartPositionOfKioskViewArg;
        public final ProvisionalItem mDemoProvisionalArg;
        public final boolean mIsSectionsUnderCoverCardArg;
        public final boolean mShowNarratedArticleTabArg;
        public final boolean mShowAudioUniverseTabArg;

        public KioskFragmentPagerAdapterArguments() {
            mConfigArg = KioskActivity.this.mConfig;
            mListOfProvisionalsArg = KioskActivity.this.mListOfProvisionals;
            mHasTeasersArg = KioskActivity.this.mHasTeasers;
            mRssItemsArg = KioskActivity.this.mRssItems;
            mYouTubeItemsArg = KioskActivity.this.mYouTubeItems;
            mKioskHaveRegionPickerArg = KioskActivity.this.mHasRegionPicker;
            mOffSetToFirstKioskItemArg = KioskActivity.this.mOffSetToFirstKioskItem;

            mStartPositionOfKioskViewArg = KioskActivity.this.mViewPagerPosition;
            mDemoProvisionalArg = KioskActivity.this.mDemoProvisional;
            mIsSectionsUnderCoverCardArg = KioskActivity.this.mIsSectionsUnderCoverCard;
            mShowNarratedArticleTabArg = KioskActivity.this.mShowAudioTab;
            // The podcast tab needs both the resource flag and an audio section in the app config.
            boolean hasAudioConfiguration = AppConfigExtensionsKt.getAudioConfiguration(AppConfig.getConfig()) != null;
            mShowAudioUniverseTabArg = appResources.getBoolean(R.bool.show_podcast_tab_in_kiosk_view_pager) && hasAudioConfiguration;
        }
    }
}
