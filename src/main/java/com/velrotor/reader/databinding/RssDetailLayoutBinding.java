/*
 * Holds typed references to the rss_detail_layout views, a RelativeLayout root that contains a
 * ProgressBar and a WebView. The inflate overloads inflate the layout and then call bind. bind
 * resolves both children by ID and throws a NullPointerException naming the first one that is
 * missing. Nothing is cached beyond these final fields.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class RssDetailLayoutBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    private RssDetailLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RssDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so a null parent with attachToParent true fails on addView
        // instead of inside the inflater.
        View root = inflater.inflate(R.layout.rss_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssDetailLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        // progress_bar is checked first, so when both children are missing the message names
        // progress_bar, not web_view.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed; a root of another type throws
            // ClassCastException, not the missing-ID exception.
            return new RssDetailLayoutBinding((RelativeLayout) rootView, progressBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
