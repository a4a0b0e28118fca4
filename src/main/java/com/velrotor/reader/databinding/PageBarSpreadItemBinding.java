/*
 * Binds the page_bar_spread_item layout: a LinearLayout root with two AspectImageViews, image_view
 * and right_image_view, and a TextView. bind fetches the children in a fixed order, image_view,
 * right_image_view, then text_view, and leaves the block at the first absent one so the exception
 * reports that id. inflate simply builds the view and hands it to bind.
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

public final class PageBarSpreadItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AspectImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final AspectImageView rightImageView;

    @NonNull
    public final TextView textView;

    /**
     * Called only from bind once every child has been found, so none of these arguments is null.
     */
    private PageBarSpreadItemBinding(@NonNull LinearLayout rootView,
            @NonNull AspectImageView imageView, @NonNull LinearLayout linearLayout,
            @NonNull AspectImageView rightImageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.rightImageView = rightImageView;
        this.textView = textView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageBarSpreadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageBarSpreadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_bar_spread_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding is always done on the inflated view itself, not on the parent, whether or not it
        // was attached.
        return bind(root);
    }

    @NonNull
    public static PageBarSpreadItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.image_view;
            AspectImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root doubles as linearLayout; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) rootView;

            // Assigned before the lookup so that, if right_image_view is missing, the message
            // names it rather than image_view.
            id = R.id.right_image_view;
            AspectImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
            if (rightImageView == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new PageBarSpreadItemBinding((LinearLayout) rootView, imageView, linearLayout,
                    rightImageView, textView);
        }
        // getResourceName turns the int id into its package:type/entry name, which the resulting
        // NullPointerException carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
