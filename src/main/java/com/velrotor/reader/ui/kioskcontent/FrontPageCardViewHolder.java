/*
 * Holds the views of one front-page kiosk row: the front-page card with its text, date, aspect
 * image and new badge, an articles quick button, and a sections overview card with its list. The
 * card's own views are looked up inside mFrontPageCardView, while the others are looked up from
 * the whole row view mView. The sections list is optional, so a snap helper is attached only when
 * the inflated layout contains it.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

public class FrontPageCardViewHolder extends ViewHolder {

    public final CardView mFrontPageCardView;
    public final TextView mFrontPageText;
    public final TextView mFrontPageDate;
    public final AspectImageView mFrontPageImage;
    public final RelativeLayout mNewBadgeView;
    public final Button mQuickButtonArticles;
    public CardView mSectionsOverviewCard;
    public final RecyclerView mSectionsRecyclerView;

    public FrontPageCardViewHolder(final View view) {
        super(view);
        // The placeholder card must be in the layout, because the next four lookups call
        // findViewById on it and would throw NullPointerException if it were null.
        mFrontPageCardView = (CardView) mView.findViewById(R.id.front_page_card_view_placeholder);
        mFrontPageText = (TextView) mFrontPageCardView.findViewById(R.id.kiosk_frontpage_text);
        mFrontPageDate = (TextView) mFrontPageCardView.findViewById(R.id.kiosk_frontpage_date);
        mFrontPageImage = (AspectImageView) mFrontPageCardView.findViewById(R.id.front_page_image);
        mNewBadgeView = (RelativeLayout) mFrontPageCardView.findViewById(R.id.stub_new_badge);
        mQuickButtonArticles = (Button) mView.findViewById(R.id.cover_card_quick_button_articles);
        mSectionsOverviewCard = (CardView) mView.findViewById(R.id.sections_overview_card);
        mSectionsRecyclerView = (RecyclerView) mView.findViewById(R.id.sections_recycler_view);
        // Layouts without a sections list leave this field null, and callers must check for that.
        if (mSectionsRecyclerView != null) {
            // GravitySnapHelper with Gravity.START snaps the nearest item to the list's start edge
            // once scrolling settles.
            GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
            snapHelper.attachToRecyclerView(mSectionsRecyclerView);
        }
    }
}
