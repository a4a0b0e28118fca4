/*
 * Holds typed references to the rss_item_left_image layout, a FrameLayout root with a text
 * container, category, content text, headline, image and time. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves six children by ID in order and throws a
 * NullPointerException naming the first missing one. The fields are final, and rssRootLayout is
 * the root that getRoot also returns.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class RssItemLeftImageBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The lookup for this field casts to LinearLayout, so the view with this ID must be a
     * LinearLayout or a subclass.
     */
    @NonNull
    public final LinearLayout articleCardTextLayout;

    @NonNull
    public final FontTextView rssCategory;

    @NonNull
    public final AutoMaxLinesTextView rssContentText;

    @NonNull
    public final FontTextView rssHeadline;

    /**
     * Typed as a plain ImageView, so any ImageView subclass under rss_image passes the cast in
     * bind.
     */
    @NonNull
    public final ImageView rssImage;

    @NonNull
    public final FrameLayout rssRootLayout;

    @NonNull
    public final FontTextView rssTime;

    private RssItemLeftImageBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout articleCardTextLayout, @NonNull FontTextView rssCategory,
            @NonNull AutoMaxLinesTextView rssContentText, @NonNull FontTextView rssHeadline,
            @NonNull ImageView rssImage, @NonNull FrameLayout rssRootLayout,
            @NonNull FontTextView rssTime) {
        this.rootView = rootView;
        this.articleCardTextLayout = articleCardTextLayout;
        this.rssCategory = rssCategory;
        this.rssContentText = rssContentText;
        this.rssHeadline = rssHeadline;
        this.rssImage = rssImage;
        this.rssRootLayout = rssRootLayout;
        this.rssTime = rssTime;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RssItemLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssItemLeftImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only shapes LayoutParams; the view is added below when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.rss_item_left_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssItemLeftImageBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        // The container is checked before its text children, so a layout missing both
        // article_card_text_layout and rss_category reports article_card_text_layout. id is always
        // set before each search, so the message matches the lookup that failed.
        missingId: {
            id = R.id.article_card_text_layout;
            LinearLayout articleCardTextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (articleCardTextLayout == null) {
                break missingId;
            }

            id = R.id.rss_category;
            FontTextView rssCategory = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssCategory == null) {
                break missingId;
            }

            id = R.id.rss_content_text;
            AutoMaxLinesTextView rssContentText = (AutoMaxLinesTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssContentText == null) {
                break missingId;
            }

            id = R.id.rss_headline;
            FontTextView rssHeadline = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssHeadline == null) {
                break missingId;
            }

            id = R.id.rss_image;
            ImageView rssImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rssImage == null) {
                break missingId;
            }

            // The root is reused, not searched for; a non-FrameLayout root throws
            // ClassCastException here, before rss_time is looked up.
            FrameLayout rssRootLayout = (FrameLayout) rootView;

            id = R.id.rss_time;
            FontTextView rssTime = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssTime == null) {
                break missingId;
            }

            return new RssItemLeftImageBinding((FrameLayout) rootView, articleCardTextLayout,
                    rssCategory, rssContentText, rssHeadline, rssImage, rssRootLayout, rssTime);
        }
        // Reached only through a break, so id always refers to a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
