/*
 * Binds a card layout whose LinearLayout root contains a CardView, a RecyclerView and a title
 * TextView. bind resolves the three children by ID in that order, stops at the first one missing
 * and throws a NullPointerException naming it, then casts the root. The root is exposed twice,
 * through getRoot and the kioskView field. Both inflate overloads end in bind, so every path
 * yields either a fully populated binding or an exception.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class KioskAppendixCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView appendixCard;

    @NonNull
    public final RecyclerView appendixRecyclerView;

    @NonNull
    public final TextView kioskAppendixCardTitle;

    /**
     * Same object as the root returned by getRoot; bind fills it by casting the root rather than
     * by an ID lookup.
     */
    @NonNull
    public final LinearLayout kioskView;

    private KioskAppendixCardBinding(@NonNull LinearLayout rootView,
            @NonNull CardView appendixCard, @NonNull RecyclerView appendixRecyclerView,
            @NonNull TextView kioskAppendixCardTitle, @NonNull LinearLayout kioskView) {
        this.rootView = rootView;
        this.appendixCard = appendixCard;
        this.appendixRecyclerView = appendixRecyclerView;
        this.kioskAppendixCardTitle = kioskAppendixCardTitle;
        this.kioskView = kioskView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KioskAppendixCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KioskAppendixCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root, not the parent. The manual addView
        // after it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kiosk_appendix_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KioskAppendixCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        // Because id is reassigned before each lookup, a break leaves it on the failed one. With
        // appendix_card found but appendix_recycler_view absent, the message names
        // appendix_recycler_view and kiosk_appendix_card_title is never checked.
        missingId: {
            id = R.id.appendix_card;
            CardView appendixCard = ViewBindings.findChildViewById(rootView, id);
            if (appendixCard == null) {
                break missingId;
            }

            id = R.id.appendix_recycler_view;
            RecyclerView appendixRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (appendixRecyclerView == null) {
                break missingId;
            }

            id = R.id.kiosk_appendix_card_title;
            TextView kioskAppendixCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (kioskAppendixCardTitle == null) {
                break missingId;
            }

            // The cast comes after all lookups, so missing children are reported before a root of
            // the wrong type causes ClassCastException.
            LinearLayout kioskView = (LinearLayout) rootView;

            return new KioskAppendixCardBinding((LinearLayout) rootView, appendixCard,
                    appendixRecyclerView, kioskAppendixCardTitle, kioskView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
