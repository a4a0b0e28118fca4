/*
 * Holds the views of one library card and updates its download controls and delete mark. The
 * download state lives in mIsDownloading, which setIsDownloading sets and setupDownloadButton
 * reads, so the two must be called in that order.
 */
package com.velrotor.reader.ui.librarycontent;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

/**
 * A stored issue in the library: cover, title, date, its download button and progress, and the
 * overlay that marks it for deletion.
 */
public class LibraryViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public and mutable, so other code can change the state, but the button updates only when
     * setupDownloadButton runs again.
     */
    public boolean mIsDownloading;
    public final TextView mTitle;
    public final TextView mDate;
    public final AspectImageView mFrontPage;
    public final View mSelectedOverlay;
    public final ImageButton mToggleDownloadButton;
    public final ProgressBar mProgressBar;

    public LibraryViewHolder(View itemView) {
        super(itemView);
        mTitle = (TextView) itemView.findViewById(R.id.library_item_title);
        mDate = (TextView) itemView.findViewById(R.id.library_item_date);
        // Null when the card layout has no front-page view, which is why binding code checks it
        // before use.
        mFrontPage = (AspectImageView) itemView.findViewById(R.id.library_item_frontpage);
        mSelectedOverlay = itemView.findViewById(R.id.overlay_for_displaying_selected_to_delete);
        mToggleDownloadButton = (ImageButton) itemView.findViewById(R.id.library_toggle_download_status);
        mProgressBar = (ProgressBar) itemView.findViewById(R.id.library_download_progress_bar);
    }

    public void setIsDownloading(boolean isDownloading) {
        mIsDownloading = isDownloading;
    }

    public void setupDownloadButton() {
        // A downloading issue shows pause and an idle one shows play, each with a matching
        // accessibility description.
        mToggleDownloadButton.setImageResource(mIsDownloading ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mToggleDownloadButton.setContentDescription(itemView.getContext().getString(mIsDownloading ? R.string.library_pause_download : R.string.library_start_download));
    }

    /**
     * The download button and progress show only while the issue is not fully stored.
     */
    public void setupDownloadVisible(boolean visible) {
        mToggleDownloadButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        mProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDownloadProgress(int progress, int total) {
        // The max is set first because ProgressBar clamps progress to the current max: setting 12
        // of 40 pages while the max is still 10 would show 10.
        mProgressBar.setMax(total);
        mProgressBar.setProgress(progress);
    }

    public void setSelectedForDelete(boolean selected) {
        mSelectedOverlay.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
