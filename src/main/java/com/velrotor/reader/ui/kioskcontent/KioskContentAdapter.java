/*
 * Turns one issue's data into a flat list of Item rows (type, index into a source list, category),
 * and the view type, create and bind steps all read from that list. buildItems recomputes the rows
 * whenever the category filter, the RSS-only mode or the demo flag changes, and each change is
 * followed by notifyDataSetChanged. Card contents are filled by KioskContentFactory,
 * CategoryListCardHelper, RssListCardHelper, DemoCardHelper and the podcast view model. The
 * categories are gathered once in the constructor.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.Teaser;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.ui.WebActivity;
import com.velrotor.reader.ui.YoutubeContentItem;
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewHolder;
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * The cards of one kiosk tab: front page, the issue's supplements, demo issue, the teasers (one
 * list card per category on phones, one card per teaser on tablets), the RSS list, the YouTube
 * videos and, on the first tab of a kiosk with a "podcast_module", the newest podcast episodes.
 */
public class KioskContentAdapter extends RecyclerView.Adapter<ViewHolder> implements DemoCardHelper.RemoveDemoCallback {

    /**
     * View type numbers, returned by getItemViewType from each Item's type; YOUTUBE_TYPE has no
     * case in onCreateViewHolder and falls to its default branch.
     */
    protected static final int FRONT_PAGE_TYPE = 1;
    protected static final int DEMO_TYPE = 2;
    protected static final int CATEGORY_LIST_TYPE = 3;
    protected static final int TEASER_TYPE = 4;
    protected static final int TEASER_TEXT_ONLY_TYPE = 5;
    protected static final int RSS_LIST_TYPE = 6;
    protected static final int YOUTUBE_TYPE = 7;
    protected static final int PODCAST_MODULE_TYPE = 8;
    protected static final int APPENDIX_TYPE = 9;

    protected final BaseActivity mActivity;
    protected final ProvisionalKt.ProvisionalItem mProvisional;
    protected final List<Teaser> mTeasers;
    protected final List<YoutubeContentItem> mYouTubeItems;
    protected final List<FullRSS> mRssItems;
    protected final ProvisionalKt.ProvisionalItem mDemoProvisional;
    protected final boolean mSectionsUnderCoverCard;
    protected final OnListCollapsedListener mCollapsedListener;
    protected final KioskContentFactory mContentFactory;
    protected final CategoryListCardHelper mCategoryListCardHelper;
    protected final RssListCardHelper mRssListCardHelper;
    protected final DemoCardHelper mDemoCardHelper;
    /**
     * The distinct teaser categories in order of first appearance, with a null category stored as
     * ""; CATEGORY_LIST_TYPE rows index into this list.
     */
    protected final List<String> mCategories = new ArrayList<>();
    /**
     * The rows in display order: adapter position i is mItems.get(i), so it must be rebuilt before
     * any notify call.
     */
    protected final List<Item> mItems = new ArrayList<>();
    protected final List<ProvisionalKt.ProvisionalItem> mAppendixes = new ArrayList<>();
    /**
     * Cleared by removeDemoFromAdapter and never set back to true.
     */
    private boolean mShowDemo;
    /**
     * Null unless this is the first tab and the selected kiosk's config has a "podcast_module"
     * object; its presence adds the podcast row.
     */
    private final JSONObject mPodcastModule;
    /**
     * The category filter and the RSS-only mode exclude each other, because each setter resets the
     * other one.
     */
    private String mCategoryFilter;
    private boolean mRssOnly;

    /**
     * index points into mCategories for category list rows, into mTeasers for teaser rows and into
     * mYouTubeItems for video rows, and is 0 otherwise; category is what getPositionOfCategoryCard
     * matches.
     */
    protected static class Item {
        final int type;
        final int index;
        final String category;

        Item(int type, int index, String category) {
            this.type = type;
            this.index = index;
            this.category = category;
        }
    }

    public KioskContentAdapter(BaseActivity activity, ProvisionalKt.ProvisionalItem provisional, List teasers, List youTubeItems, List rssItems,
            boolean isFirstKioskTab, ProvisionalKt.ProvisionalItem demoProvisional, boolean sectionsUnderCoverCard, OnListCollapsedListener collapsedListener) {
        mActivity = activity;
        mProvisional = provisional;
        // A null list becomes an empty list, so later loops and isEmpty checks need no null test;
        // the raw lists are cast without a check.
        mTeasers = teasers != null ? (List<Teaser>) teasers : Collections.<Teaser>emptyList();
        mYouTubeItems = youTubeItems != null ? (List<YoutubeContentItem>) youTubeItems : Collections.<YoutubeContentItem>emptyList();
        mRssItems = rssItems != null ? (List<FullRSS>) rssItems : Collections.<FullRSS>emptyList();
        mDemoProvisional = demoProvisional;
        // The demo card is offered only on the first kiosk tab and only when a demo issue exists.
        mShowDemo = isFirstKioskTab && demoProvisional != null;
        mPodcastModule = isFirstKioskTab ? AppConfig.getConfig().getNavigation().getSelectedKiosk().optJSONObject("podcast_module") : null;
        mSectionsUnderCoverCard = sectionsUnderCoverCard;
        mCollapsedListener = collapsedListener;
        // Example: categories "Sport", null, "Sport", "Politics" give mCategories ["Sport", "",
        // "Politics"].
        for (Teaser teaser : mTeasers) {
            String category = teaser.getCategory() != null ? teaser.getCategory() : "";
            if (!mCategories.contains(category)) {
                mCategories.add(category);
            }
        }
        // The factory and both helpers receive the same teaser and category list objects that this
        // adapter holds.
        mContentFactory = new KioskContentFactory(activity, provisional, mTeasers);
        mCategoryListCardHelper = new CategoryListCardHelper(activity, provisional, mCategories, mTeasers);
        mRssListCardHelper = new RssListCardHelper(activity, provisional, mRssItems);
        mDemoCardHelper = new DemoCardHelper(activity);
        // Must run before buildItems, which adds the supplements row only when mAppendixes is not
        // empty.
        addAppendixes();
        buildItems();
    }

    /**
     * The issue's supplements: the issues of the kiosk's other titles that came out on its date,
     * as the kiosk's pager lists them.
     */
    private void addAppendixes() {
        final ViewPager pager = mActivity.findViewById(R.id.kiosk_view_pager);
        // Without an issue, or without a pager whose adapter is a KioskFragmentAdapter, no
        // supplements are collected.
        if (mProvisional != null && pager != null && pager.getAdapter() instanceof KioskFragmentAdapter) {
            for (ProvisionalKt.ProvisionalItem issue : ((KioskFragmentAdapter) pager.getAdapter()).getProvisionals()) {
                // An issue counts when it shares this issue's date and differs in folder id or in
                // customer, which leaves out this issue itself.
                if (issue.getPublicationDate().equals(mProvisional.getPublicationDate())
                        && (issue.getFolderId() != mProvisional.getFolderId() || !issue.getCustomer().equals(mProvisional.getCustomer()))) {
                    mAppendixes.add(issue);
                }
            }
        }
    }

    protected void buildItems() {
        // Cleared first, so that calling buildItems again replaces the rows instead of adding to
        // them.
        mItems.clear();
        // Example: with filter "Sport" on a phone, the rows are only the "Sport" list card, plus
        // the RSS card only when there is no category filter; in RSS-only mode and with RSS items,
        // the RSS card is the only row.
        final boolean all = mCategoryFilter == null && !mRssOnly;
        if (all && mProvisional != null) {
            mItems.add(new Item(FRONT_PAGE_TYPE, 0, null));
        }
        if (all && !mAppendixes.isEmpty()) {
            mItems.add(new Item(APPENDIX_TYPE, 0, null));
        }
        if (all && mShowDemo) {
            mItems.add(new Item(DEMO_TYPE, 0, null));
        }
        if (all && mPodcastModule != null) {
            mItems.add(new Item(PODCAST_MODULE_TYPE, 0, null));
        }
        if (!mRssOnly) {
            // On phones there is one list card per category; otherwise there is one card per
            // teaser, in teaser order.
            if (Application.isMobileEdition()) {
                for (int i = 0; i < mCategories.size(); i++) {
                    if (mCategoryFilter == null || mCategoryFilter.equals(mCategories.get(i))) {
                        mItems.add(new Item(CATEGORY_LIST_TYPE, i, mCategories.get(i)));
                    }
                }
            } else {
                for (int i = 0; i < mTeasers.size(); i++) {
                    final Teaser teaser = mTeasers.get(i);
                    // The raw category is compared here, so a teaser with a null category matches
                    // no filter, because equals(null) is false.
                    if (mCategoryFilter == null || mCategoryFilter.equals(teaser.getCategory())) {
                        final boolean hasImage = !TextUtils.isEmpty(teaser.getImageURL());
                        // A null or empty image URL selects the text-only teaser layout.
                        mItems.add(new Item(hasImage ? TEASER_TYPE : TEASER_TEXT_ONLY_TYPE, i, teaser.getCategory()));
                    }
                }
            }
        }
        if (mCategoryFilter == null && !mRssItems.isEmpty()) {
            // The RSS card's category is the localized "rss" string, which is how
            // getPositionOfCategoryCard finds it.
            mItems.add(new Item(RSS_LIST_TYPE, 0, Application.getVR().getString(R.string.rss)));
        }
        if (all) {
            // Video cards appear only in the unfiltered view, one card per item.
            for (int i = 0; i < mYouTubeItems.size(); i++) {
                mItems.add(new Item(YOUTUBE_TYPE, i, null));
            }
        }
    }

    public List<String> getCategories() {
        return mCategories;
    }

    /**
     * Returns the position of the first category list or RSS card whose category equals the
     * argument, and -1 when the argument is null or no card matches; teaser cards are never
     * matched.
     */
    public int getPositionOfCategoryCard(String category) {
        for (int i = 0; i < mItems.size(); i++) {
            final Item item = mItems.get(i);
            if ((item.type == CATEGORY_LIST_TYPE || item.type == RSS_LIST_TYPE) && category != null && category.equals(item.category)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null category shows every card.
     */
    public void setCategoryFilter(String category) {
        // The rows are rebuilt before notifying, since getItemCount and binding read mItems.
        mCategoryFilter = category;
        mRssOnly = false;
        buildItems();
        notifyDataSetChanged();
    }

    public void setRssFilter() {
        mCategoryFilter = null;
        mRssOnly = true;
        buildItems();
        notifyDataSetChanged();
    }

    /**
     * The teasers take the read state that the reader stored for the articles it showed.
     */
    public void updateArticleTeasers() {
        if (mProvisional != null) {
            // Each teaser's read flag is overwritten from whether its ref ID is in the stored set,
            // so earlier flags don't carry over; with no issue, the flags stay as they are and
            // only a redraw happens.
            final Set<String> read = DatabaseHelper.getDatabaseHelper().getReadArticles(mProvisional.getCustomer(), mProvisional.getCatalog());
            for (Teaser teaser : mTeasers) {
                teaser.setRead(read.contains(teaser.getRefID()));
            }
        }
        notifyDataSetChanged();
    }

    public void updateRssTeasers() {
        // The RSS items are held by reference, so a redraw is all that is needed.
        notifyDataSetChanged();
    }

    @Override
    public void removeDemoFromAdapter() {
        // Reached through the RemoveDemoCallback given to DemoCardHelper; rebuilding drops the
        // demo row.
        mShowDemo = false;
        buildItems();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case FRONT_PAGE_TYPE: {
                final LinearLayout layout = new LinearLayout(parent.getContext());
                layout.setOrientation(LinearLayout.VERTICAL);
                // The layout params come from the RecyclerView's layout manager, so a
                // StaggeredGridLayoutManager supplies its own params type, which onBindViewHolder
                // needs in order to set full span.
                layout.setLayoutParams(((RecyclerView) parent).getLayoutManager().generateLayoutParams(
                        new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
                layout.addView(inflater.inflate(R.layout.frontpage_with_text_card, layout, false));
                layout.addView(inflater.inflate(R.layout.frontpage_quick_buttons, layout, false));
                if (mSectionsUnderCoverCard) {
                    layout.addView(inflater.inflate(R.layout.sections_overview_card, layout, false));
                }
                return new FrontPageCardViewHolder(layout);
            }
            case DEMO_TYPE:
                return new DemoCardViewHolder(inflater.inflate(R.layout.demo_issue_card, parent, false));
            case CATEGORY_LIST_TYPE:
            case RSS_LIST_TYPE:
                return new CategoryListCardViewHolder(inflater.inflate(R.layout.category_list_card, parent, false));
            case TEASER_TYPE:
                return new TeaserCardViewHolder(inflater.inflate(R.layout.articles_card_layout_normal_left_image, parent, false));
            case TEASER_TEXT_ONLY_TYPE:
                return new TeaserCardViewHolder(inflater.inflate(R.layout.articles_card_layout_normal_text_only, parent, false));
            case PODCAST_MODULE_TYPE:
                return new PodcastModuleViewHolder(inflater.inflate(R.layout.kiosk_podcast_card_item, parent, false));
            case APPENDIX_TYPE: {
                // Filled once here, not at each bind: its supplements stay the same, and each fill adds
                // another divider to the list.
                final AppendixCardViewHolder holder = new AppendixCardViewHolder(inflater.inflate(R.layout.kiosk_appendix_card, parent, false));
                mContentFactory.fillAppendixCard(holder, mAppendixes, Application.getVR().getString(R.string.appendix_card_title));
                return holder;
            }
            // YOUTUBE_TYPE rows reach this branch.
            default:
                return new ViewHolder(inflater.inflate(R.layout.kiosk_youtube_content_cardview, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Item item = mItems.get(position);
        final ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // On a staggered grid, only teaser cards take a single column and every other card spans
        // the full width; this is set at each bind because holders are reused across types.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(item.type != TEASER_TYPE && item.type != TEASER_TEXT_ONLY_TYPE);
        }
        switch (item.type) {
            case FRONT_PAGE_TYPE:
                mContentFactory.fillFrontPageCard((FrontPageCardViewHolder) holder);
                if (mSectionsUnderCoverCard) {
                    mContentFactory.fillSectionsCard((FrontPageCardViewHolder) holder);
                }
                break;
            case DEMO_TYPE:
                mDemoCardHelper.setupDemoCard((DemoCardViewHolder) holder, this, mDemoProvisional);
                break;
            case CATEGORY_LIST_TYPE:
                // item.index picks the category from mCategories; the boolean tells the helper
                // whether a category filter is active.
                mCategoryListCardHelper.setupCardView(item.index, (CategoryListCardViewHolder) holder, mCategoryFilter != null, mCollapsedListener);
                break;
            case RSS_LIST_TYPE:
                mRssListCardHelper.setupCardView((CategoryListCardViewHolder) holder, mRssOnly, mCollapsedListener, mRssItems);
                break;
            case TEASER_TYPE:
            case TEASER_TEXT_ONLY_TYPE:
                mContentFactory.fillTeaserCard(item.index, (TeaserCardViewHolder) holder);
                break;
            case YOUTUBE_TYPE:
                bindYoutubeCard(holder, mYouTubeItems.get(item.index));
                break;
            case PODCAST_MODULE_TYPE:
                // The view model comes from the activity, and the config keys "file_name",
                // "directory" and "title" are passed as null when they are absent.
                mActivity.getViewModel(PodcastModuleViewModel.class)
                        .setupPodcastModule(mPodcastModule.optString("file_name", null), mPodcastModule.optString("directory", null),
                                mPodcastModule.optString("title", null), (PodcastModuleViewHolder) holder);
                break;
        }
    }

    /**
     * The views are looked up by id at each bind, and the click listener is replaced so a reused
     * card opens its current video.
     */
    private void bindYoutubeCard(ViewHolder holder, final YoutubeContentItem youtubeItem) {
        ((TextView) holder.mView.findViewById(R.id.youtube_content_title)).setText(youtubeItem.getTitle());
        ((TextView) holder.mView.findViewById(R.id.video_description_text)).setText(youtubeItem.getDescription());
        // Glide.with(mActivity) ties the image request to the activity's lifecycle.
        Glide.with(mActivity).load(youtubeItem.getThumbnailUrl()).into((ImageView) holder.mView.findViewById(R.id.youtube_content_thumbnail));
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startExternalBrowser(mActivity, youtubeItem.getVideoUrl());
            }
        });
    }
}
