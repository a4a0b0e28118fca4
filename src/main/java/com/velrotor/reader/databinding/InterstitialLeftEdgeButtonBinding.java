/*
 * Binds the left edge button layout: a FrameLayout root holding an ImageButton found by the ID
 * edge_button. Both inflate overloads route to bind, which returns a binding only when that button
 * exists and otherwise throws a NullPointerException naming the ID.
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

public final class InterstitialLeftEdgeButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton edgeButton;

    private InterstitialLeftEdgeButtonBinding(@NonNull FrameLayout rootView,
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
    public static InterstitialLeftEdgeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root gets no
        // container-specific layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterstitialLeftEdgeButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attach false makes inflate return the layout root, which bind requires.
        // Attaching is done next and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.interstitial_left_edge_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterstitialLeftEdgeButtonBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.edge_button;
            ImageButton edgeButton = ViewBindings.findChildViewById(rootView, id);
            if (edgeButton == null) {
                break missingId;
            }

            // A root of any type other than FrameLayout fails this cast with ClassCastException
            // after the button lookup succeeds.
            return new InterstitialLeftEdgeButtonBinding((FrameLayout) rootView, edgeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
