/*
 * Binds the pages_overview_cardview layout: a LinearLayout root holding a left and a right half,
 * each a CardView with an AspectImageView and a TextView. bind looks up all six children by id in
 * a fixed order (left card, image, text, then right card, image, text) and abandons the block at
 * the first one missing. The exception then names that id through the resources of the root.
 * inflate builds the view from the layout and always goes through bind, so a partial binding is
 * never returned.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

import androidx.viewbinding.ViewBindings;

public final class PagesOverviewCardviewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView pagesOverviewLeftCard;

    @NonNull
    public final AspectImageView pagesOverviewLeftImageview;

    @NonNull
    public final TextView pagesOverviewLeftTextview;

    @NonNull
    public final CardView pagesOverviewRightCard;

    @NonNull
    public final AspectImageView pagesOverviewRightImageview;

    @NonNull
    public final TextView pagesOverviewRightTextview;

    /**
     * Takes the six children already checked for null in bind, plus the root they were found
     * under.
     */
    private PagesOverviewCardviewBinding(@NonNull LinearLayout rootView,
            @NonNull CardView pagesOverviewLeftCard,
            @NonNull AspectImageView pagesOverviewLeftImageview,
            @NonNull TextView pagesOverviewLeftTextview, @NonNull CardView pagesOverviewRightCard,
            @NonNull AspectImageView pagesOverviewRightImageview,
            @NonNull TextView pagesOverviewRightTextview) {
        this.rootView = rootView;
        this.pagesOverviewLeftCard = pagesOverviewLeftCard;
        this.pagesOverviewLeftImageview = pagesOverviewLeftImageview;
        this.pagesOverviewLeftTextview = pagesOverviewLeftTextview;
        this.pagesOverviewRightCard = pagesOverviewRightCard;
        this.pagesOverviewRightImageview = pagesOverviewRightImageview;
        this.pagesOverviewRightTextview = pagesOverviewRightTextview;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagesOverviewCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagesOverviewCardviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params at this step; addView follows when
        // attachToParent is true and requires a non-null parent.
        View root = inflater.inflate(R.layout.pages_overview_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagesOverviewCardviewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.pages_overview_left_card;
            // Lookup is by id among the views below the root; if no view has the id, this returns
            // null and ends the block.
            CardView pagesOverviewLeftCard = ViewBindings.findChildViewById(rootView, id);
            if (pagesOverviewLeftCard == null) {
                break missingId;
            }

            id = R.id.pages_overview_left_imageview;
            AspectImageView pagesOverviewLeftImageview = ViewBindings.findChildViewById(rootView, id);
            if (pagesOverviewLeftImageview == null) {
                break missingId;
            }

            id = R.id.pages_overview_left_textview;
            TextView pagesOverviewLeftTextview = ViewBindings.findChildViewById(rootView, id);
            if (pagesOverviewLeftTextview == null) {
                break missingId;
            }

            // Reached only when all three left-hand views exist; the right-hand lookups repeat the
            // same pattern.
            id = R.id.pages_overview_right_card;
            CardView pagesOverviewRightCard = ViewBindings.findChildViewById(rootView, id);
            if (pagesOverviewRightCard == null) {
                break missingId;
            }

            id = R.id.pages_overview_right_imageview;
            AspectImageView pagesOverviewRightImageview = ViewBindings.findChildViewById(rootView, id);
            if (pagesOverviewRightImageview == null) {
                break missingId;
            }

            id = R.id.pages_overview_right_textview;
            TextView pagesOverviewRightTextview = ViewBindings.findChildViewById(rootView, id);
            if (pagesOverviewRightTextview == null) {
                break missingId;
            }

            // Cast of the root; a root that is not a LinearLayout throws ClassCastException here,
            // after every child was found.
            return new PagesOverviewCardviewBinding((LinearLayout) rootView, pagesOverviewLeftCard,
                    pagesOverviewLeftImageview, pagesOverviewLeftTextview, pagesOverviewRightCard,
                    pagesOverviewRightImageview, pagesOverviewRightTextview);
        }
        // Example: if every left view and the right card exist but pages_overview_right_imageview
        // does not, id holds that id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
