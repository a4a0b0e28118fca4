/*
 * Holds typed references to the rss_detail_toolbar layout, whose root is an appcompat Toolbar
 * holding three image buttons and a title. The inflate overloads inflate the layout and hand its
 * root to bind. bind finds four children by ID in order, throwing a NullPointerException with the
 * first missing ID's resource name. toolbarActionbar is the root itself, so it and getRoot refer
 * to the same Toolbar.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class RssDetailToolbarBinding {
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final ImageView rssBiggerText;

    @NonNull
    public final ImageView rssShare;

    @NonNull
    public final ImageView rssSmallerText;

    @NonNull
    public final TextView title;

    /**
     * bind assigns the root view here instead of looking up an ID, so this field never differs
     * from rootView.
     */
    @NonNull
    public final Toolbar toolbarActionbar;

    private RssDetailToolbarBinding(@NonNull Toolbar rootView,
            @NonNull ImageView rssBiggerText, @NonNull ImageView rssShare,
            @NonNull ImageView rssSmallerText, @NonNull TextView title,
            @NonNull Toolbar toolbarActionbar) {
        this.rootView = rootView;
        this.rssBiggerText = rssBiggerText;
        this.rssShare = rssShare;
        this.rssSmallerText = rssSmallerText;
        this.title = title;
        this.toolbarActionbar = toolbarActionbar;
    }

    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static RssDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RssDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides LayoutParams during inflation; the root is added to it below,
        // and only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.rss_detail_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RssDetailToolbarBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block and report its resource name.
        int id;
        // Every ID is stored in id before its lookup, so a break leaves id on the missing child.
        // For example, if rss_share is absent, rss_bigger_text resolves and the message ends in
        // id/rss_share.
        missingId: {
            id = R.id.rss_bigger_text;
            ImageView rssBiggerText = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rssBiggerText == null) {
                break missingId;
            }

            id = R.id.rss_share;
            ImageView rssShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rssShare == null) {
                break missingId;
            }

            id = R.id.rss_smaller_text;
            ImageView rssSmallerText = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rssSmallerText == null) {
                break missingId;
            }

            id = R.id.title;
            // The view found under title must be a TextView or subclass, or this cast throws
            // ClassCastException.
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root type is checked only after all four children are found, so a layout whose
            // root is not an appcompat Toolbar fails here with ClassCastException.
            Toolbar toolbarActionbar = (Toolbar) rootView;

            return new RssDetailToolbarBinding((Toolbar) rootView, rssBiggerText, rssShare,
                    rssSmallerText, title, toolbarActionbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
