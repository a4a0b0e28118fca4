/*
 * Binds the right edge button layout: a FrameLayout root around an ImageButton with ID
 * edge_button. Both inflate overloads end in bind, which yields a binding only when the button is
 * present and otherwise throws a NullPointerException naming the ID.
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

public final class InterstitialRightEdgeButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton edgeButton;

    private InterstitialRightEdgeButtonBinding(@NonNull FrameLayout rootView,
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
    public static InterstitialRightEdgeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root gets no
        // container-specific layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InterstitialRightEdgeButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so inflate returns the layout root, not the parent. The manual
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.interstitial_right_edge_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InterstitialRightEdgeButtonBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            id = R.id.edge_button;
            ImageButton edgeButton = ViewBindings.findChildViewById(rootView, id);
            if (edgeButton == null) {
                break missingId;
            }

            // A root of any type other than FrameLayout fails this cast with ClassCastException
            // once the button has been found.
            return new InterstitialRightEdgeButtonBinding((FrameLayout) rootView, edgeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
