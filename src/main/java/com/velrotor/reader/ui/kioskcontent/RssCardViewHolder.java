/*
 * Looks up the views of an RSS card once, when the holder is built, so binding code can fill them
 * without searching the layout again.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrotor.reader.R;

/**
 * Holder of an RSS card; category, image, content and time may be missing in a layout.
 */
public class RssCardViewHolder extends ViewHolder {

    public final View mRootLayout;
    public final TextView mCategory;
    public final TextView mHeadline;
    public final TextView mContent;
    public final ImageView mImage;
    public final TextView mTime;

    public RssCardViewHolder(View itemView) {
        super(itemView);
        // mRootLayout is the same view as itemView; each other lookup returns null when the
        // inflated layout lacks its id.
        mRootLayout = itemView;
        mCategory = (TextView) itemView.findViewById(R.id.rss_category);
        mHeadline = (TextView) itemView.findViewById(R.id.rss_headline);
        mContent = (TextView) itemView.findViewById(R.id.rss_content_text);
        mImage = (ImageView) itemView.findViewById(R.id.rss_image);
        mTime = (TextView) itemView.findViewById(R.id.rss_time);
    }
}
