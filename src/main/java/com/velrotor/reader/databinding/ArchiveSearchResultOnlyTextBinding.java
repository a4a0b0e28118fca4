/*
 * Binds a CardView-rooted text-only search result with a date, a snippet and a title, all plain
 * TextViews. bind casts the root, then checks the three children in order, and one shared throw at
 * the end reports whichever ID was tried last. getRoot and archiveSearchCardview return the same
 * CardView.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArchiveSearchResultOnlyTextBinding {
    private final CardView rootView;

    /**
     * Same object as rootView and getRoot.
     */
    public final CardView archiveSearchCardview;

    public final TextView archiveSearchDate;

    public final TextView archiveSearchSnippetText;

    public final TextView archiveSearchTitle;

    private ArchiveSearchResultOnlyTextBinding(CardView rootView, CardView archiveSearchCardView,
                                               TextView archiveSearchDate, TextView archiveSearchSnippetText,
                                               TextView archiveSearchTitle) {
        this.rootView = rootView;
        this.archiveSearchCardview = archiveSearchCardView;
        this.archiveSearchDate = archiveSearchDate;
        this.archiveSearchSnippetText = archiveSearchSnippetText;
        this.archiveSearchTitle = archiveSearchTitle;
    }

    public static ArchiveSearchResultOnlyTextBinding bind(View rootView) {
        CardView archiveSearchCardView = (CardView)rootView;
        // Lookup order is date, snippet, title. If the date is missing, the error names
        // archive_search_date and the other two are never looked up.
        int id = R.id.archive_search_date;
        TextView archiveSearchDate = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (archiveSearchDate != null) {
            id = R.id.archive_search_snippet_text;
            TextView archiveSearchSnippetText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (archiveSearchSnippetText != null) {
                id = R.id.archive_search_title;
                TextView archiveSearchTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (archiveSearchTitle != null) {
                    // rootView is cast again here, but it is the same object already held in
                    // archiveSearchCardView.
                    return new ArchiveSearchResultOnlyTextBinding((CardView)rootView, archiveSearchCardView, archiveSearchDate, archiveSearchSnippetText, archiveSearchTitle);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ArchiveSearchResultOnlyTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArchiveSearchResultOnlyTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.archive_search_result_only_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
