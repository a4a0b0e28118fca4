/*
 * Gives typed access to the navdrawer_item_rss layout, whose single bound view is its
 * NavDrawerItemRss root. Each inflate overload ends in bind, so all paths share one null check and
 * one cast.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemRss;

public final class NavdrawerItemRssBinding {
    @NonNull
    private final NavDrawerItemRss rootView;
    @NonNull
    public final NavDrawerItemRss navDrawerItemRss;

    private NavdrawerItemRssBinding(@NonNull NavDrawerItemRss rootView,
            @NonNull NavDrawerItemRss navDrawerItemRss) {
        this.rootView = rootView;
        this.navDrawerItemRss = navDrawerItemRss;
    }

    @NonNull
    public NavDrawerItemRss getRoot() {
        return rootView;
    }

    @NonNull
    public static NavdrawerItemRssBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavdrawerItemRssBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding by hand keeps the inflated root as the result,
        // not the parent that the inflater returns when it attaches directly.
        View root = inflater.inflate(R.layout.navdrawer_item_rss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavdrawerItemRssBinding bind(@NonNull View rootView) {
        // A null view fails fast here rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and navDrawerItemRss end up referring to the same object.
        NavDrawerItemRss navDrawerItemRss = (NavDrawerItemRss) rootView;

        return new NavdrawerItemRssBinding((NavDrawerItemRss) rootView, navDrawerItemRss);
    }
}
