/*
 * Holds the view from the navdrawer_item_web_link layout, a NavDrawerItemWebLink that is the
 * layout's root and its only bound view. Callers go through inflate, which inflates and optionally
 * attaches, or through bind for an existing view; both end in the private constructor.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemWebLink;

public final class NavdrawerItemWebLinkBinding {
    @NonNull
    private final NavDrawerItemWebLink rootView;
    @NonNull
    public final NavDrawerItemWebLink navDrawerItemWebLink;

    private NavdrawerItemWebLinkBinding(@NonNull NavDrawerItemWebLink rootView,
            @NonNull NavDrawerItemWebLink navDrawerItemWebLink) {
        this.rootView = rootView;
        this.navDrawerItemWebLink = navDrawerItemWebLink;
    }

    @NonNull
    public NavDrawerItemWebLink getRoot() {
        return rootView;
    }

    @NonNull
    public static NavdrawerItemWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavdrawerItemWebLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater, so the method can always bind the
        // inflated view and not the parent.
        View root = inflater.inflate(R.layout.navdrawer_item_web_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavdrawerItemWebLinkBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Cast once for the field; the constructor repeats the cast for the root, and both refer
        // to the same object.
        NavDrawerItemWebLink navDrawerItemWebLink = (NavDrawerItemWebLink) rootView;

        return new NavdrawerItemWebLinkBinding((NavDrawerItemWebLink) rootView, navDrawerItemWebLink);
    }
}
