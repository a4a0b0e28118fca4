/*
 * Binds one category card in a kiosk list: it shows the category heading, colours it from the
 * "category_colors" settings object, and fills the card's inner RecyclerView with that category's
 * teasers through a new TeaserListAdapter. The constructor reads the colour map once.
 * setupCardView runs for each bound position. updateCardView only refreshes the adapter that
 * setupCardView already attached, so it must follow a setupCardView call on the same holder.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.Teaser;
import com.velrotor.reader.base.network.repository.TeaserRepositoryKt;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.UIHelper;
import com.velrotor.reader.view.DividerItemDecoration;

import java.util.List;

import org.json.JSONObject;

public class CategoryListCardHelper {
    private static final String TAG = "CategoryListCardHelper";
    private BaseActivity mActivity;
    private final ProvisionalKt.ProvisionalItem mProvisional;
    private final List<String> mCategories;
    private final List<Teaser> mTeasers;
    private LinearLayoutManager mLayoutManager;
    private JSONObject mSectionColorsJson;

    public CategoryListCardHelper(BaseActivity activity,
            ProvisionalKt.ProvisionalItem provisional,
            List<String> categories,
            List<Teaser> teasers) {
        mActivity = activity;
        mProvisional = provisional;
        mCategories = categories;
        mTeasers = teasers;

        AppConfig config = AppConfig.getConfig();
        // optJSONObject gives null when the key is missing or is not an object, so an empty object
        // is put in its place and later optString lookups never run on null.
        mSectionColorsJson = config.getSettings().optJSONObject("category_colors");
        if (mSectionColorsJson == null) {
            mSectionColorsJson = new JSONObject();
        }
    }

    public void setupCardView(int position, final CategoryListCardViewHolder holder, final boolean initiallyExpanded, final OnListCollapsedListener listener) {
        // position indexes mCategories directly and must lie within its bounds.
        final String category = mCategories.get(position);
        if (!TextUtils.isEmpty(category)) {
            holder.mCategory.setVisibility(View.VISIBLE);
            holder.mCategory.setText(category);
            // optString returns an empty string when the category has no colour entry, which sends
            // control to the default grey branch.
            final String sectionColor = mSectionColorsJson.optString(category);
            if (!TextUtils.isEmpty(sectionColor)) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // each configured value must be a colour string such as "#RRGGBB".
                int sectionColorInt = Color.parseColor(sectionColor);
                // A dark section background gets white text; a light one gets the theme's primary
                // colour.
                boolean isColorDark = UIHelper.isColorDark(sectionColorInt);
                holder.mCategory.setTextColor(isColorDark ? Color.WHITE : Application.getVR().getColor(R.color.theme_primary));
                holder.mCategory.setBackgroundColor(sectionColorInt);
            } else {
                holder.mCategory.setTextColor(Application.getVR().getColor(R.color.theme_primary));
                holder.mCategory.setBackgroundResource(R.color.lighter_grey);
            }
            L.v(TAG, "Section color for category " + category + " is " + sectionColor);
        } else {
            holder.mCategory.setVisibility(View.GONE);
        }
        final List<Teaser> categoryTeasers = TeaserRepositoryKt.getTeasersByCategory(mTeasers, category);
        // Tapping the heading toggles expansion only when the category has three or more teasers;
        // with two, the listener is cleared so a listener from an earlier binding of this holder
        // does not remain.
        if (categoryTeasers.size() > 2) {
            holder.mCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeaserListAdapter adapter = (TeaserListAdapter) holder.mRecyclerView.getAdapter();
                    // Cards bound as initially expanded ignore taps on the heading.
                    if (adapter != null && !initiallyExpanded) {
                        adapter.toggleExpand();
                    }
                }
            });
        } else {
            holder.mCategory.setOnClickListener(null);
        }
        // A new layout manager is made on every bind; the field keeps only the most recent one.
        mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        holder.mRecyclerView.setLayoutManager(mLayoutManager);
        // The count check stops dividers from stacking when the same holder is bound again.
        if (holder.mRecyclerView.getItemDecorationCount() == 0) {
            holder.mRecyclerView.addItemDecoration(new DividerItemDecoration(Application.getAppContext(), 1));
        }
        // Each bind builds a fresh adapter over the filtered teaser list, replacing whatever the
        // holder showed before.
        TeaserListAdapter adapter = new TeaserListAdapter(mActivity, mProvisional, categoryTeasers, initiallyExpanded, listener);
        holder.mRecyclerView.setAdapter(adapter);
    }

    public void updateCardView(CategoryListCardViewHolder holder) {
        holder.mRecyclerView.getAdapter().notifyDataSetChanged();
    }
}
