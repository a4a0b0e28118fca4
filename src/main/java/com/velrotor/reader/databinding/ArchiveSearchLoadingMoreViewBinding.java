/*
 * Wraps a layout whose root is a single LinearLayout and has no child views to look up. Both
 * inflate overloads end in bind, which casts the root and stores it twice, so getRoot and
 * loadingMoreContent return the same object.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velrotor.reader.R;

public final class ArchiveSearchLoadingMoreViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout loadingMoreContent;

    private ArchiveSearchLoadingMoreViewBinding(LinearLayout rootView, LinearLayout loadingMoreLayout) {
        this.rootView = rootView;
        this.loadingMoreContent = loadingMoreLayout;
    }

    public static ArchiveSearchLoadingMoreViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a LinearLayout fails here with ClassCastException, not with the
            // NullPointerException above.
            LinearLayout loadingMoreLayout = (LinearLayout)rootView;
            return new ArchiveSearchLoadingMoreViewBinding(loadingMoreLayout, loadingMoreLayout);
        }
    }

    public static ArchiveSearchLoadingMoreViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArchiveSearchLoadingMoreViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params, and
        // attaches through addView below when asked. Passing true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.archive_search_loading_more_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
