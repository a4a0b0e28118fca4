/*
 * Binds an ad card layout whose LinearLayout root contains a CardView, a NativeCustomKioskAdView,
 * an ImageView, a TextView and a WebView. bind looks these five up by ID in field order, throwing
 * a NullPointerException that names the first absent one, and casts the root midway to fill
 * kioskView. Both inflate overloads end in bind, and the root is reachable through getRoot and
 * kioskView alike.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;
import com.velrotor.reader.dfp.NativeCustomKioskAdView;

public final class KioskDfpCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView dfpCard;

    @NonNull
    public final NativeCustomKioskAdView dfpKioskView;

    @NonNull
    public final ImageView image;

    /**
     * The root view itself rather than an ID lookup; identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout kioskView;

    @NonNull
    public final TextView text;

    @NonNull
    public final WebView webView;

    private KioskDfpCardBinding(@NonNull LinearLayout rootView, @NonNull CardView dfpCard,
            @NonNull NativeCustomKioskAdView dfpKioskView, @NonNull ImageView image,
            @NonNull LinearLayout kioskView, @NonNull TextView text, @NonNull WebView webView) {
        this.rootView = rootView;
        this.dfpCard = dfpCard;
        this.dfpKioskView = dfpKioskView;
        this.image = image;
        this.kioskView = kioskView;
        this.text = text;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KioskDfpCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KioskDfpCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root. Attaching it afterwards is manual
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kiosk_dfp_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KioskDfpCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to report its ID.
        int id;
        // id is set before each lookup so the message names the failed one. If dfp_card,
        // dfp_kiosk_view and image are found but text is missing, the break leaves id = R.id.text
        // and web_view is never checked.
        missingId: {
            id = R.id.dfp_card;
            CardView dfpCard = ViewBindings.findChildViewById(rootView, id);
            if (dfpCard == null) {
                break missingId;
            }

            id = R.id.dfp_kiosk_view;
            NativeCustomKioskAdView dfpKioskView = ViewBindings.findChildViewById(rootView, id);
            if (dfpKioskView == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // This cast sits between the image and text lookups. A root that is not a LinearLayout
            // is caught here once the first three children resolve, before text and web_view are
            // looked up.
            LinearLayout kioskView = (LinearLayout) rootView;

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new KioskDfpCardBinding((LinearLayout) rootView, dfpCard, dfpKioskView, image,
                    kioskView, text, webView);
        }
        // getResourceName turns the numeric ID into its full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
