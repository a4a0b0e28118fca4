/*
 * Lists a provisional's RSS items with an optional trailing expand/collapse button and an optional
 * more-items button. Collapsed, only the first item shows. Expanded, up to 20 items show, and when
 * there are more than 20, a button opens the full RSS screen. Row counts and view types both come
 * from mExpanded and the two button flags, so toggleExpand updates them together and refreshes the
 * whole list. Image items pick a full-width or left-image layout from the image's proportions.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.ui.RssActivity;
import com.velrotor.reader.ui.RssCardHelper;
import com.velrotor.reader.ui.rss.CustomClassOverrider;

import java.util.List;

public class RssListAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * View type ids: 1 to 3 are RSS cards built by the card helper, 4 and 5 are list buttons.
     */
    protected static final int RSS_TYPE = 1;
    protected static final int RSS_TYPE_LEFT_IMAGE = 2;
    protected static final int RSS_TEXT_ONLY_TYPE = 3;
    protected static final int EXPAND_COLLAPSE_BUTTON = 4;
    protected static final int MORE_ITEMS_BUTTON = 5;

    private final BaseActivity mActivity;
    private final AppResources mResources;
    private final ProvisionalKt.ProvisionalItem mProvisional;
    private final OnListCollapsedListener mCollapsedListener;
    private final List<FullRSS> mRssItems;
    private boolean mExpanded;
    private final boolean mShowExpandCollapseButton;
    private boolean mShowMoreItemsButton;
    private final RssCardHelper mRssCardHelper;
    // Maximum number of RSS items shown in the expanded list
    private final int mItemsLimit = 20;

    public RssListAdapter(BaseActivity activity, ProvisionalKt.ProvisionalItem provisional, List<FullRSS> rssItems, boolean expanded, OnListCollapsedListener collapsedListener) {
        mActivity = activity;
        mResources = ContextHolder.Companion.getInstance().appResources;
        mProvisional = provisional;
        mRssItems = rssItems;
        // Two items or fewer are always shown fully with no expand/collapse button, whatever
        // expanded says; e.g. 5 items with expanded false start collapsed with the button, 25
        // items with expanded true start expanded with the more-items button and no
        // expand/collapse button.
        mExpanded = rssItems.size() <= 2 || expanded;
        mShowExpandCollapseButton = rssItems.size() > 2 && !expanded;
        mShowMoreItemsButton = rssItems.size() > mItemsLimit && expanded;
        mCollapsedListener = collapsedListener;
        mRssCardHelper = CustomClassOverrider.INSTANCE.getRssCardHelper(activity);
    }

    @Override
    public int getItemCount() {
        // Trace: 25 items started collapsed and then toggled open give 20 + 1 (more items) + 1
        // (expand/collapse) = 22 rows; collapsed again they give 1 + 1 = 2.
        return (mExpanded ? (mRssItems.size() > 20 ? mItemsLimit + (mShowMoreItemsButton ? 1 : 0) : mRssItems.size()) : 1) + (mShowExpandCollapseButton ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {

        // Buttons sit at the end: expand/collapse is always last, and the more-items button comes
        // just before it, or last when there is no expand/collapse button; every other position
        // maps straight to mRssItems.
        if (mShowExpandCollapseButton && position == getItemCount() - 1) {
            return EXPAND_COLLAPSE_BUTTON;
        }
        if (mShowMoreItemsButton && position == getItemCount() - (mShowExpandCollapseButton ? 2 : 1)) {
            return MORE_ITEMS_BUTTON;
        }

        final FullRSS rss = mRssItems.get(position);
        return rss.getImage() != null && rss.getImage().length() > 0 ? getRssCardImageType(rss) : RSS_TEXT_ONLY_TYPE;
    }

    protected int getRssCardImageType(final FullRSS rss) {
        final FullRSS.ImageSize imageSize = rss.getImageSize();
        // Width under 1.1 times height picks the left-image layout, e.g. 100x100 (100 < 110);
        // 200x100 or a size with a zero or negative side gets the full-width layout.
        return imageSize.width > 0 && imageSize.height > 0 && imageSize.width < imageSize.height * 1.1F ? RSS_TYPE_LEFT_IMAGE : RSS_TYPE;
    }

    void toggleExpand() {
        mExpanded = !mExpanded;
        // Recomputed because the more-items button exists only while expanded; the expand/collapse
        // flag is final and never changes.
        mShowMoreItemsButton = mRssItems.size() > 20 && mExpanded;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof RssCardViewHolder) {
            mRssCardHelper.setupCardView(mRssItems.get(position), mRssItems, mProvisional, (RssCardViewHolder) holder, false);
        }

        // Only the expand/collapse label depends on state; the more-items button keeps its
        // inflated text.
        if (holder instanceof ListButtonViewHolder && getItemViewType(position) == EXPAND_COLLAPSE_BUTTON) {
            ((ListButtonViewHolder) holder).mButton.setText(mExpanded ? mResources.getString(R.string.collapse)
                    : mResources.getString(R.string.show_all_news));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case RSS_TYPE: {
                final View rssCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rss_item, parent, false);
                return mRssCardHelper.getViewHolder(rssCardView);
            }
            case RSS_TYPE_LEFT_IMAGE: {
                final View rssCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rss_item_left_image, parent, false);
                return mRssCardHelper.getViewHolder(rssCardView);
            }
            case RSS_TEXT_ONLY_TYPE: {
                final View rssCardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rss_item_text_only, parent, false);
                return mRssCardHelper.getViewHolder(rssCardView);
            }
            case EXPAND_COLLAPSE_BUTTON: {
                final View expandCollapseButton = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_expand_collapse_button, parent, false);
                ListButtonViewHolder viewHolder = new ListButtonViewHolder(expandCollapseButton);

                viewHolder.mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toggleExpand();
                        // Runs after the toggle has flipped mExpanded, so the listener is told
                        // only on collapse and receives the RSS string resource.
                        if (!mExpanded && mCollapsedListener != null) {
                            mCollapsedListener.listCollapsed(Application.getVR().getString(R.string.rss));
                        }
                    }
                });
                return viewHolder;
            }
            case MORE_ITEMS_BUTTON: {
                final View moreItemsButton = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list_more_items_button, parent, false);
                ListButtonViewHolder viewHolder = new ListButtonViewHolder(moreItemsButton);

                viewHolder.mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mActivity, RssActivity.class);
                        mActivity.startActivity(intent);
                    }
                });
                return viewHolder;
            }
        }
        return null;
    }
}
