/*
 * Shows the bookmarked articles from DatabaseHelper and reloads them on an I/O thread in every
 * onResume, so changes made elsewhere appear when the screen returns. The activity acts as the
 * adapter's listener: a tap opens the article reader. A removal updates the database at once and
 * drops the row, while the footer's undo writes the bookmark back at its old position. The
 * empty-state view follows the list's size after every change.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The bookmarked articles. Removing a bookmark can be undone from the footer.
 */
public class BookmarksActivity extends BaseActivity implements BookmarksContentAdapter.OnBookmarkListener {

    private static final String TAG = "BookmarksActivity";

    /**
     * Shared by reference with the adapter. Every change here must be followed by a matching
     * notify call.
     */
    private final List<Article> mBookmarks = new ArrayList<>();
    private BookmarksContentAdapter mAdapter;
    private View mFooter;
    private View mEmptyState;
    /**
     * Only the latest removal is kept. Removing a second bookmark overwrites the first, so undo
     * restores only the second.
     */
    private Article mRemoved;
    private int mRemovedPosition;

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "nav_drawer_item_bookmarks";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        // Inflated against footerbar to get its layout parameters and attached with addView. It
        // stays hidden until a removal.
        mFooter = getLayoutInflater().inflate(R.layout.bookmarks_footer, (ViewGroup) findViewById(R.id.footerbar), false);
        ((ViewGroup) findViewById(R.id.footerbar)).addView(mFooter);
        mFooter.setVisibility(View.GONE);
        mFooter.findViewById(R.id.undo_button).setOnClickListener(v -> undoRemove());
        // The empty-state text is created in code and added to the watermark view, which is
        // appended to main_content.
        mEmptyState = getLayoutInflater().inflate(R.layout.bookmarks_empty_state_watermark, (ViewGroup) findViewById(R.id.main_content), false);
        final TextView emptyText = new TextView(this);
        emptyText.setText(R.string.bookmarks_empty);
        ((ViewGroup) mEmptyState).addView(emptyText);
        ((ViewGroup) findViewById(R.id.main_content)).addView(mEmptyState);

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.bookmarks_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BookmarksContentAdapter(mBookmarks, this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        final View progressBar = findViewById(R.id.bookmarks_progress_bar);
        // The query runs on Schedulers.io(). The callbacks run on the main thread because they
        // change views and the adapter's list.
        Single.fromCallable(() -> {
                    return DatabaseHelper.getDatabaseHelper().getBookmarks();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<Article>>bindToLifecycle())
                .subscribe(bookmarks -> {
                    progressBar.setVisibility(View.GONE);
                    // Clears before adding because onResume runs on every return to the screen,
                    // and appending would duplicate every row.
                    mBookmarks.clear();
                    mBookmarks.addAll(bookmarks);
                    mAdapter.notifyDataSetChanged();
                    updateEmptyState();
                }, e -> {
                    // On failure the rows from the previous load stay as they were.
                    progressBar.setVisibility(View.GONE);
                    L.e(TAG, "Loading bookmarks failed", e);
                });
    }

    /**
     * Called after every list change. For example, removing the last bookmark shows the empty
     * state, and undoing that removal hides it again.
     */
    private void updateEmptyState() {
        mEmptyState.setVisibility(mBookmarks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openBookmark(Article article) {
        startActivity(LibraryCoverImageCardHelper.getDynamicArticleIntent(this, article.getCustomer(), article.getCatalogNumber(), article.getRefID()));
    }

    @Override
    public void removeBookmark(Article article, int position) {
        // The database is changed before undo is offered. Undo marks the article as bookmarked
        // again instead of cancelling a pending delete.
        DatabaseHelper.getDatabaseHelper().setBookmarked(article, false);
        // remove(int) removes by index. The position is the row's current adapter position, which
        // matches this list.
        mBookmarks.remove(position);
        mAdapter.notifyItemRemoved(position);
        mRemoved = article;
        mRemovedPosition = position;
        ((TextView) mFooter.findViewById(R.id.bookmark_footer_deleted_text)).setText(R.string.bookmark_removed);
        mFooter.setVisibility(View.VISIBLE);
        updateEmptyState();
    }

    private void undoRemove() {
        if (mRemoved != null) {
            // Reinserts at the saved index, so a bookmark removed from position 2 returns to
            // position 2.
            DatabaseHelper.getDatabaseHelper().setBookmarked(mRemoved, true);
            mBookmarks.add(mRemovedPosition, mRemoved);
            mAdapter.notifyItemInserted(mRemovedPosition);
            // Clearing mRemoved means a second undo only hides the footer.
            mRemoved = null;
        }
        // The footer hides even when there was nothing to restore.
        mFooter.setVisibility(View.GONE);
        updateEmptyState();
    }
}
