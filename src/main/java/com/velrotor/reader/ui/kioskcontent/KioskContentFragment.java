/*
 * Shows one kiosk tab's content in a RecyclerView, driven by the arguments Bundle: provisional
 * item, RSS and YouTube items, flags and the adapter class name. onCreateView inflates the phone
 * or tablet layout, picks a linear or staggered-grid layout manager, reports scrolling to the
 * host, and starts loading. Teasers are fetched through the injected repository, and on success or
 * error an adapter is built by reflection and the spinner is hidden. The selected filter is one
 * string shared by the options menu, adapter setup and saved state, so a chosen category survives
 * a reload or recreation.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.BaseFragment;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.Teaser;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.YoutubeContentItem;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class KioskContentFragment extends BaseFragment implements IKioskContentFragment, NotifyKioskContent {

    private static final String TAG = KioskContentFragment.class.getSimpleName();
    /**
     * Keys of the arguments Bundle read in onCreate; build the Bundle with these and pass it to
     * newInstance.
     */
    public static final String PROVISIONAL = "provisional_id_content";
    public static final String RSS_ITEMS = "rss_items";
    public static final String YOUTUBE_ITEMS = "youtube_items";
    public static final String IS_FIRST_KIOSK_TAB = "is_first_kiosk_tab";
    public static final String SECTIONS_UNDER_COVER_CARD = "sections_under_cover_card";
    public static final String LOAD_COVER_IMAGE_ON_TAB_SELECTION = "extra_load_cover_image_on_tab_selection";
    public static final String CONTENT_ADAPTER_CLASS = "extra_content_adapter_class";
    public static final String DEMO_PROVISIONAL = "demo_provisional_id_content";
    public static final String POSITION = "position";
    public static final String OFF_SET_TO_FIRST_ITEM = "off_set_to_first_item";
    /**
     * Group id of every filter menu item; CATEGORY_ALL and CATEGORY_RSS are the item ids of the
     * two fixed entries, and named categories use item id 0.
     */
    public static final int CATEGORY_GROUP = 1;
    public static final int CATEGORY_ALL = 100;
    public static final int CATEGORY_RSS = 101;
    protected String mTitle;
    protected RecyclerView.LayoutManager mLayoutManager;
    protected boolean mIsFirstKioskTab = false;
    protected KioskFragment.OnScrolledListener mOnScrolledListener;
    protected RecyclerView mRecyclerView;
    protected KioskContentAdapter mAdapter;
    protected ProvisionalKt.ProvisionalItem mDemoProvisional;
    protected ProgressBar mProgressbar;
    protected ProvisionalKt.ProvisionalItem mProvisional;
    /**
     * Either the decimal string of CATEGORY_ALL or CATEGORY_RSS, or a category title; it starts at
     * the All filter.
     */
    private String mSelectedCategory = Integer.toString(CATEGORY_ALL);

    protected List<FullRSS> mRssItems;
    protected JSONObject mConfig;
    protected List<YoutubeContentItem> mYouTubeItems;
    private boolean mIsSectionsUnderCoverCard;
    private boolean mLoadCoverImageOnTabSelection;
    private String mContentAdapterClass;
    private int mPosition;

    /**
     * Set by the members injector through this package-private field; loadTeasers needs it to be
     * set.
     */
    TeaserRepository teaserRepository;

    public static KioskContentFragment newInstance(final Bundle args) {
        KioskContentFragment fragment = new KioskContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The adapter returns -1 when no card exists for the category, and then the list is not moved.
     */
    private void scrollToTeaserListCard(final String category) {
        // Scroll to the card of the collapsed list
        final int itemPosition = mAdapter.getPositionOfCategoryCard(category);
        if (itemPosition > -1) {
            mLayoutManager.scrollToPosition(itemPosition);
        }
    }

    private void setupOnScrollListener() {
        if (mRecyclerView != null) {
            mRecyclerView.setOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView view, int newState) {
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    // On the phone edition the real offset is reported only while the list has at
                    // least one child laid out.
                    int verticalScrollValue = 0;
                    if (Application.isMobileEdition()) {
                        if (mRecyclerView.getChildAt(0) != null) {
                            verticalScrollValue = mRecyclerView.computeVerticalScrollOffset();
                            // mOnScrolledListener is the host activity set in onAttach, and
                            // mPosition is this tab's index, or -1 when none was passed.
                            mOnScrolledListener.scrollContent(mPosition, verticalScrollValue, dy);
                        }
                    } else {
                        // This cast holds because onCreateView installs a
                        // StaggeredGridLayoutManager whenever the edition is not mobile. The array
                        // has one first-visible position per span.
                        int[] positions = ((StaggeredGridLayoutManager) (mLayoutManager)).findFirstVisibleItemPositions(null);
                        // max value so hiding toolbar actions more quickly
                        verticalScrollValue = positions.length > 0 && positions[0] > 0
                                ? Integer.MAX_VALUE
                                : mRecyclerView.computeVerticalScrollOffset();

                        mOnScrolledListener.scrollContent(mPosition, verticalScrollValue, dy);
                    }
                }
            });
        }
    }

    /**
     * Builds the adapter named by mContentAdapterClass, which defaults to KioskContentAdapter.
     * That class must be a KioskContentAdapter with a public constructor taking exactly these nine
     * parameter types in this order. Any lookup or construction failure is rethrown as a
     * RuntimeException. Returns null when the fragment has no activity.
     */
    protected KioskContentAdapter getKioskContentAdapter(List<Teaser> mTeasers) {
        // Use reflection to create a KioskContentAdapter class
        KioskContentAdapter adapter;
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            try {
                Class<?> clazz = Class.forName(mContentAdapterClass);
                Constructor<?> ctor = clazz.getConstructor(BaseActivity.class,
                        ProvisionalKt.ProvisionalItem.class,
                        List.class, // List<Teaser>
                        List.class, // List<YoutubeContentItem>
                        List.class, // List<FullRSS>
                        boolean.class,
                        ProvisionalKt.ProvisionalItem.class,
                        boolean.class,
                        OnListCollapsedListener.class);

                OnListCollapsedListener onListCollapsedListener = null;
                // On other editions the adapter receives a null listener and must accept it.
                if (Application.isMobileEdition()) {
                    // Only on mobile: scroll to the teaser-list card when it has collapsed
                    onListCollapsedListener = new OnListCollapsedListener() {
                        @Override
                        public void listCollapsed(String teaserCategory) {
                            scrollToTeaserListCard(teaserCategory);
                        }
                    };
                }
                // The array order must match the constructor's parameter types above; the boolean
                // fields are boxed here and unboxed by reflection.
                adapter = (KioskContentAdapter) ctor.newInstance(new Object[]{
                        activity,
                        mProvisional,
                        mTeasers,
                        mYouTubeItems,
                        mRssItems,
                        mIsFirstKioskTab,
                        mDemoProvisional,
                        mIsSectionsUnderCoverCard,
                        onListCollapsedListener
                });

            } catch (ClassNotFoundException ex) {
                throw new RuntimeException("Class not found: " + mContentAdapterClass, ex);
            } catch (NoSuchMethodException ex) {
                throw new RuntimeException("Constructor arguments does not match in " + mContentAdapterClass, ex);
            } catch (IllegalAccessException ex) {
                L.e(TAG, ex.getMessage(), ex);
                throw new RuntimeException(ex);
            } catch (java.lang.InstantiationException ex) {
                L.e(TAG, ex.getMessage(), ex);
                throw new RuntimeException(ex);
            } catch (InvocationTargetException ex) {
                L.e(TAG, ex.getMessage(), ex);
                throw new RuntimeException(ex);
            }
            return adapter;
        }
        return null;
    }

    @Override
    public ProvisionalKt.ProvisionalItem getProvisional() {
        return mProvisional;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void injectDaggerComponent() {
        // Needs an attached activity, since it reaches the Application through getActivity().
        GenericComponentWrapper.Companion.getGenericComponent(getActivity().getApplication()).inject(this);
    }

    /**
     * Without a provisional item no request is made: the adapter is built from a null teaser list
     * and the spinner is hidden at once.
     */
    protected void loadData() {
        if (mProvisional != null) {
            // The empty list is filled inside the callback; if the request fails, it reaches the
            // adapter still empty.
            final List<Teaser> cards = new ArrayList<>();
            loadTeasers(cards);
        } else {
            setupAdapter(null);
            setSpinnerState(false);
        }
    }

    /**
     * The subscription is bound to the fragment lifecycle, so results arriving after destruction
     * are dropped. On error the page is set up with the cards it has and the spinner goes.
     */
    @SuppressLint("CheckResult")
    protected void loadTeasers(final List<Teaser> cards) {
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) makes
        // the callbacks touch views on the main thread.
        teaserRepository.getTeasers(mProvisional.getCustomer(), mProvisional.getCatalog())
                .compose(RxLifecycleAndroid.bindFragment(lifecycle()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(teaserCardModel -> {
                    // The kiosk config's show_teaser_cards value wins, with the resource flag as
                    // default; when it is false the teasers are dropped but the adapter is still
                    // built.
                    if (mConfig.optBoolean("show_teaser_cards", Application.getVR().getBoolean(R.bool.use_teaser_cards_in_kiosk))) {
                        cards.addAll(teaserCardModel);
                    }
                    setupAdapter(cards);
                    setSpinnerState(false);
                }, e -> {
                    L.e(TAG, "Getting teasers failed", e);
                    setupAdapter(cards);
                    setSpinnerState(false);
                });
    }

    /**
     * Loads cover image if wanted.
     */
    protected void loadTopPhoto() {
        // Runs only when the tab asked for it through LOAD_COVER_IMAGE_ON_TAB_SELECTION and a
        // provisional item exists.
        if (mLoadCoverImageOnTabSelection && mProvisional != null) {
            String staticImageUrl = getAppResources().getString(R.string.top_photo_static_image);
            // A non-empty static image URL from resources takes priority over the provisional
            // item's cover image URL.
            String coverImageUrl = TextUtils.isEmpty(staticImageUrl) ? mProvisional.getCoverImageUrl() : staticImageUrl;
            mProvisional.getCoverImageUrl();
            final FragmentActivity activity = getActivity();
            // The photo is passed only to a KioskActivity host; other hosts are skipped.
            if (activity != null && activity instanceof KioskActivity) {
                ((KioskActivity) activity).loadTopPhoto(coverImageUrl);
            }
        }
    }

    /**
     * Notify the adapter in the recyclerview that the data set has changed
     */
    public void notifyContentAdapterDataSetChanged() {
        // mAdapter stays null until loading has finished and an activity was present.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyKioskFragmentReset() {
        scrollToTop();
    }

    @Override
    public void notifyKioskFragmentSelected() {
        // Scroll to top and load cover image
        scrollToTop();
        // The cover photo is loaded only on the non-mobile edition; both editions scroll to the
        // top.
        if (!Application.isMobileEdition()) {
            loadTopPhoto();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host context must implement OnScrolledListener; otherwise a ClassCastException
        // naming the context is thrown while attaching.
        try {
            mOnScrolledListener = (KioskFragment.OnScrolledListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnScrolledListener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The selected kiosk's navigation config, read later in loadTeasers for the
        // show_teaser_cards flag.
        mConfig = AppConfig.getConfig().getNavigation().getSelectedKiosk();
        // getArguments must be non-null here, so the fragment has to be created with a Bundle, as
        // newInstance does.
        mProvisional = (ProvisionalKt.ProvisionalItem) getArguments().getSerializable(PROVISIONAL);
        mDemoProvisional = (ProvisionalKt.ProvisionalItem) getArguments().getSerializable(DEMO_PROVISIONAL);
        mRssItems = (List<FullRSS>) getArguments().getSerializable(RSS_ITEMS);
        mYouTubeItems = (List<YoutubeContentItem>) getArguments().getSerializable(YOUTUBE_ITEMS);
        mIsFirstKioskTab = getArguments().getBoolean(IS_FIRST_KIOSK_TAB);
        mIsSectionsUnderCoverCard = getArguments().getBoolean(SECTIONS_UNDER_COVER_CARD);
        mLoadCoverImageOnTabSelection = getArguments().getBoolean(LOAD_COVER_IMAGE_ON_TAB_SELECTION);
        mPosition = getArguments().getInt(POSITION, -1);
        // With no class name given, the base KioskContentAdapter is built.
        mContentAdapterClass = getArguments().getString(CONTENT_ADAPTER_CLASS, KioskContentAdapter.class.getName());
        // On recreation the title and filter saved in onSaveInstanceState replace the defaults.
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString("title");
            mSelectedCategory = savedInstanceState.getString("selected_category");
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Group Id 1: Categories
        if (!menu.hasVisibleItems()) {
            inflater.inflate(R.menu.kiosk_menu, menu);
            final SubMenu filterMenu = menu.findItem(R.id.menu_filter).getSubMenu();
            final MenuItem filterAll = filterMenu.add(CATEGORY_GROUP, CATEGORY_ALL, Menu.NONE, Application.getVR().getString(R.string.all));
            if (mSelectedCategory.equals(Integer.toString(CATEGORY_ALL))) {
                filterAll.setChecked(true);
            }

            // Present RSS only option only if there are any RSS items
            if (mRssItems != null && mRssItems.size() > 0) {
                final MenuItem filterRss = filterMenu.add(CATEGORY_GROUP, CATEGORY_RSS, Menu.NONE, Application.getVR().getString(R.string.rss));
                if (mSelectedCategory.equals(Integer.toString(CATEGORY_RSS))) {
                    filterRss.setChecked(true);
                }
            }

            // mAdapter is set here, because setupAdapter turns the options menu on only after an
            // adapter exists.
            final List<String> categories = mAdapter.getCategories();
            for (final String category : categories) {
                // All named categories share item id 0, so onOptionsItemSelected tells them apart
                // by title.
                final MenuItem item = filterMenu.add(CATEGORY_GROUP, 0, Menu.NONE, category);
                if (mSelectedCategory.equals(category)) {
                    item.setChecked(true);
                }
            }
            // Exclusive checking keeps exactly one filter entry checked within the group.
            filterMenu.setGroupCheckable(CATEGORY_GROUP, true, true);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        L.v(TAG, "Called onCreateView with provisional " + mProvisional);

        View root;
        if (Application.isMobileEdition()) {
            root = inflater.inflate(R.layout.kiosk_phone_content_fragment, container, false);
        } else {
            root = inflater.inflate(R.layout.kiosk_content_fragment, container, false);
        }

        mProgressbar = (ProgressBar) root.findViewById(R.id.kiosk_content_progress_bar);
        // The spinner stays visible until loadData or the teaser callback turns it off.
        setSpinnerState(true);

        mRecyclerView = (RecyclerView) root.findViewById(R.id.kiosk_content_recycler_view);

        // The phone edition uses a linear list whose size can vary, while the tablet edition uses
        // a fixed-size vertical staggered grid with its span count taken from resources.
        if (Application.isMobileEdition()) {
            mRecyclerView.setWillNotDraw(false);
            mRecyclerView.setHasFixedSize(false);
            mLayoutManager = new LinearLayoutManager(getContext());
        } else {
            mRecyclerView.setHasFixedSize(true);
            final int spanCount = Application.getVR().getInteger(R.integer.kiosk_content_span_count);
            mLayoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        }
        mRecyclerView.setLayoutManager(mLayoutManager);

        setupOnScrollListener();

        // Loading comes last because its callbacks use the progress bar, recycler view and layout
        // manager set above.
        loadData();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.v(TAG, "Called onDestroy with provisional " + mProvisional);
        // Hands the destroyed fragment to the application's ref watcher, which tracks whether it
        // is released.
        Application.getRefWatcher(getActivity()).watch(this);
        // Detaches the adapter from the recycler view when the fragment is destroyed.
        mRecyclerView.setAdapter(null);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Group Id 1: Categories
        if (menuItem.getGroupId() == CATEGORY_GROUP) {
            menuItem.setChecked(true);
            if (menuItem.getItemId() == CATEGORY_ALL) {
                mSelectedCategory = Integer.toString(CATEGORY_ALL);
                mAdapter.setCategoryFilter(null);
            } else if (menuItem.getItemId() == CATEGORY_RSS) {
                mSelectedCategory = Integer.toString(CATEGORY_RSS);
                mAdapter.setRssFilter();
            } else {
                // A named category is stored by its title, so the same entry is checked again when
                // the menu is rebuilt.
                mSelectedCategory = menuItem.getTitle().toString();
                mAdapter.setCategoryFilter(mSelectedCategory);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These two values are read back in onCreate when the fragment is recreated.
        outState.putString("title", mTitle);
        outState.putString("selected_category", mSelectedCategory);
    }

    public void scrollToTop() {
        if (mRecyclerView != null) {
            // When the fragment is not added, nothing scrolls and only an error is logged.
            if (isAdded()) {
                L.v(TAG, "Fragment " + mTitle + " scrolling to top");
                mRecyclerView.stopScroll();
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPosition(0);
                }
                // postDelayed runs the second scroll on the main thread after 100 ms; the layout
                // manager is checked again because the runnable runs later.
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Scroll to the top once more after a short delay
                        if (mLayoutManager != null) {
                            mLayoutManager.scrollToPosition(0);
                        }
                    }
                }, 100);
            } else {
                L.e(TAG, "Fragment " + mTitle + " is not added");
            }
        }
    }

    public void setSpinnerState(final boolean enabled) {
        // INVISIBLE keeps the bar's space in the layout; mProgressbar is set in onCreateView, so
        // this must not be called earlier.
        mProgressbar.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Replaces any earlier adapter with a new one. The filter menu appears only when there is more
     * than one category; for example, two categories enable it, while a single category does not.
     * The tablet edition also needs show_article_category_filter to be true.
     */
    protected void setupAdapter(final List<Teaser> cards) {
        // Create adapter
        mAdapter = getKioskContentAdapter(cards);

        if (mAdapter != null) {
            final List<String> categories = mAdapter.getCategories();
            setHasOptionsMenu((Application.isMobileEdition() && categories != null && categories.size() > 1) ||
                    (!Application.isMobileEdition() && categories.size() > 1 && Application.getVR().getBoolean(R.bool.show_article_category_filter)));
            // Re-applies the stored filter so that the new adapter shows the same selection as
            // before.
            if (mSelectedCategory.equals(Integer.toString(CATEGORY_ALL))) {
                mAdapter.setCategoryFilter(null);
            } else if (mSelectedCategory.equals(Integer.toString(CATEGORY_RSS))) {
                mAdapter.setRssFilter();
            } else {
                mAdapter.setCategoryFilter(mSelectedCategory);
            }

            // Setup recycler view
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Updates the article teasers through the adapter of the recycler view.
     */
    @Override
    public void updateArticleTeasers() {
        if (mRecyclerView != null) {
            // Reads the adapter attached to the recycler view rather than mAdapter, so nothing
            // happens before an adapter is attached.
            KioskContentAdapter adapter = (KioskContentAdapter) mRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.updateArticleTeasers();
            }
        }
    }

    /**
     * Updates the RSS teasers through the adapter of the recycler view.
     */
    @Override
    public void updateRssTeasers() {
        if (mRecyclerView != null) {
            KioskContentAdapter adapter = (KioskContentAdapter) mRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.updateRssTeasers();
            }
        }
    }
}
