/*
 * Binds the kiosk content layout, a RelativeLayout root holding a ProgressBar and a RecyclerView.
 * Both inflate overloads produce the root view and hand it to bind. bind resolves the two children
 * by ID and throws a NullPointerException with the full resource name of the first missing one;
 * otherwise it casts the root and builds the binding.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class KioskContentFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar kioskContentProgressBar;

    @NonNull
    public final RecyclerView kioskContentRecyclerView;

    private KioskContentFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar kioskContentProgressBar,
            @NonNull RecyclerView kioskContentRecyclerView) {
        this.rootView = rootView;
        this.kioskContentProgressBar = kioskContentProgressBar;
        this.kioskContentRecyclerView = kioskContentRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KioskContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and its root layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KioskContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the RelativeLayout root rather than the parent. The
        // manual addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kiosk_content_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KioskContentFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        // id tracks the lookup in progress. If kiosk_content_progress_bar is absent, the break
        // leaves id on it and the recycler view is never looked up.
        missingId: {
            id = R.id.kiosk_content_progress_bar;
            ProgressBar kioskContentProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (kioskContentProgressBar == null) {
                break missingId;
            }

            id = R.id.kiosk_content_recycler_view;
            RecyclerView kioskContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (kioskContentRecyclerView == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root other than RelativeLayout throws
            // ClassCastException only when both children were found.
            return new KioskContentFragmentBinding((RelativeLayout) rootView,
                    kioskContentProgressBar, kioskContentRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
