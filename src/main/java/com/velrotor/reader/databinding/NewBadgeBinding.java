/*
 * Binds the new_badge layout, whose root is a RelativeLayout exposed both via getRoot and the
 * newBadge field. Both inflate overloads funnel into bind.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

public final class NewBadgeBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout newBadge;

    /**
     * Receives the same RelativeLayout twice when called from bind.
     */
    private NewBadgeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout newBadge) {
        this.rootView = rootView;
        this.newBadge = newBadge;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params from a container are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.new_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewBadgeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a RelativeLayout.
        RelativeLayout newBadge = (RelativeLayout) rootView;

        return new NewBadgeBinding((RelativeLayout) rootView, newBadge);
    }
}
