/*
 * Displays publications in a RecyclerView grid in one of two modes: a kiosk list, or a date-paged
 * archive when the archive is enabled. onCreate reads the arguments and restores or seeds
 * mProvisionals. onCreateView then builds the views and either fetches a first batch or builds the
 * adapter from the list it already has. In archive mode a background task loads the earliest
 * publication date; after it finishes, an endless scroll listener pages 14 items at a time and a
 * floating button opens a date or year picker. mProvisionals is the shared list that the fetches
 * replace or extend and that the adapter, scroll listener and saved state all read.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.velrotor.reader.Application;
import com.velrotor.reader.ArchiveSearchActivity;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.BaseFragment;
import com.velrotor.reader.base.model.Provisional;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.network.ApiDateDirections;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.base.utils.DateHelper;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.Screen;
import com.velrotor.reader.base.utils.UserConfig;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.fragments.dialogs.DatePickerDialogFragment;
import com.velrotor.reader.fragments.dialogs.YearPickerDialogFragment;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.utilities.android.ResourcesUtilities;
import com.velrotor.reader.view.EndlessScrollListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Shows a grid of cards holding the provisionals and their cover images,
 * used for both the kiosk and the archive kiosk.
 */
public class KioskGridFragment extends BaseFragment implements KioskFragment, NotifyKioskContent {

    private static final String TAG = KioskGridFragment.class.getSimpleName();
    /**
     * The keys from here on are Bundle argument keys that onCreate reads; only
     * RESTORE_PROVISIONAL_LIST_KEY is used for saved instance state instead.
     */
    public final static String TITLES = "com.velrotor.areader.titles_in_grid_kiosk_fragment";
    public final static String ENABLE_ARCHIVE = "com.velrotor.areader.enable_archive";
    public final static String RELATED_LIMIT = "related_limit";
    public final static String INITIAL_PROVISIONAL_COUNT = "com.velrotor.areader.initial_provisional_count";
    public static final String RELATED_MATCH_TAGS = "related_match_tags";
    public static final String RELATED_TAGS_MODE = "related_tags_mode";
    public static final String RELATED_TAGS = "related_tags";
    public final static String SHOW_RELATED_PUBLICATIONS = "com.velrotor.areader.show_related";
    public static final String LOAD_COVER_IMAGE_ON_TAB_SELECTION = "extra_load_cover_image_on_tab_selection";
    public final static String SECTIONS_UNDER_COVER_CARD = "com.velrotor.areader.sections_under_cover_card";
    public final static String TOOLBAR_TOP_PADDING = "com.velrotor.areader.toolbar_top_padding";
    public final static String POSITION = "extra_position";
    /**
     * Key under which onSaveInstanceState stores mProvisionals and onCreate reads it back, taking
     * priority over PROVISIONAL_LIST_KEY.
     */
    private final String RESTORE_PROVISIONAL_LIST_KEY = "com.velrotor.reader.list_of_provisionals_in_archive_kiosk_fragment";
    public final static String PROVISIONALS_TO_EXCLUDE = "com.velrotor.reader.archive_kiosk_fragment_exclude_provisionals";
    public final static String KIOSK_DEMO_PROVISONAL = "com.velrotor.areader.kiosk_demo_provisional";
    public final static String PROVISIONAL_LIST_KEY = "com.velrotor.reader.archive_kiosk_fragment_provisional_list";

    @Inject
    public KioskRepository kioskRepository;

    protected BaseActivity mActivity;
    /**
     * Kept ordered with future pages prepended and past pages appended, so the top of the grid is
     * the latest date loaded. onCreate can replace this list object with the restored one.
     */
    protected ArrayList<ProvisionalItem> mProvisionals = new ArrayList<>();
    /**
     * Can be null after onCreate when the argument is absent, which is why every removeAll on it
     * is guarded.
     */
    protected ArrayList<ProvisionalItem> mExcludes = new ArrayList<>();
    protected boolean mIsSectionsUnderCoverCard;
    public boolean mArchiveEnable;
    protected boolean mVisible;
    protected JSONObject mConfig;
    protected GridLayoutManager mLayoutManager;
    protected ProgressBar mProgressBar;
    protected RecyclerView mRecyclerView;
    protected KioskGridAdapter mAdapter;
    /**
     * One column on small portrait screens, two on big screens or in landscape; full-width items
     * use this value as their span size.
     */
    protected int mAmountOfGridSpans = (Screen.isBigScreen() || Screen.isInLandscape())  ? 2 : 1;
    protected OnScrolledListener mOnScrolledListener;
    protected int mPosition;
    private boolean mLoadCoverImageOnTabSelection;
    private boolean mUseToolbarTopPadding;
    private boolean mIsShowRelatedPublications;
    private String mRelatedTags;
    private String mRelatedMatchTags;
    private String mRelatedTagsMode;
    private int mRelatedLimit;
    /**
     * Size of the first fetch when there are no related publications: 4 under the same screen
     * condition that gives two columns, otherwise 2, unless the argument overrides it.
     */
    private int mCount;
    private ArchiveSearchActivity.GetDatesFromTitles mLoadDateIntervalTask;
    /**
     * Holds the current time in the publication time zone once onCreate has run; it gives the
     * default max date and the fallback min date.
     */
    public Calendar mCalender;
    /**
     * Bounds for the pickers and the endless scroller. mMaxDate is set in onCreate only in archive
     * mode, and mMinDate only after the date-interval task completes.
     */
    private Date mMinDate, mMaxDate;
    private FloatingActionButton mArchiveFab;
    private EndlessScrollListener mEndlessScrollListenerWithItemCount;
    /**
     * Counts the extra days checkForProvisionalOnSelectedDate has stepped forward; the caller
     * resets it to 0 before each search.
     */
    private int daysSearchedInFuture = 0;
    /**
     * Set when the selected date had no exact match and the search moved forward;
     * findProvisionalOnTheSelectedDate reads it to decide on a Snackbar and then clears it.
     */
    private boolean mShowErrorMessage;
    private View mWaterMarkOverlay;
    protected ProvisionalItem mDemoProvisional;
    protected String[] mTitles;
    private String mTitle = Application.getVR().getString(R.string.archive_title);
    private VolatileResources mResources;

    public KioskGridFragment() {
        mCalender = Calendar.getInstance();
    }

    /**
     * Returns the index of the first provisional whose publication date string equals the
     * calendar's yyyy-MM-dd, or -1. The comparison depends on both using the same format and time
     * zone.
     */
    private int checkForProvisionalOnSelectedDate(Calendar dateSelected) {
        int selectedProvisionalPosition = -1;
        for (int i = 0; i < mProvisionals.size(); i++) {
            String onScrollDate = mProvisionals.get(i).getPublicationDate();
            if (onScrollDate.equals(createDateString(dateSelected))) {
                selectedProvisionalPosition = i;
                break;
            }
        }

        // We still haven't found it so we search further into the future by adjusting daysSearchedInFuture
        if (selectedProvisionalPosition == -1 && daysSearchedInFuture <= 365 && mProvisionals.size() > 0) {
            daysSearchedInFuture++;
            mShowErrorMessage = true;
            dateSelected.add(Calendar.DATE, 1);
            selectedProvisionalPosition = checkForProvisionalOnSelectedDate(dateSelected);
        }
        return selectedProvisionalPosition;
    }

    // Format the date to the YYYY-MM-DD format
    private String createDateString(Calendar calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
        return sdf.format(calendar.getTime());
    }

    public static KioskGridFragment newInstance(Bundle bundle) {
        KioskGridFragment kioskGridFragment = new KioskGridFragment();
        kioskGridFragment.setArguments(bundle);
        return kioskGridFragment;
    }

    /**
     * The translation is reset before showing or hiding. The button shows only while the fragment
     * is visible and has items, and nothing happens outside archive mode or before the view
     * exists.
     */
    private void setFabVisibility() {
        if (mArchiveFab != null && mArchiveEnable) {
            mArchiveFab.setTranslationY(0);
            if (mVisible && mProvisionals.size() > 0) {
                mArchiveFab.show();
            }
            else {
                mArchiveFab.hide();
            }
        }
    }

    /**
     * Needs both mMinDate and mMaxDate to be non-null. It is only reached from the date-interval
     * task's completion, and that task runs only in archive mode, where onCreate has already set
     * mMaxDate.
     */
    private void setupEndlessScroll() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
        String minDateString = sdf.format(mMinDate);
        String maxDateString = sdf.format(mMaxDate);

        // Creates a fresh listener over mProvisionals bounded by the min and max dates. Each call
        // replaces the RecyclerView's previous scroll listener.
        mEndlessScrollListenerWithItemCount = new EndlessScrollListener(mLayoutManager, mProvisionals, minDateString, maxDateString, mPosition) {
            public AsyncTask<Void, Void, List<Provisional>> mLoadTask;
            // Set while a repository request is pending, so isLoading blocks overlapping pages
            // until the success or error handler clears it.
            private boolean mRequestInFlight;

            @Override
            public boolean isLoading() {
                // Loading while a page request is in flight, or while a task is unfinished and not
                // cancelled, so a cancelled task never blocks further paging.
                return mRequestInFlight || (mLoadTask != null && mLoadTask.getStatus() != AsyncTask.Status.FINISHED && !mLoadTask.isCancelled());
            }

            @Override
            public void allItemIsInTheList() { }

            @Override
            public void onLoadMore(String date, ApiDateDirections apiDateDirection, int page) {
                // The isLoading guard drops scroll triggers that arrive while a page is still
                // pending, so the same page is not requested twice.
                if (!isLoading()) {
                    L.d(TAG, "onLoadMore " + date);
                    mAdapter.setLoading(true);
                    mRequestInFlight = true;
                    mProgressBar.setVisibility(View.VISIBLE);
                    // Requests 14 items starting from the given date in the direction the listener
                    // chose, for the given page number.
                    kioskRepository.getProvisionals(mTitles, date, 14, apiDateDirection.getDirection(), page)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(kt -> {
                            mRequestInFlight = false;
                            mAdapter.setLoading(false);
                            mProgressBar.setVisibility(View.GONE);
                            // Inserting at the front or the back follows the direction. The
                            // listener then receives the grown list so its next date and page are
                            // based on the new ends.
                            insertProvisionals(kt.getProvisionalItems(), apiDateDirection);
                            mEndlessScrollListenerWithItemCount.updateProvisionalList(mProvisionals);
                        }, ex -> {
                            // A failure only clears the loading state; the list is left unchanged
                            // so a later scroll can retry.
                            mRequestInFlight = false;
                            mAdapter.setLoading(false);
                            mProgressBar.setVisibility(View.GONE);
                        });
                }
            }
        };
        mRecyclerView.setOnScrollListener(mEndlessScrollListenerWithItemCount);
        mEndlessScrollListenerWithItemCount.setOnScrolledListener(mOnScrolledListener);
    }

    private void setupFab() {
        if (mArchiveFab != null) {
            // A resource flag chooses between the year picker and the full date picker.
            if (mResources.getBoolean(R.bool.archive_year_picker)) {
                mArchiveFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showYearPicker();
                    }
                });
            } else {
                mArchiveFab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker();
                    }
                });
            }
            // Unlike setFabVisibility, this also waits for mMinDate, since the pickers need both
            // bounds.
            if (mVisible && mMinDate != null && mProvisionals.size() > 0) {
                mArchiveFab.show();
            }
            else {
                mArchiveFab.hide();
            }
        }
    }

    protected void executeFetchingArchiveDateInterval() {
        // A new task starts only when none exists or the last one finished, so repeated tab
        // selections do not run it concurrently.
        if (mLoadDateIntervalTask == null || mLoadDateIntervalTask.getStatus() == AsyncTask.Status.FINISHED) {
            mLoadDateIntervalTask = new ArchiveSearchActivity.GetDatesFromTitles(mTitles) {
                @Override
                protected void onPostExecute(Pair<String, String> result) {
                    super.onPostExecute(result);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    try {
                        // result.first is read as the earliest publication date. If parsing fails,
                        // the current time is used instead, which collapses the archive range to
                        // today.
                        mMinDate = sdf.parse(result.first);
                    } catch (Exception e) {
                        L.w(TAG, e.getMessage(), e);
                        mMinDate = mCalender.getTime();
                    }
                    // The scroller and the FAB are built only now because both depend on mMinDate.
                    setupEndlessScroll();
                    setupFab();
                }
            };

            mLoadDateIntervalTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    protected void executeFetchingProvisionals() {
        Single<ProvisionalKt> observable;
        // Related mode sends the tag settings and limit to getRelated with an empty second array.
        // The plain mode fetches mCount items from "tomorrow".
        if (mIsShowRelatedPublications) {
            // Show populated publications from the selected region if applicable
            String[] regionalizedTitles = UserConfig.getTitlesFromSelectedRegion(UserConfig.getSelectedKiosk());
            // Titles from the selected region are used only when the resource flag allows it and
            // the region has titles; otherwise the fragment's own titles are used.
            if (mResources.getBoolean(R.bool.regionalized_related_tabs) && regionalizedTitles != null) {
                observable = kioskRepository.getRelated(
                        regionalizedTitles,
                        new String[] {},
                        mRelatedTags,
                        mRelatedMatchTags,
                        mRelatedTagsMode,
                        mRelatedLimit);
                // Show all publications for the selection from titles instead of regionalized
            } else {
                observable = kioskRepository.getRelated(
                        mTitles,
                        new String[] {},
                        mRelatedTags,
                        mRelatedMatchTags,
                        mRelatedTagsMode,
                        mRelatedLimit);
            }
        } else {
            observable = kioskRepository.getProvisionals(mTitles, "tomorrow", mCount);
        }

        observable
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kt -> {
                    // The fetched list replaces mProvisionals after the excluded items are
                    // removed, and a new adapter is built around it.
                    List<ProvisionalItem> list = kt.getProvisionalItems();
                    if (mExcludes != null) {
                        list.removeAll(mExcludes);
                    }
                    mProvisionals.clear();
                    mProvisionals.addAll(list);

                    setupAdapter();
                    mProgressBar.setVisibility(View.GONE);

                    setFabVisibility();
                    // The top photo is loaded only while visible, so a fragment fetching in the
                    // background does not change the host's header.
                    if (mVisible) {
                        loadTopPhoto();
                    }
                }, ex -> {
                    L.w(TAG, ex.getMessage(), ex);
                    // The adapter is still built on error so the empty-state watermark appears
                    // instead of a blank screen.
                    setupAdapter();
                    mProgressBar.setVisibility(View.GONE);
                });
    }

    public void findProvisionalOnTheSelectedDate(Calendar dateSelected, boolean showProvisionalNotFound) {
        // Works on a copy because checkForProvisionalOnSelectedDate advances the calendar it
        // receives. The untouched dateSelected is used later to name the date the user picked.
        Calendar calendarCopy = Calendar.getInstance();
        calendarCopy.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
        calendarCopy.setTimeInMillis(dateSelected.getTimeInMillis());
        mActivity.setSpinnerState(true);
        // Loads 6 items around the chosen date. This assumes setupEndlessScroll has already
        // created the scroll listener that is updated below.
        kioskRepository.getProvisionals(mTitles, createDateString(calendarCopy), 6)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(kt -> {
                List<ProvisionalItem> list = kt.getProvisionalItems();
                // The old list is cleared only when results came back, so an empty answer keeps
                // the current grid. New items are appended as a past page.
                if (!list.isEmpty()) {
                    mProvisionals.clear();
                }
                insertProvisionals(list, ApiDateDirections.PAST.INSTANCE);
                mEndlessScrollListenerWithItemCount.updateProvisionalList(mProvisionals);

                // A full refresh is used because the list may have been cleared and replaced, not
                // just extended.
                mAdapter.notifyDataSetChanged();
                daysSearchedInFuture = 0;
                int provisionalFound = checkForProvisionalOnSelectedDate(calendarCopy);
                if (provisionalFound > -1) {
                    mLayoutManager.scrollToPositionWithOffset(provisionalFound, 0);
                }

                mActivity.setSpinnerState(false);

                // A message is considered only if the search had to move past the selected day.
                // With no match at all it reports that nothing was found. With a later match it
                // names that nearest date, but only when showProvisionalNotFound is true.
                if (mShowErrorMessage) {
                    String message = null;

                    String dateSelectedString = createDateString(dateSelected);
                    dateSelectedString = DateHelper.convertYYYYMMDD2Format(dateSelectedString, mResources.getString(R.string.archive_kiosk_date));

                    if (provisionalFound < 0 || provisionalFound >= mProvisionals.size()) {
                        message = mResources.getString(R.string.publication_not_found, dateSelectedString);
                    } else if (showProvisionalNotFound) {
                        String nearestPublicationDate = mProvisionals.get(provisionalFound).getPublicationDate();
                        nearestPublicationDate = DateHelper.convertYYYYMMDD2Format(nearestPublicationDate, mResources.getString(R.string.archive_kiosk_date));
                        message = mResources.getString(R.string.selected_provisional_not_found, dateSelectedString, nearestPublicationDate);
                    }

                    View parentView = getView();
                    if (message != null && parentView != null) {
                        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);
                        snackbar.show();
                    }
                    mShowErrorMessage = false;
                }
            }, ex -> {
                L.w(TAG, ex.getMessage(), ex);
                mActivity.setSpinnerState(false);
            });
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    /**
     * The FAB starts visible only when the archive is on and mMinDate is already known, as after
     * the view is recreated. Otherwise setupFab shows it later.
     */
    protected void initiateVariables(View rootView) {
        mLayoutManager = new GridLayoutManager(Application.getAppContext(), mAmountOfGridSpans);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.archive_recycler_view);
        mArchiveFab = rootView.findViewById(R.id.archive_fab);
        if (mArchiveEnable && mMinDate != null) {
            mArchiveFab.setVisibility(View.VISIBLE);
        } else {
            mArchiveFab.setVisibility(View.INVISIBLE);
        }
        setupEmptyStateWaterMark(rootView);
        mProgressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Sets the top padding to the action bar height and keeps the other three paddings, so the
        // first row starts below an overlaying toolbar.
        if (mUseToolbarTopPadding) {
            mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(),
                    ResourcesUtilities.getActionBarHeight(),
                    mRecyclerView.getPaddingRight(),
                    mRecyclerView.getPaddingBottom());
        }
    }

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getActivity().getApplication()).inject(this);
    }

    /**
     * Removes excluded items from the caller's list itself. A FUTURE page is prepended at index 0
     * and a PAST page is appended at the old size. For example, with 10 items and 3 past ones, the
     * range inserted is 10 to 12. Directions of any other type add nothing.
     */
    public void insertProvisionals(List<ProvisionalItem> list, ApiDateDirections apiDateDirection) {
        if (mExcludes != null) {
            list.removeAll(mExcludes);
        }
        if (list.size() > 0) {
            int initialPosition = mProvisionals.size();
            if (apiDateDirection instanceof ApiDateDirections.FUTURE) {
                mProvisionals.addAll(0, list);
                if (mAdapter != null) {
                    // Give the adapter its own copy of the updated list
                    mAdapter.mListOfProvisionals = new ArrayList<>(mProvisionals);
                    mAdapter.notifyItemRangeInserted(0, list.size());
                }
                L.d(TAG, "Provisional count inserted at the top: " + list.size());
            } else if (apiDateDirection instanceof ApiDateDirections.PAST) {
                mProvisionals.addAll(list);
                if (mAdapter != null) {
                    // Give the adapter its own copy of the updated list
                    mAdapter.mListOfProvisionals = new ArrayList<>(mProvisionals);
                    mAdapter.notifyItemRangeInserted(initialPosition, list.size());
                }
                L.d(TAG, "Provisional count inserted at the bottom: " + list.size());
            }
        }
    }

    protected void loadTopPhoto() {
        // Only fragments created with the cover-image flag update the host's top photo. A
        // configured static image takes priority over the first item's cover, and nothing happens
        // with an empty list or a host other than KioskActivity.
        if (mLoadCoverImageOnTabSelection) {
            if (mProvisionals != null && !mProvisionals.isEmpty()) {
                String topPhotoUrl = mResources
                        .getString(R.string.top_photo_static_image);
                // Use top cover image as topPhotoUrl fall back
                if (TextUtils.isEmpty(topPhotoUrl)) {
                    topPhotoUrl = mProvisionals.get(0).getCoverImageUrl();
                }
                if (mActivity instanceof KioskActivity) {
                    ((KioskActivity) mActivity).loadTopPhoto(topPhotoUrl);
                }
            }
        }
    }

    @Override
    public void notifyKioskFragmentReset() {
        scrollToTop();
    }

    @Override
    public void notifyKioskFragmentSelected() {
        // Selecting the tab refreshes the archive range in archive mode, or reattaches the plain
        // scroll-reporting listener otherwise, then returns to the top.
        if (mArchiveEnable) {
            executeFetchingArchiveDateInterval();
        } else {
            setupOnScrollListener();
        }
        scrollToTop();
        loadTopPhoto();
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host activity must implement OnScrolledListener; otherwise attaching fails with a
        // ClassCastException that names the activity.
        try {
            mOnScrolledListener = (OnScrolledListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnScrolledListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
        mResources = Application.getVR();
        mConfig = AppConfig.getConfig().getNavigation().getSelectedKiosk();

        mCalender = Calendar.getInstance();
        mCalender.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));

        // mPosition defaults to -1 and is passed to the host with every scroll report so it knows
        // which tab scrolled.
        mPosition = getArguments().getInt(POSITION, -1);
        if (getArguments().containsKey(TITLES)) {
            mTitles = getArguments().getStringArray(TITLES);
        }
        // If the argument is absent, the archive flag falls back to the resource default.
        mArchiveEnable = getArguments().getBoolean(ENABLE_ARCHIVE, mResources.getBoolean(R.bool.archive));

        mLoadCoverImageOnTabSelection = getArguments().getBoolean(LOAD_COVER_IMAGE_ON_TAB_SELECTION, false);
        mIsSectionsUnderCoverCard = getArguments().getBoolean(SECTIONS_UNDER_COVER_CARD, false);
        mIsShowRelatedPublications = getArguments().getBoolean(SHOW_RELATED_PUBLICATIONS, false);
        mRelatedTags = getArguments().getString(RELATED_TAGS, "");
        mRelatedMatchTags = getArguments().getString(RELATED_MATCH_TAGS, "");
        mRelatedTagsMode = getArguments().getString(RELATED_TAGS_MODE, "");
        mRelatedLimit = getArguments().getInt(RELATED_LIMIT, 30);
        mCount = getArguments().getInt(INITIAL_PROVISIONAL_COUNT, (Screen.isBigScreen() || Screen.isInLandscape()) ? 4 : 2);
        mExcludes = (ArrayList<ProvisionalItem>) getArguments().getSerializable(PROVISIONALS_TO_EXCLUDE);
        mUseToolbarTopPadding = getArguments().getBoolean(TOOLBAR_TOP_PADDING, false);

        // The demo provisional is only shown until the demo catalog has been downloaded
        if (!ReaderPreferenceUtilities.getPreferenceBoolean("has_demo_catalog_been_downloaded")) {
            mDemoProvisional = (ProvisionalItem) getArguments().getSerializable(KIOSK_DEMO_PROVISONAL);
        }

        // Saved state wins over the argument list. The argument list is filtered against the
        // excludes, while the restored list is used as saved.
        if (savedInstanceState != null) {
            mProvisionals = (ArrayList<ProvisionalItem>) savedInstanceState.getSerializable(RESTORE_PROVISIONAL_LIST_KEY);
        } else if (getArguments().containsKey(PROVISIONAL_LIST_KEY)) {
            @SuppressWarnings("unchecked")
            ArrayList<ProvisionalItem> list = (ArrayList<ProvisionalItem>) getArguments().getSerializable(PROVISIONAL_LIST_KEY);
            if (list != null) {
                if (mExcludes != null) {
                    list.removeAll(mExcludes);
                }

                mProvisionals.addAll(list);
            }
        }

        // In archive mode the max date is now. On a fresh start with preloaded items, it is
        // instead the first item's publication date with the hour set to 23, so the picker's upper
        // bound falls late in that day.
        if (mArchiveEnable) {
            mMaxDate = mCalender.getTime();

            if (mProvisionals.size() > 0 && savedInstanceState == null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
                String first = mProvisionals.get(0).getPublicationDate();
                try {
                    mMaxDate = sdf.parse(first);
                    mMaxDate.setHours(23);
                } catch (ParseException e) {
                    L.e(TAG, e.getMessage(), e);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.kiosk_grid_fragment, container, false);

        initiateVariables(rootView);

        if (mArchiveEnable) {
            executeFetchingArchiveDateInterval();
        } else {
            setupOnScrollListener();
        }

        // A fetch happens only with an empty list and known titles. A restored or preloaded list,
        // or missing titles, goes straight to the adapter, which shows the empty state when there
        // are no items.
        if (mProvisionals.size() == 0 && mTitles != null) {
            executeFetchingProvisionals();
        } else {
            setupAdapter();
        }

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a scroll after detach does not reach the old activity.
        mOnScrolledListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mVisible is only ever raised here, from the user-visible hint; setUserVisibleHint is
        // what lowers it.
        if (!mVisible) {
            mVisible = getUserVisibleHint();
        }
        if (mVisible) {
            setFabVisibility();
            loadTopPhoto();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(RESTORE_PROVISIONAL_LIST_KEY, mProvisionals);
    }

    /**
     * The second scroll 100 ms later repeats the jump in case the first one happened before layout
     * settled. Calls before the view exists are ignored.
     */
    public void scrollToTop() {
        if (mRecyclerView != null) {
            if (isAdded()) {
                L.v(TAG, "Fragment " + mTitle + " scrolling to top");
                mRecyclerView.scrollToPosition(0);
                // Scroll to top once more after a short delay as a fallback
                mRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.scrollToPosition(0);
                    }
                }, 100);
            } else {
                L.e(TAG, "Fragment " + mTitle + " is not added");
            }
        }
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists; setFabVisibility checks the FAB for null and only
        // refreshes it.
        mVisible = isVisibleToUser;
        setFabVisibility();
        if (mVisible) {
            loadTopPhoto();
        }
    }

    /**
     * A new adapter is built from mProvisionals on every call. In the span lookup, view type 2
     * fills a whole row and every other type takes one column; with two spans, normal cards sit
     * two per row.
     */
    protected void setupAdapter() {
        mAdapter = new KioskGridAdapter(
                mActivity, mProvisionals, mDemoProvisional, mIsSectionsUnderCoverCard, mArchiveEnable
        );
        mRecyclerView.setAdapter(mAdapter);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 2 spans the whole row
                return mAdapter.getItemViewType(position) != 2 ? 1 : mAmountOfGridSpans;
            }
        });

        if (mWaterMarkOverlay != null) {
            // The empty-state watermark shows only when there are no provisionals.
            mWaterMarkOverlay.setVisibility((mProvisionals.size() == 0) ? View.VISIBLE : View.GONE);
        }
    }

    protected void setupEmptyStateWaterMark(View rootView) {
        mWaterMarkOverlay = rootView.findViewById(R.id.kiosk_empty_state_layout);

        // Set top padding mWaterMarkOverlay to align with the bottom of top photo window / view pager
        Point size = new Point();
        Activity activity = getActivity();
        if (activity != null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            int divider = mResources.getInteger(R.integer.top_photo_height_divider);
            mWaterMarkOverlay.setPadding(0, size.y / divider, 0, 0);
        }

        // Set terminology
        TextView noPublicationText = (TextView) rootView.findViewById(R.id.no_kiosk_items_text);
        String text = ResourcesUtilities.getStringWithDefaultPublicationsTerm(R.string.no_publications);
        noPublicationText.setText(text);
    }

    protected void setupOnScrollListener() {
        // Reports the vertical scroll offset and delta to the host for this tab's position, but
        // only once the first child exists. In archive mode the endless listener replaces this
        // listener and carries the same callback instead.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mRecyclerView.getChildAt(0) != null) {
                    int offset = mRecyclerView.computeVerticalScrollOffset();
                    mOnScrolledListener.scrollContent(mPosition, offset, dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        };

        if (mRecyclerView != null) {
            mRecyclerView.setOnScrollListener(scrollListener);
        }
    }

    protected void showDatePicker() {
        // The picker is bounded by mMinDate and mMaxDate. It targets this fragment so the chosen
        // date can be returned here.
        DatePickerDialogFragment dialogFragment = new DatePickerDialogFragment();
        dialogFragment.setDates(mMinDate, mMaxDate);
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getFragmentManager(), "datePicker");
    }

    protected void showYearPicker() {
        // Uses the same bounds and target as the date picker, but the dialog lets the user choose
        // a year.
        YearPickerDialogFragment dialogFragment = new YearPickerDialogFragment();
        dialogFragment.setDates(mMinDate, mMaxDate);
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getFragmentManager(), "yearPicker");
    }
}
