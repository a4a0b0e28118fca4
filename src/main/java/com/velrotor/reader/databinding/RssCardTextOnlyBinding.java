/*
 * Holds typed references to the views of the rss_card_text_only layout, whose root is a CardView.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * looks up six required children by ID and throws a NullPointerException naming the first one it
 * cannot find. Every field is set once in the private constructor, and rssRootLayout is the same
 * CardView that getRoot returns.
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
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class RssCardTextOnlyBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FontTextView rssCategory;

    @NonNull
    public final AutoMaxLinesTextView rssContentText;

    @NonNull
    public final FontTextView rssHeadline;

    /**
     * bind fills this with the root view itself rather than with a found child, so it is always
     * the same instance as rootView.
     */
    @NonNull
    public final CardView rssRootLayout;

    @NonNull
    public final FontTextView rssTime;

    @NonNull
    public final Space space;

    @NonNull
    public final Space spaceBottom;

    private RssCardTextOnlyBinding(@NonNull CardView rootView, @NonNull FontTextView rssCategory,
            @NonNull AutoMaxLinesTextView rssContentText, @NonNull FontTextView rssHeadline,
            @NonNull CardView rssRootLayout, @NonNull FontTextView rssTime,
            @NonNull Space space, @NonNull Space spaceBottom) {
        this.rootView = rootView;
        this.rssCategory = rssCategory;
        this.rssContentText = rssContentText;
        this.rssHeadline = rssHeadline;
        this.rssRootLayout = rssRootLayout;
        this.rssTime = rssTime;
        this.space = space;
        this.spaceBottom = spaceBottom;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RssCardTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no LayoutParams for the root, so the caller
        // must supply them when adding the card to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssCardTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the root's layout attributes become
        // LayoutParams for that parent, while adding is done separately below; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rss_card_text_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssCardTextOnlyBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        // Each lookup writes its ID into id before searching, so after a break id names exactly
        // the missing child. For example, if rss_time is absent, the first three lookups succeed
        // and the message ends in id/rss_time.
        missingId: {
            id = R.id.rss_category;
            // findChildViewById searches the root's descendants; a view with this ID but a
            // different class makes the cast throw ClassCastException and never reaches the
            // missing-ID message.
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

            // The root is cast, not searched for; a root that is not a CardView throws
            // ClassCastException here, but only after three lookups have passed.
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

            id = R.id.space_bottom;
            Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            return new RssCardTextOnlyBinding((CardView) rootView, rssCategory, rssContentText,
                    rssHeadline, rssRootLayout, rssTime, space, spaceBottom);
        }
        // getResourceName gives the package:type/entry form, so the message names the layout ID in
        // full.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
