/*
 * Caches the views of an article teaser card by id so binding code can fill category, headline,
 * page number, image, subtitle and text without repeated lookups; TeaserListAdapter uses this one
 * holder for both its image and its text-only card layouts.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrotor.reader.R;

/**
 * Holder of an article teaser card; all views but the root and headline may be missing.
 */
public class TeaserCardViewHolder extends ViewHolder {

    public final View mRootLayout;
    public final TextView mArticleCategory;
    public final TextView mArticleHeadline;
    public final TextView mArticlePageNumber;
    public final ImageView mArticleImage;
    public final View mArticleTextLayout;
    public final View mArticleSubTitle;
    public final TextView mArticleContent;

    public TeaserCardViewHolder(View itemView) {
        super(itemView);
        // The root is the item view itself; any id absent from the inflated layout leaves its
        // field null, so callers must check before use.
        mRootLayout = itemView;
        mArticleCategory = (TextView) itemView.findViewById(R.id.article_category);
        mArticleHeadline = (TextView) itemView.findViewById(R.id.article_headline);
        mArticlePageNumber = (TextView) itemView.findViewById(R.id.article_page_number);
        mArticleImage = (ImageView) itemView.findViewById(R.id.article_image);
        mArticleTextLayout = itemView.findViewById(R.id.article_card_text_layout);
        mArticleSubTitle = itemView.findViewById(R.id.article_subtitle_text);
        mArticleContent = (TextView) itemView.findViewById(R.id.article_content_text);
    }
}
