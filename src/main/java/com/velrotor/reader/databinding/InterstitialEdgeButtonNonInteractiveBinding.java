/*
 * Binds a small layout with a FrameLayout root around one ImageButton with ID edge_button. Callers
 * inflate through either overload or hand an inflated root to bind. bind looks the button up under
 * the root and throws a NullPointerException naming the ID if it is absent.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class InterstitialEdgeButtonNonInteractiveBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton edgeButton;

    private InterstitialEdgeButtonNonInteractiveBinding(@NonNull FrameLayout rootView,
            @NonNull ImageButton edgeButton) {
        this.rootView = rootView;
        this.edgeButton = edgeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InterstitialEdgeButtonNonInteractiveBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and its root layout parameters are not
        // matched to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterstitialEdgeButtonNonInteractiveBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the inflated root itself. attachToParent
        // true then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.interstitial_edge_button_non_interactive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterstitialEdgeButtonNonInteractiveBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.edge_button;
            ImageButton edgeButton = ViewBindings.findChildViewById(rootView, id);
            if (edgeButton == null) {
                break missingId;
            }

            // The root is cast only once the button is found; a root that is not a FrameLayout
            // throws ClassCastException here.
            return new InterstitialEdgeButtonNonInteractiveBinding((FrameLayout) rootView,
                    edgeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
