/*
 * Keeps the views of the demo issue card, found once by id when the holder is built so that
 * binding need not search again. KioskContentAdapter and KioskGridAdapter both create it from the
 * demo_issue_card layout and pass it to DemoCardHelper.setupDemoCard.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

public class DemoCardViewHolder extends ViewHolder {

    public final TextView mTextView;
    public final TextView mFreeDownloadTextView;
    public final Button mHideButton;
    public final Button mOpenButton;
    public final AspectImageView mImageView;
    public final ImageView mFreeDownloadImageView;
    /**
     * This is a view inside the inflated layout, looked up by its own id, and is separate from
     * itemView, the layout's root.
     */
    public final View mDemoCard;

    public DemoCardViewHolder(View itemView) {
        super(itemView);
        mTextView = (TextView) itemView.findViewById(R.id.demo_card_text);
        mFreeDownloadTextView = (TextView) itemView.findViewById(R.id.demo_card_free_download_text);
        mHideButton = (Button) itemView.findViewById(R.id.demo_card_close_button);
        mOpenButton = (Button) itemView.findViewById(R.id.demo_card_open_button);
        mImageView = (AspectImageView) itemView.findViewById(R.id.demo_issue_image_view);
        mFreeDownloadImageView = (ImageView) itemView.findViewById(R.id.demo_card_free_download_imageview);
        mDemoCard = itemView.findViewById(R.id.demo_issue_card_view);
    }
}
