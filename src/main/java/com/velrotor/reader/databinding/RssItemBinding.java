/*
 * Holds typed references to the rss_item layout, whose root is a FrameLayout with category,
 * content text, headline, image and time children. The inflate overloads inflate the layout and
 * call bind. bind resolves five children in a fixed order and throws a NullPointerException naming
 * the first missing ID. All fields are final, and rssRootLayout is the same FrameLayout that
 * getRoot returns.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class RssItemBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FontTextView rssCategory;

    /**
     * Typed as AutoMaxLinesTextView, so the rss_content_text view in this layout must be that
     * class or extend it, or bind fails with ClassCastException.
     */
    @NonNull
    public final AutoMaxLinesTextView rssContentText;

    @NonNull
    public final FontTextView rssHeadline;

    @NonNull
    public final AspectImageView rssImage;

    @NonNull
    public final FrameLayout rssRootLayout;

    @NonNull
    public final FontTextView rssTime;

    private RssItemBinding(@NonNull FrameLayout rootView, @NonNull FontTextView rssCategory,
            @NonNull AutoMaxLinesTextView rssContentText, @NonNull FontTextView rssHeadline,
            @NonNull AspectImageView rssImage, @NonNull FrameLayout rssRootLayout,
            @NonNull FontTextView rssTime) {
        this.rootView = rootView;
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
    public static RssItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams because attach is false; addView below
        // does the attaching, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.rss_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssItemBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        // Lookups stop at the first null, leaving that child's ID in id. With rss_headline
        // missing, category and content text resolve first and the message ends in
        // id/rss_headline.
        missingId: {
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
            AspectImageView rssImage = (AspectImageView) ViewBindings.findChildViewById(rootView, id);
            if (rssImage == null) {
                break missingId;
            }

            // This field takes the root itself; a root that is not a FrameLayout throws
            // ClassCastException here, after four lookups have passed but before rss_time is
            // checked.
            FrameLayout rssRootLayout = (FrameLayout) rootView;

            id = R.id.rss_time;
            FontTextView rssTime = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssTime == null) {
                break missingId;
            }

            return new RssItemBinding((FrameLayout) rootView, rssCategory, rssContentText,
                    rssHeadline, rssImage, rssRootLayout, rssTime);
        }
        // The resource name is looked up only on the failure path, so successful binds never touch
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
