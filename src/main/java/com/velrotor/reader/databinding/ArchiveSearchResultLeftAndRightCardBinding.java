/*
 * Binds a CardView-rooted search result card holding a date, a snippet, a thumbnail, a title and a
 * ConstraintLayout. bind casts the root first, then looks up each child in a fixed order, nesting
 * each check inside the one before. It builds the binding only when all five are found. Either
 * inflate overload creates the tree and passes it to bind, and getRoot and archiveSearchCardview
 * then return the same CardView.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.AutoMaxLinesTextView;

import androidx.viewbinding.ViewBindings;

public final class ArchiveSearchResultLeftAndRightCardBinding {
    private final CardView rootView;

    /**
     * Aliases rootView, because bind passes the same cast root for both constructor arguments.
     */
    public final CardView archiveSearchCardview;

    public final TextView archiveSearchDate;

    public final AutoMaxLinesTextView archiveSearchSnippetText;

    public final AspectImageView archiveSearchThumbImage;

    public final TextView archiveSearchTitle;

    /**
     * Holds the child with ID linearLayout, typed as a ConstraintLayout.
     */
    public final ConstraintLayout linearLayout;

    private ArchiveSearchResultLeftAndRightCardBinding(CardView rootView, CardView archiveSearchCardView,
                                                      TextView archiveSearchDate, AutoMaxLinesTextView archiveSearchSnippetText,
                                                      AspectImageView archiveSearchThumbImage, TextView archiveSearchTitle,
                                                      ConstraintLayout linearLayout) {
        this.rootView = rootView;
        this.archiveSearchCardview = archiveSearchCardView;
        this.archiveSearchDate = archiveSearchDate;
        this.archiveSearchSnippetText = archiveSearchSnippetText;
        this.archiveSearchThumbImage = archiveSearchThumbImage;
        this.archiveSearchTitle = archiveSearchTitle;
        this.linearLayout = linearLayout;
    }

    public static ArchiveSearchResultLeftAndRightCardBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // even when every child exists.
        CardView archiveSearchCardView = (CardView)rootView;
        // id is reassigned before each lookup, so when a check fails it still holds the ID that
        // was not found, and the shared throw below reports it. Example: date found, snippet
        // missing, so id is archive_search_snippet_text at the throw and the thumbnail, title and
        // layout are never looked up.
        int id = R.id.archive_search_date;
        TextView archiveSearchDate = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (archiveSearchDate != null) {
            id = R.id.archive_search_snippet_text;
            // A view with this ID that is not an AutoMaxLinesTextView throws ClassCastException
            // instead of the missing-view error; the same holds for the AspectImageView cast
            // below.
            AutoMaxLinesTextView archiveSearchSnippetText = (AutoMaxLinesTextView)ViewBindings.findChildViewById(rootView, id);
            if (archiveSearchSnippetText != null) {
                id = R.id.archive_search_thumb_image;
                AspectImageView archiveSearchThumbImage = (AspectImageView)ViewBindings.findChildViewById(rootView, id);
                if (archiveSearchThumbImage != null) {
                    id = R.id.archive_search_title;
                    TextView archiveSearchTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (archiveSearchTitle != null) {
                        id = R.id.linearLayout;
                        ConstraintLayout linearLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout != null) {
                            return new ArchiveSearchResultLeftAndRightCardBinding((CardView)rootView, archiveSearchCardView, archiveSearchDate,
                                    archiveSearchSnippetText, archiveSearchThumbImage, archiveSearchTitle, linearLayout);
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, since every nested if that fails falls through
        // to here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ArchiveSearchResultLeftAndRightCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArchiveSearchResultLeftAndRightCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; addView attaches the root when asked, and a null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.archive_search_result_left_and_right_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
