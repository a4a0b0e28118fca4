/*
 * Binds a CardView-rooted article card with seven required children: content text, headline, top
 * image, left image, image container, page number and text container. bind looks them up in that
 * order, each check nested in the one before, and builds the binding only when all are found.
 * Otherwise one shared throw names the ID tried last. The root is cast only in the constructor
 * call, after the lookups, and either inflate overload creates the tree and passes it to bind.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.view.AutoMaxLinesTextView;
import com.velrotor.reader.view.FontTextView;
import com.velrotor.reader.view.TopCropImageView;

import androidx.viewbinding.ViewBindings;

public final class ArticlesCardBigBinding {
    private final CardView rootView;

    public final AutoMaxLinesTextView articleContentText;

    public final FontTextView articleHeadline;

    public final TopCropImageView articleImage;

    public final ImageView articleImageLeft;

    /**
     * Filled from the constructor parameter articleImgTopImgContainer, which is the child with ID
     * article_image_top_image_container.
     */
    public final LinearLayout articleImageTopImageContainer;

    /**
     * Filled from the constructor parameter pageNumberText.
     */
    public final TextView articlePageNumber;

    public final LinearLayout articleTextContainer;

    private ArticlesCardBigBinding(CardView rootView, AutoMaxLinesTextView articleContentText,
                                   FontTextView articleHeadline, TopCropImageView articleImage,
                                   ImageView articleImageLeft, LinearLayout articleImgTopImgContainer,
                                   TextView pageNumberText, LinearLayout articleTextContainer) {
        this.rootView = rootView;
        this.articleContentText = articleContentText;
        this.articleHeadline = articleHeadline;
        this.articleImage = articleImage;
        this.articleImageLeft = articleImageLeft;
        this.articleImageTopImageContainer = articleImgTopImgContainer;
        this.articlePageNumber = pageNumberText;
        this.articleTextContainer = articleTextContainer;
    }

    public static ArticlesCardBigBinding bind(View rootView) {
        // id tracks the ID being looked up. Example: the first four children are found and the
        // container is missing, so id is article_image_top_image_container when the nested ifs
        // fall through, and the message names it.
        int id = R.id.article_content_text;
        AutoMaxLinesTextView articleContentText = (AutoMaxLinesTextView)ViewBindings.findChildViewById(rootView, id);
        if (articleContentText != null) {
            id = R.id.article_headline;
            FontTextView articleHeadline = (FontTextView)ViewBindings.findChildViewById(rootView, id);
            if (articleHeadline != null) {
                id = R.id.article_image;
                // A child with a matching ID but a different type throws ClassCastException here,
                // as it does at the other casts, instead of the missing-view error.
                TopCropImageView articleImage = (TopCropImageView)ViewBindings.findChildViewById(rootView, id);
                if (articleImage != null) {
                    id = R.id.article_image_left;
                    ImageView articleImageLeft = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (articleImageLeft != null) {
                        id = R.id.article_image_top_image_container;
                        LinearLayout articleImageContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (articleImageContainer != null) {
                            id = R.id.article_page_number;
                            TextView pageNumberText = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (pageNumberText != null) {
                                id = R.id.article_text_container;
                                LinearLayout articleTextContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                if (articleTextContainer != null) {
                                    // A root that is not a CardView is caught only here, after all
                                    // seven lookups succeed.
                                    return new ArticlesCardBigBinding((CardView)rootView,
                                            articleContentText, articleHeadline, articleImage, articleImageLeft,
                                            articleImageContainer, pageNumberText, articleTextContainer);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the seven lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ArticlesCardBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArticlesCardBigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.articles_card_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
