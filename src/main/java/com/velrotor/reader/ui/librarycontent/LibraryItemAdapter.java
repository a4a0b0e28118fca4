/*
 * Binds stored issues to cards and manages a deleting mode in which taps mark positions instead of
 * opening issues. Each catalog's item id also keys mTopStories, and an issue with a top-story
 * entry gets a cover-overlay card instead of the front-page card. Click handlers, bulk selection
 * and deletion share mDeletePositions, mDeletingMode and mCatalogs. Leaving deleting mode clears
 * the marks and redraws the list, and a copy of the marks can be handed to a new adapter to
 * restore the mode.
 */
package com.velrotor.reader.ui.librarycontent;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.DownloadInfo;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.utils.DateHelper;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.ui.LibraryCoverImageCardHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The stored issues. A tap opens an issue (or starts its download); in deleting mode a tap marks
 * it, and the marked issues can be deleted together.
 */
public class LibraryItemAdapter extends RecyclerView.Adapter<LibraryViewHolder> {

    /** Told when deleting mode starts or ends. */
    public interface LibraryCallbackListener {
        void deletingModeChanged(boolean deleting);
    }

    private static final int FRONT_PAGE_TYPE = 0;
    private static final int TOP_STORY_TYPE = 1;

    private final List<Catalog> mCatalogs;
    private final HashMap<Long, TopStoryCoverData> mTopStories;
    private final ArrayList<Integer> mDeletePositions;
    private final AuthenticateManager mAuthenticateManager;
    private LibraryCallbackListener mCallbackListener;
    private boolean mDeletingMode;

    public static class LibraryCoverImageViewHolder extends LibraryViewHolder {
        public final TextView mHeadline;
        public final ImageView mImage;
        public final AspectImageView mCoverImage;

        public LibraryCoverImageViewHolder(View itemView) {
            super(itemView);
            mHeadline = (TextView) itemView.findViewById(R.id.headline);
            mImage = (ImageView) itemView.findViewById(R.id.image);
            mCoverImage = (AspectImageView) itemView.findViewById(R.id.front_page_image);
        }
    }

    public LibraryItemAdapter(List<Catalog> catalogs, HashMap<Long, TopStoryCoverData> topStories, ArrayList<Integer> deletePositions, AuthenticateManager authenticateManager) {
        mCatalogs = catalogs;
        mTopStories = topStories;
        // A null list means nothing to restore; a non-empty one re-enters deleting mode with those
        // positions marked.
        mDeletePositions = deletePositions != null ? deletePositions : new ArrayList<Integer>();
        mAuthenticateManager = authenticateManager;
        mDeletingMode = !mDeletePositions.isEmpty();
        setHasStableIds(true);
    }

    public void setCallbackListener(LibraryCallbackListener callbackListener) {
        mCallbackListener = callbackListener;
    }

    @Override
    public long getItemId(int position) {
        final Catalog catalog = mCatalogs.get(position);
        // Combines catalog number and customer: catalog 7 with a customer whose hashCode is 100
        // gives 7 * 31 + 100 = 317. The same value keys mTopStories.
        return catalog.getCatalog() * 31 + catalog.getCustomer().hashCode();
    }

    @Override
    public int getItemCount() {
        return mCatalogs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An issue with top-story data gets the overlay card; every other issue gets the
        // front-page card.
        return mTopStories.containsKey(getItemId(position)) ? TOP_STORY_TYPE : FRONT_PAGE_TYPE;
    }

    @Override
    public LibraryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The card and the shared button row are stacked in one vertical LinearLayout, so the
        // holder's lookups find views from both inflated layouts.
        final LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final int card = viewType == TOP_STORY_TYPE ? R.layout.library_cover_image_overlay_cardview : R.layout.library_front_page_cardview;
        layout.addView(inflater.inflate(card, layout, false));
        layout.addView(inflater.inflate(R.layout.library_card_buttons, layout, false));
        return viewType == TOP_STORY_TYPE ? new LibraryCoverImageViewHolder(layout) : new LibraryViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final LibraryViewHolder holder, int position) {
        final Catalog catalog = mCatalogs.get(position);
        holder.mTitle.setText(catalog.getTitle());
        holder.mDate.setText(DateHelper.convertYYYYMMDD2Format(catalog.getPublicationDate(), holder.itemView.getContext().getString(R.string.cover_card_date)));
        if (holder instanceof LibraryCoverImageViewHolder) {
            new LibraryCoverImageCardHelper(catalog).setupCoverImageCardView(mTopStories.get(getItemId(position)), (LibraryCoverImageViewHolder) holder);
        }
        // Only layouts that contain the front-page view get a thumbnail: the file for page 1, with
        // the catalog's aspect ratio applied before Glide loads it.
        if (holder.mFrontPage != null) {
            final File thumb = Storage.getInstance().getFile(catalog.getThumbnailForPage(1));
            holder.mFrontPage.setAspectRatio(catalog.getWidth(), catalog.getHeight());
            Glide.with(holder.mFrontPage).load(thumb).into(holder.mFrontPage);
        }
        final DownloadInfo download = new DownloadManager().getDownloadInfo(catalog.getCustomer(), catalog.getCatalog());
        final boolean complete = catalog.checkAllFilesExist();
        // Pending and running downloads both count as downloading, so a queued download also shows
        // the pause icon.
        holder.setIsDownloading(download != null && (download.mStatus == DownloadInfo.STATUS_RUNNING || download.mStatus == DownloadInfo.STATUS_PENDING));
        // setIsDownloading must come before setupDownloadButton, which reads the flag to pick the
        // icon.
        holder.setupDownloadButton();
        holder.setupDownloadVisible(!complete);
        // Progress is set only when the page total is known and positive; otherwise a recycled
        // holder keeps the bar's previous values.
        if (download != null && download.mPagesTotal > 0) {
            holder.setDownloadProgress(download.mPagesDownloaded, download.mPagesTotal);
        }
        holder.mToggleDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LibraryItemPauseResumeHandler.Companion.toggleDownload(holder, catalog, mAuthenticateManager);
            }
        });
        // Every bind sets the overlay, so a recycled holder does not keep another row's mark.
        holder.setSelectedForDelete(mDeletingMode && mDeletePositions.contains(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because items may have moved since this
                // holder was bound.
                final int adapterPosition = holder.getAdapterPosition();
                // In deleting mode a tap only marks or unmarks; otherwise a complete issue opens,
                // and an incomplete one is passed to the download toggle.
                if (mDeletingMode) {
                    toggleSelection(adapterPosition);
                } else if (catalog.checkAllFilesExist()) {
                    SpreadActivity.startSpreadOnPage((Activity) v.getContext(), catalog, null, 1, 1003);
                } else {
                    LibraryItemPauseResumeHandler.Companion.toggleDownload(holder, catalog, mAuthenticateManager);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press starts deleting mode if needed and marks or unmarks the pressed
                // issue; returning true consumes the press so no normal click follows.
                if (!mDeletingMode) {
                    toggleDeletingModeActive(true);
                }
                toggleSelection(holder.getAdapterPosition());
                return true;
            }
        });
    }

    private void toggleSelection(int position) {
        if (mDeletePositions.contains(position)) {
            // Integer.valueOf makes this a removal by value; a plain int would call the
            // index-based remove and drop the wrong entry.
            mDeletePositions.remove(Integer.valueOf(position));
        } else {
            mDeletePositions.add(position);
        }
        notifyItemChanged(position);
    }

    /**
     * Deletes the marked issues with their files and leaves deleting mode.
     */
    public void deleteSelectedCatalogs() {
        final List<Integer> positions = new ArrayList<>(mDeletePositions);
        // Removing from the highest position down keeps the lower indices valid: marks 1 and 3
        // remove index 3 first, then index 1.
        Collections.sort(positions, Collections.<Integer>reverseOrder());
        final DownloadManager downloadManager = new DownloadManager();
        for (int position : positions) {
            // The loop variable is an int, so this is removal by index, which returns the removed
            // Catalog for deleteDownload.
            downloadManager.deleteDownload(mCatalogs.remove(position));
        }
        // No single-item removal is notified here; leaving deleting mode clears the marks and
        // calls notifyDataSetChanged, which shows the shortened list.
        toggleDeletingModeActive(false);
    }

    public void toggleDeletingModeActive(boolean active) {
        setDeletingMode(active);
        if (!active) {
            resetAllViewItemsToNormalState();
        }
        if (mCallbackListener != null) {
            mCallbackListener.deletingModeChanged(active);
        }
    }

    public void selectAllItems() {
        // Marks every position from 0 to size - 1 and redraws all rows; it does not switch
        // deleting mode on by itself.
        mDeletePositions.clear();
        for (int i = 0; i < mCatalogs.size(); i++) {
            mDeletePositions.add(i);
        }
        notifyDataSetChanged();
    }

    public void setDeletingMode(boolean deletingMode) {
        mDeletingMode = deletingMode;
    }

    public void resetAllViewItemsToNormalState() {
        mDeletePositions.clear();
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getListOfPositionsToRestoreDeletingState() {
        // Returns a copy, so later changes to the adapter's marks do not alter the saved list.
        return new ArrayList<>(mDeletePositions);
    }
}
