/*
 * Holds typed references to the views of the rss_card_top_image layout, a CardView root with a
 * category, headline, image, time and spacer. The inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind resolves five children in a fixed order and throws a
 * NullPointerException naming the first missing ID. The instance is immutable, and rssRootLayout
 * and getRoot return the same CardView.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class RssCardTopImageBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FontTextView rssCategory;

    @NonNull
    public final FontTextView rssHeadline;

    /**
     * The lookup for this field casts to AspectImageView, so the view in the layout under
     * rss_image must be that class or a subclass.
     */
    @NonNull
    public final AspectImageView rssImage;

    @NonNull
    public final CardView rssRootLayout;

    @NonNull
    public final FontTextView rssTime;

    @NonNull
    public final Space space;

    private RssCardTopImageBinding(@NonNull CardView rootView, @NonNull FontTextView rssCategory,
            @NonNull FontTextView rssHeadline, @NonNull AspectImageView rssImage,
            @NonNull CardView rssRootLayout, @NonNull FontTextView rssTime, @NonNull Space space) {
        this.rootView = rootView;
        this.rssCategory = rssCategory;
        this.rssHeadline = rssHeadline;
        this.rssImage = rssImage;
        this.rssRootLayout = rssRootLayout;
        this.rssTime = rssTime;
        this.space = space;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RssCardTopImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssCardTopImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here, because attach is false; the view is added
        // below, and a null parent together with attachToParent true fails on addView.
        View root = inflater.inflate(R.layout.rss_card_top_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssCardTopImageBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        // The lookups run top to bottom and break on the first null, so id then holds the first
        // missing ID. If rss_image were absent, rss_category and rss_headline would resolve and
        // the message would end in id/rss_image.
        missingId: {
            id = R.id.rss_category;
            FontTextView rssCategory = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssCategory == null) {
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

            // This field reuses the root, so it needs no ID; a root that is not a CardView throws
            // ClassCastException here, before rss_time is checked.
            CardView rssRootLayout = (CardView) rootView;

            id = R.id.rss_time;
            FontTextView rssTime = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (rssTime == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            return new RssCardTopImageBinding((CardView) rootView, rssCategory, rssHeadline,
                    rssImage, rssRootLayout, rssTime, space);
        }
        // Reached only by a break, so id always holds an ID that was searched for and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
