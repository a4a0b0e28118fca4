/*
 * Binds a category-list card that holds a vertical RSS list. setupCardView shows or hides the
 * card's category label and makes a tap on it expand the nested list. It also ensures a single
 * divider decoration and installs a new RssListAdapter, using the passed list or else the items
 * given at construction. updateCardView only refreshes the adapter installed earlier, so
 * setupCardView must run on that holder first.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.view.DividerItemDecoration;

import java.util.List;

public class RssListCardHelper{

    private final List<FullRSS> mRssItems;
    private final ProvisionalKt.ProvisionalItem mProvisional;
    private BaseActivity mActivity;
    private LinearLayoutManager mLayoutManager;

    public RssListCardHelper(final BaseActivity activity, final ProvisionalKt.ProvisionalItem provisional, List<FullRSS> rssItems){
        mActivity = activity;
        mProvisional = provisional;
        mRssItems = rssItems;
    }

    public void setupCardView(final CategoryListCardViewHolder holder, final boolean expanded, final OnListCollapsedListener listener, List<FullRSS> list) {

        // The label keeps the text the holder already carries; an empty label is hidden.
        final String categoryName = holder.mCategory.getText().toString();

        if (!TextUtils.isEmpty(categoryName)) {
            holder.mCategory.setVisibility(View.VISIBLE);
            holder.mCategory.setText(categoryName);
            holder.mCategory.setBackgroundColor(Application.getVR().getColor(R.color.breaking_news));
        } else {
            holder.mCategory.setVisibility(View.GONE);
        }

        holder.mCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RssListAdapter adapter = ((RssListAdapter) holder.mRecyclerView.getAdapter());
                // The tap only expands: nothing happens when the card was set up expanded, since
                // expanded is captured when the listener is created.
                if (adapter != null && !expanded) {
                    adapter.toggleExpand();
                }
            }
        });
        mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        holder.mRecyclerView.setLayoutManager(mLayoutManager);
        // Holders are reused, so the divider is added only once per RecyclerView instead of
        // stacking.
        if (holder.mRecyclerView.getItemDecorationCount() == 0) {
            holder.mRecyclerView.addItemDecoration(new DividerItemDecoration(Application.getAppContext(), 1));
        }

        // A null or empty list falls back to mRssItems.
        if (list != null && list.size() > 0) {
            holder.mRecyclerView.setAdapter(new RssListAdapter(mActivity, mProvisional,list, expanded, listener));
        }
        else {
            holder.mRecyclerView.setAdapter(new RssListAdapter(mActivity, mProvisional,mRssItems, expanded, listener));
        }

    }

    public void updateCardView(final CategoryListCardViewHolder holder) {
        holder.mRecyclerView.getAdapter().notifyDataSetChanged();
    }


}
