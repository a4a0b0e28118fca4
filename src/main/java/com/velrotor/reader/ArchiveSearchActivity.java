/*
 * Archive search pages through results 20 at a time. Submitting a query resets the offset, swaps
 * in a fresh adapter and calls search(). search() fetches one page from ContentApi on an io
 * thread, parses it, and applies it on the main thread. The scroll listener calls search() again
 * when the last row is visible, nothing is loading and the end has not been reached. mQuery,
 * mNextStart, mEndReached and mLoading are the state shared by those paths. Each request remembers
 * the adapter it was made for, and a reply for a replaced adapter is dropped. Opening a hit, and
 * resuming after the login/buy screen, both go through open().
 */
package com.velrotor.reader;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.adapters.ArchiveSearchAdapter;
import com.velrotor.reader.base.di.CoreComponentWrapper;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.network.api.ContentApi;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.UserConfig;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.model.content.search.ArchiveSearchResultSet;
import com.velrotor.reader.model.content.search.SearchResultSet;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Full-text search in the archive of the followed titles; a hit opens its issue on the page.
 */
public class ArchiveSearchActivity extends BaseActivity {

    private static final String TAG = "ArchiveSearchActivity";
    /**
     * Number of hits asked for per request; the scroll check relies on each reply appending rows
     * to the current adapter.
     */
    private static final int PAGE_SIZE = 20;

    private ArchiveSearchAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private View mSpinner;
    private String mQuery;
    /**
     * Offset of the next page to request; 0 marks a new query, which also shows the spinner.
     */
    private int mNextStart;
    /**
     * Starts true so that scrolling before the first query never starts a search.
     */
    private boolean mEndReached = true;
    /**
     * True while a request is in flight, so repeated scroll events do not send duplicate requests.
     */
    private boolean mLoading;

    /**
     * The first and last issue date ("yyyy-MM-dd") of the titles' archive; nulls when unknown.
     */
    public static class GetDatesFromTitles extends AsyncTask<Void, Void, Pair<String, String>> {

        private final String[] mTitles;

        public GetDatesFromTitles(String[] titles) {
            mTitles = titles;
        }

        @Override
        protected Pair<String, String> doInBackground(Void... voids) {
            try {
                final ContentApi contentApi = CoreComponentWrapper.Companion.getCoreComponent((android.app.Application) Application.getAppContext()).contentApi();
                // A blocking call, which is acceptable because this runs in doInBackground; the
                // titles are sent as one comma-separated string.
                final JSONObject json = new JSONObject(contentApi.getArchiveDates(TextUtils.join(",", mTitles)).blockingGet().string());
                // A key that is absent or JSON null yields null instead of a string.
                return new Pair<>(json.isNull("first") ? null : json.getString("first"), json.isNull("last") ? null : json.getString("last"));
            } catch (Exception e) {
                L.e(TAG, "Loading archive dates failed", e);
                return new Pair<>(null, null);
            }
        }
    }

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "nav_drawer_item_archive_search";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archive_search);
        final ViewGroup headerbar = (ViewGroup) findViewById(R.id.headerbar);
        getLayoutInflater().inflate(R.layout.archive_search_toolbar, headerbar, true);
        findViewById(R.id.archive_search_calendar_button).setVisibility(View.GONE);
        mSpinner = findViewById(R.id.archive_search_spinner);
        // The spinner stays hidden until the first page of a query is requested.
        mSpinner.setVisibility(View.GONE);

        mAdapter = new ArchiveSearchAdapter(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.archive_recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page when the last row is visible: with 20 rows, a last visible
                // position of 19 satisfies 19 >= 19.
                if (!mEndReached && !mLoading && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    search();
                }
            }
        });

        final SearchView searchView = (SearchView) findViewById(R.id.archive_search_view);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mQuery = query;
                mNextStart = 0;
                // A new adapter per query is what lets replies to an older query be recognized by
                // identity and ignored.
                mAdapter = new ArchiveSearchAdapter(ArchiveSearchActivity.this);
                mRecyclerView.setAdapter(mAdapter);
                searchView.clearFocus();
                search();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView; only a submit starts a search.
                return false;
            }
        });
    }

    private void search() {
        mLoading = true;
        // The spinner is shown only for the first page; later pages load while the list stays
        // visible.
        if (mNextStart == 0) {
            mSpinner.setVisibility(View.VISIBLE);
        }
        final ContentApi contentApi = CoreComponentWrapper.Companion.getCoreComponent(getApplication()).contentApi();
        final String titles = TextUtils.join(",", UserConfig.getAllTitles());
        // The query and adapter are captured now, so the reply is matched against the request that
        // produced it, not against later state.
        final String query = mQuery;
        final ArchiveSearchAdapter adapter = mAdapter;
        contentApi.searchArchive(query, titles, mNextStart, PAGE_SIZE)
                .map(body -> ArchiveSearchResultSet.fromJson(new JSONObject(body.string())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ArchiveSearchResultSet>bindToLifecycle())
                .subscribe(resultSet -> {
                    // A reply for an earlier query is dropped; the newer search has already set
                    // mLoading for itself.
                    if (adapter != mAdapter) {
                        return;
                    }
                    mLoading = false;
                    mSpinner.setVisibility(View.GONE);
                    resultSet.setQuery(query);
                    // Example: start 20 with 20 hits gives a next offset of 40.
                    mNextStart = resultSet.getStart() + resultSet.getSearchResults().size();
                    // Example: total 45, start 40 and 5 hits gives 45 >= 45, so paging ends. An
                    // empty page also ends it, whatever the total says.
                    mEndReached = resultSet.getSearchResults().isEmpty() || mNextStart >= resultSet.getTotal();
                    mAdapter.addSearchResultSet(resultSet);
                    mAdapter.setEndOfListReached(mEndReached);
                }, e -> {
                    L.e(TAG, "Archive search failed", e);
                    if (adapter != mAdapter) {
                        return;
                    }
                    mLoading = false;
                    mSpinner.setVisibility(View.GONE);
                    // After an error the adapter shows the list as ended and a network error
                    // dialog appears.
                    mAdapter.setEndOfListReached(true);
                    showNetworkErrorMessage();
                });
    }

    /**
     * Opens the issue of a hit, downloading it first when needed. May be called off the main thread.
     */
    public void open(final ProvisionalKt.ProvisionalItem provisional, final String articleRef, final int page, final SearchResultSet searchResultSet) {
        // Posted to the UI thread because callers may run on another thread.
        runOnUiThread(() -> OpenOrStartDownloadArchiveSearchTask.Companion.openOrStartDownloadArchiveSearch(this, provisional, articleRef, page, searchResultSet));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is the result of the screen started by BaseActivity.startLoginBuyActivity;
        // provisional, page and refid use the keys that method writes. The page defaults to 1.
        if (requestCode == RC_LOGIN_BUY && resultCode == Activity.RESULT_OK && data != null) {
            final ProvisionalKt.ProvisionalItem provisional = (ProvisionalKt.ProvisionalItem) data.getSerializableExtra("loginbuy.provisional_key");
            if (provisional != null) {
                // The spinner covers the screen while the issue is opened or downloaded.
                setSpinnerState(true);
                open(provisional, data.getStringExtra("refid"), data.getIntExtra("com.velrotor.reader.action.PAGE_TO_OPEN_ON_START", 1),
                        (SearchResultSet) data.getSerializableExtra("com.velrotor.reader.search_result_set"));
            }
        }
    }
}
