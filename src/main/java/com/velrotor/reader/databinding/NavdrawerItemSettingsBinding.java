/*
 * Binds the navdrawer_item_settings layout, whose root is a NavDrawerItemSlideIn; that root is
 * both getRoot's result and the navDrawerItemSettings field. inflate builds the view from the
 * layout and delegates to bind, which checks for null and casts.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemSlideIn;

public final class NavdrawerItemSettingsBinding {
    @NonNull
    private final NavDrawerItemSlideIn rootView;
    @NonNull
    public final NavDrawerItemSlideIn navDrawerItemSettings;

    /**
     * Private, so instances come only from bind.
     */
    private NavdrawerItemSettingsBinding(@NonNull NavDrawerItemSlideIn rootView,
            @NonNull NavDrawerItemSlideIn navDrawerItemSettings) {
        this.rootView = rootView;
        this.navDrawerItemSettings = navDrawerItemSettings;
    }

    @NonNull
    public NavDrawerItemSlideIn getRoot() {
        return rootView;
    }

    @NonNull
    public static NavdrawerItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent for layout params and no
        // attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavdrawerItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent with a null parent reaches addView on null and throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.navdrawer_item_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavdrawerItemSettingsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class makes this cast throw ClassCastException.
        NavDrawerItemSlideIn navDrawerItemSettings = (NavDrawerItemSlideIn) rootView;

        return new NavdrawerItemSettingsBinding((NavDrawerItemSlideIn) rootView, navDrawerItemSettings);
    }
}
