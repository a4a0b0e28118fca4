/*
 * Wraps the inflated image-gallery detail layout and holds direct references to seven of its
 * views, so callers avoid repeated ID lookups. A caller either inflates through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves each required child by ID and throws a NullPointerException naming the first
 * absent one, so an instance only exists when every field is non-null. The root view is a
 * CoordinatorLayout and is exposed both through getRoot and the imageGalleryFragment field.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.ui.TouchImageView;

public final class ImageGalleryDetailFragmentBinding implements ViewBinding {
    /**
     * The same CoordinatorLayout object as imageGalleryFragment; kept private and returned by
     * getRoot to satisfy ViewBinding.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final LinearLayout containerCaption;

    @NonNull
    public final ProgressBar gallerySpinner;

    @NonNull
    public final TextView imageCaption;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout imageGalleryFragment;

    @NonNull
    public final TouchImageView imageView;

    @NonNull
    public final LinearLayout viewPagerDots;

    private ImageGalleryDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout bottomSheet, @NonNull LinearLayout containerCaption,
            @NonNull ProgressBar gallerySpinner, @NonNull TextView imageCaption,
            @NonNull CoordinatorLayout imageGalleryFragment, @NonNull TouchImageView imageView,
            @NonNull LinearLayout viewPagerDots) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.containerCaption = containerCaption;
        this.gallerySpinner = gallerySpinner;
        this.imageCaption = imageCaption;
        this.imageGalleryFragment = imageGalleryFragment;
        this.imageView = imageView;
        this.viewPagerDots = viewPagerDots;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageGalleryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached, and its root layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageGalleryDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the inflated root rather than the
        // parent, which bind needs, so attaching is done by hand below. Passing the parent still
        // lets the inflater build layout parameters that fit it.
        View root = inflater.inflate(R.layout.image_gallery_detail_fragment, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageGalleryDetailFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        // Each id assignment happens before its lookup, so after a break id names the failed view.
        // For example, if bottom_sheet and container_caption are found but gallery_spinner is not,
        // the break leaves id = R.id.gallery_spinner.
        missingId: {
            id = R.id.bottom_sheet;
            LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.container_caption;
            LinearLayout containerCaption = ViewBindings.findChildViewById(rootView, id);
            if (containerCaption == null) {
                break missingId;
            }

            id = R.id.gallery_spinner;
            ProgressBar gallerySpinner = ViewBindings.findChildViewById(rootView, id);
            if (gallerySpinner == null) {
                break missingId;
            }

            id = R.id.image_caption;
            TextView imageCaption = ViewBindings.findChildViewById(rootView, id);
            if (imageCaption == null) {
                break missingId;
            }

            // The root is cast only after the four lookups above. A missing bottom_sheet,
            // container_caption, gallery_spinner or image_caption is therefore reported before a
            // root that is not a CoordinatorLayout, which would throw ClassCastException here.
            CoordinatorLayout imageGalleryFragment = (CoordinatorLayout) rootView;

            id = R.id.image_view;
            TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.view_pager_dots;
            LinearLayout viewPagerDots = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerDots == null) {
                break missingId;
            }

            return new ImageGalleryDetailFragmentBinding((CoordinatorLayout) rootView, bottomSheet,
                    containerCaption, gallerySpinner, imageCaption, imageGalleryFragment, imageView,
                    viewPagerDots);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its full
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
