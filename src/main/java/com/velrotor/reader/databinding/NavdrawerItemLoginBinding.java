/*
 * Binds the navdrawer_item_login layout, whose root is a NavDrawerItemLayout and also the only
 * exposed child, so getRoot and navDrawerItemLogin return the same object. Inflation runs through
 * inflate into bind, which does the type check.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemLayout;

public final class NavdrawerItemLoginBinding {
    @NonNull
    private final NavDrawerItemLayout rootView;
    @NonNull
    public final NavDrawerItemLayout navDrawerItemLogin;

    private NavdrawerItemLoginBinding(@NonNull NavDrawerItemLayout rootView,
            @NonNull NavDrawerItemLayout navDrawerItemLogin) {
        this.rootView = rootView;
        this.navDrawerItemLogin = navDrawerItemLogin;
    }

    @NonNull
    public NavDrawerItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavdrawerItemLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and never attaches, so the root gets no
        // layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavdrawerItemLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.navdrawer_item_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavdrawerItemLoginBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at run time, hence this explicit check with the
        // parameter's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails if the layout's root is of another type.
        NavDrawerItemLayout navDrawerItemLogin = (NavDrawerItemLayout) rootView;

        return new NavdrawerItemLoginBinding((NavDrawerItemLayout) rootView, navDrawerItemLogin);
    }
}
