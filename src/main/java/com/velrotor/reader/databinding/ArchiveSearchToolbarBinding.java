/*
 * Binds a Toolbar-rooted layout with a calendar ImageButton and an appcompat SearchView. Unlike
 * the card bindings, bind throws at once for each missing child, checking the button before the
 * search view. It casts the root only after both are found. getRoot and toolbarActionbar return
 * the same Toolbar.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArchiveSearchToolbarBinding {
    private final Toolbar rootView;

    public final ImageButton archiveSearchCalendarButton;

    public final SearchView archiveSearchView;

    /**
     * Aliases rootView, since bind passes the one cast Toolbar for both.
     */
    public final Toolbar toolbarActionbar;

    private ArchiveSearchToolbarBinding(Toolbar rootView, ImageButton archiveSearchCalendarButton,
                                        SearchView archiveSearchView, Toolbar toolbarActionbar) {
        this.rootView = rootView;
        this.archiveSearchCalendarButton = archiveSearchCalendarButton;
        this.archiveSearchView = archiveSearchView;
        this.toolbarActionbar = toolbarActionbar;
    }

    public static ArchiveSearchToolbarBinding bind(View rootView) {
        int id = R.id.archive_search_calendar_button;
        ImageButton archiveSearchCalendarButton = (ImageButton)ViewBindings.findChildViewById(rootView, id);
        // A missing button stops here, so the search view lookup never runs and the error names
        // archive_search_calendar_button.
        if (archiveSearchCalendarButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.archive_search_view;
            // The cast targets the androidx SearchView, so a framework android.widget.SearchView
            // under this ID would throw ClassCastException.
            SearchView archiveSearchView = (SearchView)ViewBindings.findChildViewById(rootView, id);
            if (archiveSearchView == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                // The root cast comes last, so a non-Toolbar root with both children present
                // throws ClassCastException only here.
                Toolbar toolbarActionbar = (Toolbar)rootView;
                return new ArchiveSearchToolbarBinding(toolbarActionbar, archiveSearchCalendarButton, archiveSearchView, toolbarActionbar);
            }
        }
    }

    public static ArchiveSearchToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArchiveSearchToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.archive_search_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public Toolbar getRoot() {
        return this.rootView;
    }
}
