/*
 * Wraps the rss_empty_state_watermark layout, whose only bound view is its LinearLayout root. The
 * inflate overloads inflate the layout and pass the root to bind. bind needs no ID lookups; it
 * rejects a null root and otherwise stores the root twice, once as rootView and once as
 * rssEmptyStateLayout.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class RssEmptyStateWatermarkBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rssEmptyStateLayout;

    private RssEmptyStateWatermarkBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rssEmptyStateLayout) {
        this.rootView = rootView;
        this.rssEmptyStateLayout = rssEmptyStateLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RssEmptyStateWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssEmptyStateWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rss_empty_state_watermark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssEmptyStateWatermarkBinding bind(@NonNull View rootView) {
        // This is the only failure besides the cast, and it throws a NullPointerException whose
        // message is just the parameter name rather than a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's named view is its root, so the cast replaces a search; a non-LinearLayout
        // root throws ClassCastException.
        LinearLayout rssEmptyStateLayout = (LinearLayout) rootView;

        return new RssEmptyStateWatermarkBinding((LinearLayout) rootView, rssEmptyStateLayout);
    }
}
