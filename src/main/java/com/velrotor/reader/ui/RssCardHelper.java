/*
 * Fills one RSS card from a FullRSS item and attaches a listener that opens the item. When the
 * rss_requires_login flag is set, the listener turns on the spinner and hands itself to user
 * validation. Otherwise it opens the item at once: in the kiosk screen when the host is a
 * KioskActivity, else in RssDetailActivity. Every path that leaves the card sends the item's GUID
 * together with a copy of the whole list, under the same two extra keys.
 */
package com.velrotor.reader.ui;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.ui.kioskcontent.RssCardViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds an RSS item to its card and opens it on click, after validating the user when RSS needs
 * a login. Subclasses registered in CustomClassOverrider keep the (BaseActivity) constructor.
 */
public class RssCardHelper<T extends RssCardViewHolder> {

    protected final BaseActivity mActivity;

    public RssCardHelper(BaseActivity activity) {
        mActivity = activity;
    }

    public T getViewHolder(View itemView) {
        // The cast is unchecked because of erasure. The object is always a plain
        // RssCardViewHolder, so it matches T only when T is RssCardViewHolder itself.
        return (T) new RssCardViewHolder(itemView);
    }

    /**
     * The category, content, time and image views may be null, so each is checked before use. The
     * headline and root layout are used without a check.
     */
    public void setupCardView(FullRSS rss, List<FullRSS> rssList, ProvisionalKt.ProvisionalItem provisional, T holder, boolean showCategory) {
        // Html.fromHtml is only reached with non-null text, and a null title clears the headline.
        // The description below follows the same rule.
        holder.mHeadline.setText(rss.getTitle() != null ? Html.fromHtml(rss.getTitle()) : "");
        if (holder.mCategory != null) {
            holder.mCategory.setText(rss.getCategory());
            // The category shows only when the caller asks for it and the text is non-empty. For
            // example, showCategory true with an empty category gives GONE.
            holder.mCategory.setVisibility(showCategory && !TextUtils.isEmpty(rss.getCategory()) ? View.VISIBLE : View.GONE);
        }
        if (holder.mContent != null) {
            holder.mContent.setText(rss.getDescription() != null ? Html.fromHtml(rss.getDescription()) : "");
        }
        if (holder.mTime != null) {
            holder.mTime.setVisibility(View.GONE);
        }
        if (holder.mImage != null) {
            // Visibility is set on both branches, so a recycled holder never keeps the previous
            // item's image state. Glide.with(mActivity) ties the load to the activity's lifecycle.
            if (!TextUtils.isEmpty(rss.getImage())) {
                holder.mImage.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(rss.getImage()).into(holder.mImage);
            } else {
                holder.mImage.setVisibility(View.GONE);
            }
        }
        // Each bind creates a new listener for this item and list, so a recycled holder opens its
        // current item.
        holder.mRootLayout.setOnClickListener(new RssClickListener(rss, rssList));
    }

    /**
     * This is an inner class, so it reads mActivity from the enclosing helper.
     */
    public class RssClickListener implements View.OnClickListener {

        private final FullRSS mRss;
        private final List<FullRSS> mRssList;

        public RssClickListener(FullRSS rss, List<FullRSS> rssList) {
            mRss = rss;
            mRssList = rssList;
        }

        @Override
        public void onClick(View v) {
            // The spinner is turned on before validation starts. The validator receives this
            // listener, whose openRssItem and handleValidationNoAccess are public.
            if (Application.getVR().getBoolean(R.bool.rss_requires_login)) {
                mActivity.setSpinnerState(true);
                OpenRssCardValidateUser.Companion.validateUserRssCard(mActivity.authenticateManager, this, mActivity);
            } else {
                openRssItem();
            }
        }

        public void openRssItem() {
            // Both branches copy the list into a new ArrayList. This avoids sharing the caller's
            // list and passes a Serializable for the intent extra.
            if (mActivity instanceof KioskActivity) {
                ((KioskActivity) mActivity).openRssItem(mRss, new ArrayList<>(mRssList));
            } else {
                mActivity.startActivity(new Intent(mActivity, RssDetailActivity.class)
                        .putExtra("extra_rss_guid", mRss.getGUID())
                        .putExtra("extra_rss_list", new ArrayList<>(mRssList)));
            }
        }

        /**
         * Asks for a login; the kiosk opens the item from the login result.
         */
        public void handleValidationNoAccess() {
            // This uses the same two extras as the detail path. The result comes back to mActivity
            // under request code 9001.
            mActivity.startActivityForResult(new Intent(mActivity, LoginBuyActivity.class)
                    .putExtra("extra_rss_guid", mRss.getGUID())
                    .putExtra("extra_rss_list", new ArrayList<>(mRssList)), 9001);
        }
    }
}
