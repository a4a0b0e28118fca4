/*
 * Binds the navdrawer_item_youtube layout, whose root NavDrawerItemYoutube is exposed both through
 * getRoot and the navDrawerItemYoutube field. The flow is inflate, then an optional addView on the
 * parent, then bind, which rejects null and casts.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemYoutube;

public final class NavdrawerItemYoutubeBinding {
    @NonNull
    private final NavDrawerItemYoutube rootView;
    @NonNull
    public final NavDrawerItemYoutube navDrawerItemYoutube;

    private NavdrawerItemYoutubeBinding(@NonNull NavDrawerItemYoutube rootView,
            @NonNull NavDrawerItemYoutube navDrawerItemYoutube) {
        this.rootView = rootView;
        this.navDrawerItemYoutube = navDrawerItemYoutube;
    }

    @NonNull
    public NavDrawerItemYoutube getRoot() {
        return rootView;
    }

    @NonNull
    public static NavdrawerItemYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not derived from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavdrawerItemYoutubeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.navdrawer_item_youtube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavdrawerItemYoutubeBinding bind(@NonNull View rootView) {
        // Needed because the NonNull annotation gives no run-time guarantee.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the layout's root is not a NavDrawerItemYoutube, this throws ClassCastException
        // before any binding is built.
        NavDrawerItemYoutube navDrawerItemYoutube = (NavDrawerItemYoutube) rootView;

        return new NavdrawerItemYoutubeBinding((NavDrawerItemYoutube) rootView, navDrawerItemYoutube);
    }
}
