/*
 * Binds the pages_overview_cardview_frontpage layout: a ConstraintLayout root with a Guideline and
 * a single right-hand card made of a CardView, an AspectImageView and a TextView. bind finds the
 * four children by id in order, guideline first, and on the first missing one leaves the block to
 * throw an exception naming it. Unlike the two-sided overview card, there is no left card, and the
 * root is not exposed as a separate field.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

import androidx.viewbinding.ViewBindings;

public final class PagesOverviewCardviewFrontpageBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CardView pagesOverviewRightCard;

    @NonNull
    public final AspectImageView pagesOverviewRightImageview;

    @NonNull
    public final TextView pagesOverviewRightTextview;

    /**
     * Receives only views that bind has already confirmed are non-null.
     */
    private PagesOverviewCardviewFrontpageBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull CardView pagesOverviewRightCard,
            @NonNull AspectImageView pagesOverviewRightImageview,
            @NonNull TextView pagesOverviewRightTextview) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.pagesOverviewRightCard = pagesOverviewRightCard;
        this.pagesOverviewRightImageview = pagesOverviewRightImageview;
        this.pagesOverviewRightTextview = pagesOverviewRightTextview;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagesOverviewCardviewFrontpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagesOverviewCardviewFrontpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attach false returns the inflated root itself, which is then bound whether
        // or not it was added to parent.
        View root = inflater.inflate(R.layout.pages_overview_cardview_frontpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagesOverviewCardviewFrontpageBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.guideline;
            // The Guideline is checked first, so a layout lacking both it and the card reports the
            // guideline id.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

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

            // Last lookup; if only the text view is missing, id is
            // R.id.pages_overview_right_textview when the block is left.
            id = R.id.pages_overview_right_textview;
            TextView pagesOverviewRightTextview = ViewBindings.findChildViewById(rootView, id);
            if (pagesOverviewRightTextview == null) {
                break missingId;
            }

            // The root is cast only here, after the lookups, so a wrong root type surfaces as
            // ClassCastException rather than the missing-id message.
            return new PagesOverviewCardviewFrontpageBinding((ConstraintLayout) rootView, guideline,
                    pagesOverviewRightCard, pagesOverviewRightImageview, pagesOverviewRightTextview);
        }
        // Resolves the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
