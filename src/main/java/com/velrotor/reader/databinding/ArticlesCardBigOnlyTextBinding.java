/*
 * Binds a CardView-rooted text-only article card with content text, headline, page number and
 * subtitle. bind checks them in that order, nesting each lookup in the one before, and builds the
 * binding only when all four exist. A missing child falls through to a single throw that names the
 * last ID tried. The root cast happens in the constructor call.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardBigOnlyTextBinding {
    private final CardView rootView;

    public final AutoMaxLinesTextView articleContentText;

    public final FontTextView articleHeadline;

    public final TextView articlePageNumber;

    public final FontTextView articleSubtitleText;

    private ArticlesCardBigOnlyTextBinding(CardView rootView, AutoMaxLinesTextView articleContentText,
                                           FontTextView articleHeadline, TextView articlePageNumber,
                                           FontTextView articleSubtitleText) {
        this.rootView = rootView;
        this.articleContentText = articleContentText;
        this.articleHeadline = articleHeadline;
        this.articlePageNumber = articlePageNumber;
        this.articleSubtitleText = articleSubtitleText;
    }

    public static ArticlesCardBigOnlyTextBinding bind(View rootView) {
        // Example: content text and headline are found and the page number is missing, so id holds
        // article_page_number at the throw and the subtitle is never looked up.
        int id = R.id.article_content_text;
        AutoMaxLinesTextView articleContentText = (AutoMaxLinesTextView)ViewBindings.findChildViewById(rootView, id);
        if (articleContentText != null) {
            id = R.id.article_headline;
            FontTextView articleHeadline = (FontTextView)ViewBindings.findChildViewById(rootView, id);
            if (articleHeadline != null) {
                id = R.id.article_page_number;
                TextView articlePageNumber = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (articlePageNumber != null) {
                    id = R.id.article_subtitle_text;
                    // The subtitle is cast to FontTextView, like the headline, while the page
                    // number is a plain TextView. A view of another type under these IDs fails
                    // with ClassCastException.
                    FontTextView articleSubtitleText = (FontTextView)ViewBindings.findChildViewById(rootView, id);
                    if (articleSubtitleText != null) {
                        // Only here is the root cast to CardView, so a wrong root type shows up
                        // after all lookups pass.
                        return new ArticlesCardBigOnlyTextBinding((CardView)rootView, articleContentText,
                                articleHeadline, articlePageNumber, articleSubtitleText);
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ArticlesCardBigOnlyTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArticlesCardBigOnlyTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.articles_card_big_only_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
