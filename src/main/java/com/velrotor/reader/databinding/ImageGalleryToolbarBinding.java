/*
 * Wraps a layout whose root view is itself a Toolbar, exposing it as both getRoot and
 * toolbarActionbar. The inflate overloads end in bind, which looks up no children and so cannot
 * fail for a missing ID.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class ImageGalleryToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final Toolbar toolbarActionbar;

    private ImageGalleryToolbarBinding(@NonNull Toolbar rootView,
            @NonNull Toolbar toolbarActionbar) {
        this.rootView = rootView;
        this.toolbarActionbar = toolbarActionbar;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageGalleryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGalleryToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_gallery_toolbar, parent, false);
        if (attachToParent) {
            // Passing true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageGalleryToolbarBinding bind(@NonNull View rootView) {
        // The cast below lets null through, so this check is what rejects a null root instead of
        // building a binding around it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Toolbar throws ClassCastException here; both fields then reference
        // this same object.
        Toolbar toolbarActionbar = (Toolbar) rootView;

        return new ImageGalleryToolbarBinding((Toolbar) rootView, toolbarActionbar);
    }
}
