/*
 * Binds the page_bar_page_item layout: a LinearLayout root holding an AspectImageView and a
 * TextView found by id. inflate builds the view and passes it to bind, which looks up each child
 * in turn and stops at the first one missing, throwing an exception that names that id. The root
 * is exposed both by getRoot and the linearLayout field.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

import androidx.viewbinding.ViewBindings;

public final class PageBarPageItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AspectImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    private PageBarPageItemBinding(@NonNull LinearLayout rootView, @NonNull AspectImageView imageView,
            @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageBarPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageBarPageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_bar_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageBarPageItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.image_view;
            // findChildViewById searches below the root and returns null when no view has the id,
            // so a layout without image_view lands on the throw below.
            AspectImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // This is the root itself, not a child; the cast throws ClassCastException for any
            // other root type.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new PageBarPageItemBinding((LinearLayout) rootView, imageView, linearLayout,
                    textView);
        }
        // id still holds the last id tried; for example, if image_view is found but text_view is
        // not, id is R.id.text_view and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
