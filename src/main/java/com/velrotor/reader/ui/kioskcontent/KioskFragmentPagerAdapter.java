/*
 * Builds a list of pages at construction, each page an int pair of kind and index, and getCount,
 * getItem and getPageTitle all map a position through that list. Kinds are added in a fixed order:
 * region picker, issues, configured tabs, narrated articles, podcasts. Issue and tab pages are
 * KioskContentFragments set up through a Bundle from contentBundle plus page-specific entries.
 * mIndexOfCurrentKioskFeed records the shown page, and notifyNewKioskContentSelected uses it to
 * pick which live fragment is told it was selected.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrotor.reader.R;
import com.velrotor.reader.audio.ui.KioskAudioUniverseFragment;
import com.velrotor.reader.audio.ui.KioskNarratedArticleFragment;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.utils.DateHelper;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.RegionPickerFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The kiosk pages: the region picker when the kiosk has regions, one page per issue, one per
 * configured tab, then the narrated articles and the podcasts when available.
 */
public class KioskFragmentPagerAdapter extends KioskFragmentAdapter {

    /**
     * Page kinds, stored as the first element of each mPages entry.
     */
    private static final int REGION_PICKER = 0;
    private static final int ISSUE = 1;
    private static final int TAB = 2;
    private static final int NARRATED_ARTICLES = 3;
    private static final int AUDIO_UNIVERSE = 4;

    private final KioskActivity.KioskFragmentPagerAdapterArguments mArgs;
    private final KioskActivity mActivity;
    /**
     * Example: region picker, two issues and one tab give [{0,0},{1,0},{1,1},{2,0}], so position 2
     * is the second issue and position 3 is tab 0.
     */
    private final List<int[]> mPages = new ArrayList<>();
    private final JSONArray mTabs;
    private final JSONObject mAudio;
    private int mIndexOfCurrentKioskFeed;

    public KioskFragmentPagerAdapter(FragmentManager fm, KioskActivity.KioskFragmentPagerAdapterArguments args, KioskActivity activity) {
        super(fm);
        mArgs = args;
        mActivity = activity;
        // Starts at the configured start position until setIndexOfCurrentKioskFeed changes it.
        mIndexOfCurrentKioskFeed = args.mStartPositionOfKioskViewArg;
        final JSONArray tabs = args.mConfigArg.optJSONArray("tabs");
        // A missing "tabs" array becomes an empty one, so no tab pages are added.
        mTabs = tabs != null ? tabs : new JSONArray();
        mAudio = args.mConfigArg.optJSONObject("audio");
        if (args.mKioskHaveRegionPickerArg) {
            mPages.add(new int[]{REGION_PICKER, 0});
        }
        for (int i = 0; i < args.mListOfProvisionalsArg.size(); i++) {
            mPages.add(new int[]{ISSUE, i});
        }
        for (int i = 0; i < mTabs.length(); i++) {
            mPages.add(new int[]{TAB, i});
        }
        // Needs at least one issue, because getItem builds this page from issue 0.
        if (args.mShowNarratedArticleTabArg && !args.mListOfProvisionalsArg.isEmpty()) {
            mPages.add(new int[]{NARRATED_ARTICLES, 0});
        }
        // Needs the "audio" object, because the default branch of getItem reads mAudio.
        if (args.mShowAudioUniverseTabArg && mAudio != null) {
            mPages.add(new int[]{AUDIO_UNIVERSE, 0});
        }
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public Fragment getItem(int position) {
        final int[] page = mPages.get(position);
        switch (page[0]) {
            case REGION_PICKER:
                return new RegionPickerFragment();
            case ISSUE: {
                final ProvisionalKt.ProvisionalItem provisional = mArgs.mListOfProvisionalsArg.get(page[1]);
                // The first issue is the one at list index 0, whatever pages come before it, and
                // only it receives the demo, the videos and the RSS items.
                final boolean first = page[1] == 0;
                final Bundle bundle = contentBundle(position);
                bundle.putSerializable(KioskContentFragment.PROVISIONAL, provisional);
                bundle.putBoolean(KioskContentFragment.IS_FIRST_KIOSK_TAB, first);
                if (first) {
                    bundle.putSerializable(KioskContentFragment.DEMO_PROVISIONAL, mArgs.mDemoProvisionalArg);
                    // The items are copied into a new ArrayList, which is Serializable, for the
                    // bundle.
                    bundle.putSerializable(KioskContentFragment.YOUTUBE_ITEMS, new ArrayList<>(mArgs.mYouTubeItemsArg));
                    // The config's "show_rss" flag wins; without it, the boolean resource decides.
                    if (mArgs.mConfigArg.optBoolean("show_rss", mActivity.appResources.getBoolean(R.bool.show_rss_cards_in_kiosk))) {
                        bundle.putSerializable(KioskContentFragment.RSS_ITEMS, new ArrayList<>(mArgs.mRssItemsArg));
                    }
                }
                final KioskContentFragment fragment = KioskContentFragment.newInstance(bundle);
                fragment.setTitle(getPageTitle(position).toString());
                return fragment;
            }
            case TAB: {
                final JSONObject tab = mTabs.optJSONObject(page[1]);
                final Bundle bundle = contentBundle(position);
                // A tab gets RSS items only when its "show_rss" is true; optBoolean returns false
                // when the key is missing.
                if (tab.optBoolean("show_rss")) {
                    bundle.putSerializable(KioskContentFragment.RSS_ITEMS, new ArrayList<FullRSS>(mArgs.mRssItemsArg));
                }
                final KioskContentFragment fragment = KioskContentFragment.newInstance(bundle);
                fragment.setTitle(tab.optString("title"));
                return fragment;
            }
            case NARRATED_ARTICLES: {
                final ProvisionalKt.ProvisionalItem provisional = mArgs.mListOfProvisionalsArg.get(0);
                return KioskNarratedArticleFragment.newInstance(provisional.getCustomer(), provisional.getCatalog());
            }
            // The only remaining kind is AUDIO_UNIVERSE.
            default:
                return KioskAudioUniverseFragment.Companion.newInstance(mAudio.optString("directory"), mAudio.optString("file_name"));
        }
    }

    /**
     * Entries shared by issue and tab pages; the content adapter class defaults to
     * KioskContentAdapter's name when the config gives none.
     */
    private Bundle contentBundle(int position) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(KioskContentFragment.SECTIONS_UNDER_COVER_CARD, mArgs.mIsSectionsUnderCoverCardArg);
        bundle.putBoolean(KioskContentFragment.LOAD_COVER_IMAGE_ON_TAB_SELECTION, mArgs.mConfigArg.optBoolean("load_cover_image_on_tab_selection"));
        bundle.putString(KioskContentFragment.CONTENT_ADAPTER_CLASS, mArgs.mConfigArg.optString("content_adapter_class", KioskContentAdapter.class.getName()));
        bundle.putInt(KioskContentFragment.POSITION, position);
        bundle.putInt(KioskContentFragment.OFF_SET_TO_FIRST_ITEM, mArgs.mOffSetToFirstKioskItemArg);
        return bundle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        final int[] page = mPages.get(position);
        switch (page[0]) {
            case REGION_PICKER:
                return mActivity.appResources.getString(R.string.kiosk_tab_regions);
            case ISSUE: {
                final String date = mArgs.mListOfProvisionalsArg.get(page[1]).getPublicationDate();
                // The issue date of tomorrow gets the "tomorrow" label; any other date is
                // formatted with the cover_card_date pattern.
                if (date.equals(DateHelper.getTomorrowsDate())) {
                    return mActivity.appResources.getString(R.string.tomorrow);
                }
                return DateHelper.convertYYYYMMDD2Format(date, mActivity.appResources.getString(R.string.cover_card_date));
            }
            case TAB:
                return mTabs.optJSONObject(page[1]).optString("title");
            case NARRATED_ARTICLES:
                return mActivity.appResources.getString(R.string.kiosk_tab_narrated_articles);
            default:
                return mActivity.appResources.getString(R.string.kiosk_tab_podcasts);
        }
    }

    @Override
    public void setIndexOfCurrentKioskFeed(int position) {
        mIndexOfCurrentKioskFeed = position;
    }

    @Override
    public void animateToolbarToShow() {
        mActivity.animateShowToolbar();
    }

    @Override
    public List<ProvisionalKt.ProvisionalItem> getProvisionals() {
        return mArgs.mListOfProvisionalsArg;
    }

    /**
     * The page now shown is told it was selected; the other live pages are reset.
     */
    @Override
    public void notifyNewKioskContentSelected() {
        // instanceof is false for null, so positions with no fragment to notify are skipped.
        for (int i = 0; i < getCount(); i++) {
            final Fragment fragment = getRegisteredFragment(i);
            if (fragment instanceof NotifyKioskContent) {
                if (i == mIndexOfCurrentKioskFeed) {
                    ((NotifyKioskContent) fragment).notifyKioskFragmentSelected();
                } else {
                    ((NotifyKioskContent) fragment).notifyKioskFragmentReset();
                }
            }
        }
    }
}
