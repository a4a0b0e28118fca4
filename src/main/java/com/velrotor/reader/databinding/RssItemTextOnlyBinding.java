/*
 * Holds typed references to the rss_item_text_only layout, a FrameLayout root with category,
 * content text, headline and time text views. The inflate overloads inflate the layout and call
 * bind. bind resolves four children by ID in order and throws a NullPointerException naming the
 * first missing one. rssRootLayout and getRoot both return the root FrameLayout.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class RssItemTextOnlyBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FontTextView rssCategory;

    /**
     * Unlike the other item bindings, this content field is a FontTextView, and bind casts the
     * rss_content_text view to that class.
     */
    @NonNull
    public final FontTextView rssContentText;

    @NonNull
    public final FontTextView rssHeadline;

    @NonNull
    public final FrameLayout rssRootLayout;

    @NonNull
    public final FontTextView rssTime;

    private RssItemTextOnlyBinding(@NonNull FrameLayout rootView,
            @NonNull FontTextView rssCategory, @NonNull FontTextView rssContentText,
            @NonNull FontTextView rssHeadline, @NonNull FrameLayout rssRootLayout,
            @NonNull FontTextView rssTime) {
        this.rootView = rootView;
        this.rssCategory = rssCategory;
        this.rssContentText = rssContentText;
        this.rssHeadline = rssHeadline;
        this.rssRootLayout = rssRootLayout;
        this.rssTime = rssTime;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RssItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssItemTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only LayoutParams, since attach is false; addView below runs only
        // when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.rss_item_text_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssItemTextOnlyBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        // Each ID goes into id before its search, so after a break id names the missing child. For
        // example, with rss_time absent, three lookups succeed and the message ends in
        // id/rss_time.
        missingId: {
            id = R.id.rss_category;
            FontTextView rssCategory = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssCategory == null) {
                break missingId;
            }

            id = R.id.rss_content_text;
            FontTextView rssContentText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssContentText == null) {
                break missingId;
            }

            id = R.id.rss_headline;
            FontTextView rssHeadline = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssHeadline == null) {
                break missingId;
            }

            // The root fills this field directly; a root of another type throws ClassCastException
            // here, before rss_time is looked up.
            FrameLayout rssRootLayout = (FrameLayout) rootView;

            id = R.id.rss_time;
            FontTextView rssTime = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssTime == null) {
                break missingId;
            }

            return new RssItemTextOnlyBinding((FrameLayout) rootView, rssCategory, rssContentText,
                    rssHeadline, rssRootLayout, rssTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
