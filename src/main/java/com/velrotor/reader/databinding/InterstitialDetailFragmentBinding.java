/*
 * Binds the interstitial detail layout, whose FrameLayout root holds a SpreadRecyclingImageView
 * and a ProgressBar. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the two children by ID and only then casts the root, so callers get either a fully
 * populated binding or an exception.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.base.utils.SpreadRecyclingImageView;

public final class InterstitialDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SpreadRecyclingImageView interstitialImageView;

    @NonNull
    public final ProgressBar progressBar;

    private InterstitialDetailFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull SpreadRecyclingImageView interstitialImageView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.interstitialImageView = interstitialImageView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterstitialDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterstitialDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the layout root instead of the
        // parent. Adding it to the parent afterwards needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.interstitial_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterstitialDetailFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        // id is set before each lookup so that a break leaves it on the missing view. If
        // interstitial_image_view is found but progressBar is not, the message names progressBar.
        missingId: {
            id = R.id.interstitial_image_view;
            SpreadRecyclingImageView interstitialImageView = ViewBindings.findChildViewById(rootView, id);
            if (interstitialImageView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The FrameLayout cast comes after both lookups, so a missing child is reported in
            // preference to a ClassCastException for a root of another type.
            return new InterstitialDetailFragmentBinding((FrameLayout) rootView,
                    interstitialImageView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
