/*
 * Binds the navdrawer_separator layout, which exposes no child fields, so the binding only keeps
 * the root as a plain View. inflate builds it and bind wraps any non-null view.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class NavdrawerSeparatorBinding {
    @NonNull
    private final View rootView;

    private NavdrawerSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NavdrawerSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavdrawerSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the view for it; addView happens only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.navdrawer_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavdrawerSeparatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast or child lookup, so any View type is accepted.
        return new NavdrawerSeparatorBinding(rootView);
    }
}
