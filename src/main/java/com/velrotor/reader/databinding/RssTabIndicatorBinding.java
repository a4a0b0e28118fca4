/*
 * Wraps the rss_tab_indicator layout, whose root is a single TextView. The inflate overloads
 * inflate the layout and pass its root to bind. bind does no ID lookups: it rejects a null root
 * and stores the same TextView as both rootView and text1.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class RssTabIndicatorBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Always the same object as the root, because bind casts the root instead of searching for a
     * child.
     */
    @NonNull
    public final TextView text1;

    private RssTabIndicatorBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RssTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rss_tab_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssTabIndicatorBinding bind(@NonNull View rootView) {
        // The only explicit check; the NullPointerException message is the parameter name, not a
        // resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView text1 = (TextView) rootView;

        return new RssTabIndicatorBinding((TextView) rootView, text1);
    }
}
