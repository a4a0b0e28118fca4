/*
 * Wraps a RelativeLayout-rooted layout that must contain one ProgressBar child. inflate builds the
 * view tree and hands it to bind, which looks the spinner up by ID, fails at once if it is absent,
 * and only then casts the root.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArchiveSearchPopupPlaceholderBinding {
    private final RelativeLayout rootView;

    public final ProgressBar archiveSearchPopupSpinner;

    private ArchiveSearchPopupPlaceholderBinding(RelativeLayout rootView, ProgressBar archiveSearchPopupSpinner) {
        this.rootView = rootView;
        this.archiveSearchPopupSpinner = archiveSearchPopupSpinner;
    }

    public static ArchiveSearchPopupPlaceholderBinding bind(View rootView) {
        int id = R.id.archive_search_popup_spinner;
        // findChildViewById searches below the root, and null means no view with this ID exists
        // there.
        ProgressBar archiveSearchPopupSpinner = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
        if (archiveSearchPopupSpinner == null) {
            // The message carries the full resource name, in the form
            // package:id/archive_search_popup_spinner, so the missing view can be found in the
            // layout.
            String idName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        } else {
            return new ArchiveSearchPopupPlaceholderBinding((RelativeLayout)rootView, archiveSearchPopupSpinner);
        }
    }

    public static ArchiveSearchPopupPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArchiveSearchPopupPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView attaches the root when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.archive_search_popup_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
