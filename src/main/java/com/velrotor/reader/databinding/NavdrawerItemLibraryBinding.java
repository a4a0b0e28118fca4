/*
 * Wraps the navdrawer_item_library layout, whose root view is itself a NavDrawerItemLibrary, so
 * the binding holds that one view in two fields. The inflate overloads build the view and hand it
 * to bind, and bind can also be called on a view obtained elsewhere.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemLibrary;

public final class NavdrawerItemLibraryBinding {
    @NonNull
    private final NavDrawerItemLibrary rootView;
    @NonNull
    public final NavDrawerItemLibrary navDrawerItemLibrary;

    private NavdrawerItemLibraryBinding(@NonNull NavDrawerItemLibrary rootView, @NonNull NavDrawerItemLibrary navDrawerItemLibrary) {
        this.rootView = rootView;
        this.navDrawerItemLibrary = navDrawerItemLibrary;
    }

    @NonNull
    public NavDrawerItemLibrary getRoot() {
        return rootView;
    }

    @NonNull
    public static NavdrawerItemLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavdrawerItemLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the view is added to it afterwards when
        // asked, so a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.navdrawer_item_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavdrawerItemLibraryBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        NavDrawerItemLibrary navDrawerItemLibrary = (NavDrawerItemLibrary) rootView;

        return new NavdrawerItemLibraryBinding((NavDrawerItemLibrary) rootView, navDrawerItemLibrary);
    }
}
