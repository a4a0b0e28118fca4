/*
 * Shows a category's teasers as cards, an image card or a text-only card for each teaser, and can
 * append a button that switches between the first two teasers and all of them. The item count, the
 * view types and the binding all read the shared mExpanded flag, so toggleExpand flips it and then
 * refreshes every row. Collapsing reports the first teaser's category to the listener.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.Teaser;
import com.velrotor.reader.ui.ArticleTeaserCardHelper;

import java.util.List;

/**
 * Lists the teasers of one category; collapsed it shows the first two, with an expand/collapse
 * button last when there are more.
 */
public class TeaserListAdapter extends RecyclerView.Adapter<ViewHolder> {

    protected static final int TEASER_TYPE = 1;
    protected static final int TEASER_TEXT_ONLY_TYPE = 2;
    protected static final int EXPAND_COLLAPSE_BUTTON = 3;
    private static final int COLLAPSED_COUNT = 2;

    private final List<Teaser> mTeasers;
    private final OnListCollapsedListener mCollapsedListener;
    private final ArticleTeaserCardHelper mTeaserCardHelper;
    private final boolean mShowExpandCollapseButton;
    private boolean mExpanded;

    public TeaserListAdapter(BaseActivity activity, ProvisionalKt.ProvisionalItem provisional, List<Teaser> teasers, boolean expanded, OnListCollapsedListener collapsedListener) {
        mTeasers = teasers;
        // Lists of two or fewer teasers start expanded, since collapsing them would hide nothing.
        mExpanded = teasers.size() <= COLLAPSED_COUNT || expanded;
        // The button exists only for a list that starts collapsed, and it stays for the adapter's
        // life even after expanding; a list built expanded never gets one.
        mShowExpandCollapseButton = teasers.size() > COLLAPSED_COUNT && !expanded;
        mCollapsedListener = collapsedListener;
        mTeaserCardHelper = new ArticleTeaserCardHelper(activity, provisional);
        mTeaserCardHelper.setShowCategories(false);
    }

    @Override
    public int getItemCount() {
        // Example: five teasers collapsed gives 2 + 1 = 3 rows, with the button at position 2;
        // expanded gives 5 + 1 = 6 rows, with the button at 5.
        return (mExpanded ? mTeasers.size() : COLLAPSED_COUNT) + (mShowExpandCollapseButton ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mShowExpandCollapseButton && position == getItemCount() - 1) {
            return EXPAND_COLLAPSE_BUTTON;
        }
        // Every row before the button indexes mTeasers directly; a null or empty image URL picks
        // the text-only card.
        final String imageUrl = mTeasers.get(position).getImageURL();
        return imageUrl != null && imageUrl.length() > 0 ? TEASER_TYPE : TEASER_TEXT_ONLY_TYPE;
    }

    void toggleExpand() {
        mExpanded = !mExpanded;
        // notifyDataSetChanged redraws every row, including the button whose label depends on
        // mExpanded; the size check keeps get(0) from failing on an empty list.
        notifyDataSetChanged();
        if (!mExpanded && mCollapsedListener != null && mTeasers.size() > 0) {
            mCollapsedListener.listCollapsed(mTeasers.get(0).getCategory());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof TeaserCardViewHolder) {
            mTeaserCardHelper.setupArticleCardView(mTeasers.get(position), (TeaserCardViewHolder) holder);
        } else if (holder instanceof ListButtonViewHolder) {
            ((ListButtonViewHolder) holder).mButton.setText(Application.getVR().getString(mExpanded ? R.string.collapse : R.string.show_all_news));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == EXPAND_COLLAPSE_BUTTON) {
            final ListButtonViewHolder viewHolder = new ListButtonViewHolder(inflater.inflate(R.layout.category_list_expand_collapse_button, parent, false));
            // The click listener is attached once at creation, not on every bind, because toggling
            // does not depend on the row's position.
            viewHolder.mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleExpand();
                }
            });
            return viewHolder;
        }
        final int layout = viewType == TEASER_TYPE ? R.layout.articles_card_layout_normal_left_image : R.layout.articles_card_layout_normal_text_only;
        return new TeaserCardViewHolder(inflater.inflate(layout, parent, false));
    }
}
