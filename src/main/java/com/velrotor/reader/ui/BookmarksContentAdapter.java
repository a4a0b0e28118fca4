/*
 * Binds the list it is given, shared by reference with its owner, to cards that BookmarkCardHelper
 * fills. Each card reports both a tap and a press on its star button to OnBookmarkListener. The
 * adapter never changes the list itself, so the listener must update the list and call the
 * matching notify method.
 */
package com.velrotor.reader.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.model.Article;

import java.util.List;

/**
 * The bookmarked articles as cards; a tap opens the article, the bookmark button removes it.
 */
public class BookmarksContentAdapter extends RecyclerView.Adapter<BookmarksContentAdapter.ViewHolder> {

    /**
     * The owner decides what opening and removing mean. removeBookmark receives the row's current
     * adapter position so the owner can remove by index.
     */
    public interface OnBookmarkListener {
        void openBookmark(Article article);

        void removeBookmark(Article article, int position);
    }

    /**
     * Not copied: rows that the owner adds or removes show up after its notify calls.
     */
    private final List<Article> mBookmarks;
    private final OnBookmarkListener mListener;
    /**
     * One helper serves every row for the adapter's whole life.
     */
    private final BookmarkCardHelper mCardHelper = new BookmarkCardHelper();

    /**
     * Looks each child view up once per holder, so binds reuse the references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mHeadlineTextView;
        public final TextView mCatalogTitleTextView;
        public final ImageView mImageView;
        public final TextView mSubTitleTextView;
        public final TextView mContentTextView;
        public final ImageButton mBookmarkButton;

        public ViewHolder(View itemView) {
            super(itemView);
            mHeadlineTextView = (TextView) itemView.findViewById(R.id.bookmark_headline);
            mCatalogTitleTextView = (TextView) itemView.findViewById(R.id.bookmark_catalog_title);
            mImageView = (ImageView) itemView.findViewById(R.id.bookmark_image);
            mSubTitleTextView = (TextView) itemView.findViewById(R.id.bookmark_subtitle_text);
            mContentTextView = (TextView) itemView.findViewById(R.id.bookmark_content_text);
            mBookmarkButton = (ImageButton) itemView.findViewById(R.id.bookmark_button);
        }
    }

    public BookmarksContentAdapter(List<Article> bookmarks, OnBookmarkListener listener) {
        mBookmarks = bookmarks;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mBookmarks.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmarks_card_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Article article = mBookmarks.get(position);
        mCardHelper.setupCardView(article, holder);
        // Each bind sets new listeners that capture that bind's article, replacing the ones from
        // the row's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.openBookmark(article);
            }
        });
        // Set on every bind, so every row in this list shows the star turned on.
        holder.mBookmarkButton.setImageResource(android.R.drawable.btn_star_big_on);
        holder.mBookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because removals shift rows without rebinding
                // them. NO_POSITION, for example on a row that was just removed, is ignored, so a
                // quick second tap cannot remove a different row.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mListener.removeBookmark(article, adapterPosition);
                }
            }
        });
    }
}
