/*
 * Drives the archive search result list: results from one or more search result sets are merged
 * into one ordered map, shown as cards, and an optional loading row is appended at the end while
 * more results are expected. Tapping a card opens that catalog at the hit's page if it is fully
 * stored locally; otherwise it fetches the catalog's provisional data in the background and hands
 * off to authentication or login. The hosting activity's spinner is turned on at each tap and
 * turned off on local open, on an empty or failed fetch, or leaves it to the hand-off.
 */
package com.velrotor.reader.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrotor.reader.Application;
import com.velrotor.reader.ArchiveSearchActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.SearchResult;
import com.velrotor.reader.base.utils.DateHelper;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.StringHelper;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.model.content.search.ArchiveSearchResult;
import com.velrotor.reader.model.content.search.ArchiveSearchResultSet;
import com.velrotor.reader.model.content.search.SearchResultSet;
import com.velrotor.reader.utilities.android.ResourcesUtilities;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ArchiveSearchAdapter
        extends RecyclerView.Adapter<ArchiveSearchAdapter.ArchiveSearchViewHolder> {
    private final static String TAG = ArchiveSearchAdapter.class.getSimpleName();

    /**
     * Keys are individual results and values are the set each came from; insertion order gives the
     * adapter positions, and the set is kept so a tap can collect sibling hits from the same
     * catalog.
     */
    private LinkedHashMap<SearchResult, SearchResultSet> mSearchResults = new LinkedHashMap<>();
    private final int CARD_VIEW_WITH_CONTENT = 0;
    private final int LOADING_CONTENT = 1;
    /**
     * True while more results are expected; it adds one extra loading row after the results.
     */
    private boolean mIsLoading = false;
    private ArchiveSearchActivity mActivity;

    /**
     * One holder class serves both row types, so views absent from the loading layout come back
     * null from findViewById, which is why each lookup below is null-checked.
     */
    public class ArchiveSearchViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private TextView mDate;
        private TextView mSnippet;
        private AspectImageView mImageView;
        private CardView mCardViewContent;

        public ArchiveSearchViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.archive_search_title);
            mDate = (TextView) itemView.findViewById(R.id.archive_search_date);
            mSnippet = (TextView) itemView.findViewById(R.id.archive_search_snippet_text);
            if (mSnippet != null) {
                mSnippet.setMaxLines(20);
            }
            mImageView = (AspectImageView) itemView.findViewById(R.id.archive_search_thumb_image);
            if (mImageView != null) {
                mImageView.setAspectRatio(1024,1420);
            }
            mCardViewContent = (CardView) itemView.findViewById(R.id.archive_search_cardview);
            if (mCardViewContent != null) {
                mCardViewContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // NO_POSITION appears when the row was removed or the data changed before
                        // layout, so such taps are ignored.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            mActivity.setSpinnerState(true);
                            // Returns null for the loading row, or when the position is past the
                            // stored results.
                            ArchiveSearchResult archiveSearchResult = (ArchiveSearchResult) getSearchResult(pos);
                            if (archiveSearchResult != null) {
                                SearchResultSet searchResultSet = mSearchResults.get(archiveSearchResult);
                                String customer = archiveSearchResult.getCustomer();
                                int catalogNumber = archiveSearchResult.getCatalogNumber();
                                int startPage = archiveSearchResult.getPage();
                                handleClick(view, customer, catalogNumber, startPage, getSearchArchiveSearchResultsForCatalog(searchResultSet, archiveSearchResult));
                            }
                        }
                    }
                });
            }
        }
    }

    public ArchiveSearchAdapter(ArchiveSearchActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Builds a new set holding only the results from the tapped result's set that share its
     * catalog number and customer, in their original order, and carries over the query; this
     * becomes the hit list passed to the viewer.
     */
    private ArchiveSearchResultSet getSearchArchiveSearchResultsForCatalog(SearchResultSet searchResultSet, SearchResult thisResult) {
        List<ArchiveSearchResult> localList = new ArrayList<>();
        for (SearchResult searchResult : searchResultSet.getSearchResults()) {
            if (thisResult.getCatalogNumber() == searchResult.getCatalogNumber() &&
                    thisResult.getCustomer().equals(searchResult.getCustomer())) {
                localList.add((ArchiveSearchResult)searchResult);
            }
        }
        ArchiveSearchResultSet set = new ArchiveSearchResultSet(0, localList.size(), localList);
        set.setQuery(searchResultSet.getQuery());

        return set;
    }

    /**
     * Walks the map's keys in insertion order until the index matches, so each lookup costs up to
     * one pass over all results; an index equal to the size, such as the loading row, yields null.
     */
    private SearchResult getSearchResult(int i) {
        int cur = 0;
        for (SearchResult s : mSearchResults.keySet()) {
            if (cur == i) {
                return s;
            }
            cur++;
        }
        
        return null;
    }

    private void handleClick(final View v, final String customer, final int catalogNumber, final int startPage, final SearchResultSet hitList) {
        Catalog catalog = DatabaseHelper.getDatabaseHelper().getCatalog(customer, catalogNumber);

        // Opens locally only when the catalog row exists and every file it expects is present; a
        // missing row or any missing file goes through the remote provisional lookup.
        if (! ((catalog != null) && (catalog.checkAllFilesExist())) ) {
            mActivity.kioskRepository.getSingleProvisional(customer, catalogNumber)
                    .filter(provisional -> {
                        boolean isEmpty = provisional.getProvisionalItems().isEmpty();
                        if (isEmpty) {
                            final String msg = StringHelper.upperCaseFirstLetter(ResourcesUtilities.getStringWithDefaultPublicationTerm(R.string.publication_not_found));
                            mActivity.runOnUiThread(() -> {
                                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                                mActivity.setSpinnerState(false);
                            });
                        }
                        return !isEmpty;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mActivity.bindToLifecycle())
                    .subscribe((provisional) -> {
                            // Safe to take the first item because the filter above passed only
                            // non-empty lists.
                            ProvisionalKt.ProvisionalItem provisionalItem =
                                    provisional.getProvisionalItems().get(0);
                            ArchiveSearchAdapterAuthenticate.Companion.authenticateOrOpenLogin(mActivity, customer, catalogNumber, provisionalItem,
                                    startPage, hitList);
                        },
                            error -> {
                            mActivity.setSpinnerState(false);
                            L.e(TAG, error.getMessage(), error);
                        });
        } else {
            SpreadActivity.startSpreadOnPage(mActivity, catalog, startPage, hitList);
            mActivity.setSpinnerState(false);
        }
    }

    /**
     * A null set is ignored; results already present, by map key equality, keep their first set
     * and position, so re-adding overlapping pages does not duplicate rows.
     */
    public void addSearchResultSet(SearchResultSet searchResultSet) {
        if (searchResultSet == null) {
            return;
        }

        for (SearchResult s : searchResultSet.getSearchResults()) {
            if (! mSearchResults.containsKey(s)) {
                mSearchResults.put(s, searchResultSet);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 results while loading gives 6 rows, the last being the loading row.
        return mIsLoading ? mSearchResults.size() + 1: mSearchResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position counts as loading, and only while loading; with 5 results and
        // loading on, position 5 is LOADING_CONTENT and positions 0 to 4 are cards.
        return mIsLoading && position >= getItemCount() -1 ? LOADING_CONTENT : CARD_VIEW_WITH_CONTENT;
    }

    /**
     * Passing true removes the loading row, false adds it; the full refresh redraws every row
     * because the count and last row type may both change.
     */
    public void setEndOfListReached(boolean b) {
        mIsLoading = ! b;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ArchiveSearchViewHolder holder, int position) {
        Context appContext = Application.getAppContext();

        // Loading rows have nothing to bind.
        if (getItemViewType(position) == CARD_VIEW_WITH_CONTENT) {
            ArchiveSearchResult result = (ArchiveSearchResult) getSearchResult(position);

            if (result != null) {
                if (holder.mImageView != null) {
                    String thumb = result.getThumb();

                    if (thumb != null) {
                        Glide.with(appContext).load(thumb).into(holder.mImageView);
                    } else {
                        // Clears the image so a recycled holder does not keep a previous result's
                        // thumbnail.
                        holder.mImageView.setImageDrawable(null);
                    }
                }

                // Renders the html snippet
                holder.mSnippet.setText(Html.fromHtml(result.getContent()));

                holder.mTitle.setText(result.getTitle());

                VolatileResources vr = Application.getVR();
                // The published value is reformatted from YYYYMMDD using the archive_search_date
                // pattern, then combined with the localized page label in the
                // archive_search_date_page template.
                String dateFormat = vr.getString(R.string.archive_search_date_page,
                        vr.getString(R.string.page, result.getPage()),
                        DateHelper.convertYYYYMMDD2Format(result.getPublished(), vr.getString(R.string.archive_search_date)));
                holder.mDate.setText(dateFormat);
            }
        }
    }

    @Override
    public ArchiveSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The loading type inflates the loading layout; every other type inflates the result card.
        if (viewType == LOADING_CONTENT) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.archive_search_loading_more_layout, parent, false);
            ArchiveSearchViewHolder vh = new ArchiveSearchViewHolder(v);
            return vh;
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.archive_search_card_layout, parent, false);
            ArchiveSearchViewHolder vh = new ArchiveSearchViewHolder(v);
            return vh;
        }
    }
}
