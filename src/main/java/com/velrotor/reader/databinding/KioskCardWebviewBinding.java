/*
 * Binds a card layout whose CardView root holds a WebView and its ProgressBar. The root is exposed
 * both through getRoot and the cardWeb field. bind casts the root first, then resolves the two
 * children by ID, throwing a NullPointerException that names the first missing one.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class KioskCardWebviewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; it is not looked up by ID.
     */
    @NonNull
    public final CardView cardWeb;

    @NonNull
    public final WebView cardWebview;

    @NonNull
    public final ProgressBar cardWebviewProgress;

    private KioskCardWebviewBinding(@NonNull CardView rootView, @NonNull CardView cardWeb,
            @NonNull WebView cardWebview, @NonNull ProgressBar cardWebviewProgress) {
        this.rootView = rootView;
        this.cardWeb = cardWeb;
        this.cardWebview = cardWebview;
        this.cardWebviewProgress = cardWebviewProgress;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static KioskCardWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KioskCardWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false makes inflate hand back the CardView root itself. Adding it afterwards
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kiosk_card_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KioskCardWebviewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        missingId: {
            // Unlike the lookups, this cast runs first, so a root that is not a CardView throws
            // ClassCastException before any missing child can be reported.
            CardView cardWeb = (CardView) rootView;

            id = R.id.card_webview;
            WebView cardWebview = ViewBindings.findChildViewById(rootView, id);
            if (cardWebview == null) {
                break missingId;
            }

            // Reached only when card_webview was found; if card_webview_progress is missing, id
            // now holds it and the message names it.
            id = R.id.card_webview_progress;
            ProgressBar cardWebviewProgress = ViewBindings.findChildViewById(rootView, id);
            if (cardWebviewProgress == null) {
                break missingId;
            }

            return new KioskCardWebviewBinding((CardView) rootView, cardWeb, cardWebview,
                    cardWebviewProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
