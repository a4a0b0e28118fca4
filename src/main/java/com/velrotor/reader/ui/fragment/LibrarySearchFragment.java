/*
 * Lists library search results vertically with sticky section headers, reading the results and the
 * query from the activity-scoped LibraryViewModel it shares with LibraryFragment. The adapter is
 * built in onCreate and attached in onCreateView, so it survives view recreation.
 * updateSearchResults and removeSearchResultsFromView refresh the list and the empty-state overlay
 * after the view model changes. Any change in scroll state clears focus from the hosting
 * LibraryActivity's search view.
 */
package com.velrotor.reader.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.Application;
import com.velrotor.reader.R;
import com.velrotor.reader.ui.LibraryActivity;
import com.velrotor.reader.ui.LibraryCardSearchAdapter;
import com.velrotor.reader.ui.librarycontent.LibraryViewModel;
import com.velrotor.reader.ui.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class LibrarySearchFragment extends Fragment {

    private View                   mWaterMarkOverLay;
    private RecyclerView           mRecyclerView;
    private LibraryViewModel       mViewModel;
    private LinearLayoutManager    mLayoutManager;
    private LibraryCardSearchAdapter mAdapter;

    public static LibrarySearchFragment newInstance() {
        return new LibrarySearchFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(getActivity()).get(LibraryViewModel.class);
        // The adapter takes the results list and query once; later changes reach it only through
        // setSearchQuery plus notifyDataSetChanged.
        mAdapter = new LibraryCardSearchAdapter(mViewModel.getSearchResults(), getActivity());
        mAdapter.setSearchQuery(mViewModel.getSearchQuery());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_library_search, container, false);

        mWaterMarkOverLay = view.findViewById(R.id.search_empty_state_layout);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.library_search_recycler_view);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof LibraryActivity) {
                    LibraryActivity libraryActivity = (LibraryActivity)activity;
                    libraryActivity.clearSearchViewFocus();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The decoration gets its header views from the adapter, so it must share the adapter set
        // above.
        mRecyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));

        // With no results the overlay is shown. Otherwise it keeps the visibility defined in the
        // layout.
        if(mViewModel.getSearchResults().size() == 0) {
            toggleWaterMarkOverlay(true);
        }

        return view;
    }

    /**
     * Clears the adapter's query and redraws it, then shows the overlay whether or not results
     * remain in the view model.
     */
    public void removeSearchResultsFromView() {
        if(mAdapter != null) {
            mAdapter.setSearchQuery(null);
            mAdapter.notifyDataSetChanged();
        }
        toggleWaterMarkOverlay(true);
    }

    /**
     * Each call also resets the overlay text to the empty-search message, even when hiding it.
     */
    public void toggleWaterMarkOverlay(boolean status) {
        if(mWaterMarkOverLay != null) {
            mWaterMarkOverLay.setVisibility(status? View.VISIBLE : View.GONE);
            ((TextView)mWaterMarkOverLay.findViewById(R.id.no_search_items_text)).setText(Application.getVR().getString(R.string.empty_search_watermark_text));
        }
    }

    /**
     * Refreshes the adapter with the view model's current query, then shows or hides the overlay
     * based on the result count.
     */
    public void updateSearchResults() {
        if(mAdapter != null) {
            mAdapter.setSearchQuery(mViewModel.getSearchQuery());
            mAdapter.notifyDataSetChanged();
        }
        // The no-results text is set after toggleWaterMarkOverlay, because that call replaces it
        // with the empty-search text. The overlay is used directly here, so the call only works
        // after onCreateView.
        if(mViewModel.getSearchResults().size()==0) {
            toggleWaterMarkOverlay(true);
            ((TextView)mWaterMarkOverLay.findViewById(R.id.no_search_items_text)).setText(Application.getVR().getString(R.string.search_no_results));
        }else{
            toggleWaterMarkOverlay(false);
        }
    }
}
