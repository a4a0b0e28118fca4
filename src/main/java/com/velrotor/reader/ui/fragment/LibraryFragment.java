/*
 * Shows the user's downloaded catalogs in a grid whose column count depends on screen size, panel
 * layout and orientation, and updates each item's download state from local broadcasts. onCreate
 * takes the activity-scoped LibraryViewModel, onCreateView builds the grid and registers the
 * receiver, and onActivityCreated builds the adapter from the view model with any saved delete
 * selection. onDestroy detaches the adapter and unregisters the receiver. The adapter reports to
 * the hosting LibraryActivity as its callback listener. mLibraryIsEmpty is set whenever the
 * adapter is built, and it decides whether the options menu is inflated.
 */
package com.velrotor.reader.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.Application;
import com.velrotor.reader.R;
import com.velrotor.reader.base.BaseFragment;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.Screen;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.ui.LibraryActivity;
import com.velrotor.reader.ui.librarycontent.LibraryItemAdapter;
import com.velrotor.reader.ui.librarycontent.LibraryViewHolder;
import com.velrotor.reader.ui.librarycontent.LibraryViewModel;
import com.velrotor.reader.ui.librarycontent.TopStoryCoverData;
import com.velrotor.reader.utilities.android.ResourcesUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LibraryFragment extends BaseFragment {

    /**
     * Null until createAdapter runs; notifyDataSetChanged, onSaveInstanceState and setDeletingMode
     * check for that, while deleteSelectedCatalogs, selectAllItems and onOptionsItemSelected
     * expect it to exist.
     */
    private LibraryItemAdapter mAdapter;
    private LibraryViewModel   mViewModel;
    private RecyclerView mRecyclerView;
    private View         mWaterMarkOverlay;
    /**
     * Kept in a field so the same instance can be unregistered in onDestroy or when the view is
     * recreated.
     */
    private BroadcastReceiver   mDownloadInfoReceiver;

    private static final String TAG                   = LibraryFragment.class.getSimpleName();
    /**
     * Bundle key under which onSaveInstanceState stores the adapter's delete-mode positions and
     * onActivityCreated reads them back.
     */
    public static final  String DELETE_POSITIONS      = "delete_positions";
    /**
     * Updated on each createAdapter call and read by onCreateOptionsMenu to leave the menu out for
     * an empty library.
     */
    private              boolean mLibraryIsEmpty      = false;

    /**
     * Package-private so LibraryFragment_MembersInjector can assign it; createAdapter hands
     * whatever it holds to the adapter.
     */
    AuthenticateManager authenticateManager;

    public static LibraryFragment newInstance() {
		return new LibraryFragment();
	}

    /**
     * With an empty catalog list, mLibraryIsEmpty becomes true, the menu rebuilt by
     * invalidateOptionsMenu has no library items and the empty-state overlay is shown. A non-empty
     * list leaves the overlay as it was.
     */
    public void createAdapter(List<Catalog> catalogs, HashMap<Long, TopStoryCoverData> topStoryMap, ArrayList<Integer> deletePositions) {
        mLibraryIsEmpty = catalogs.size() == 0;
        mAdapter = new LibraryItemAdapter(catalogs,
                topStoryMap,
                deletePositions,
                authenticateManager);

        // The host must be a LibraryActivity, or this cast throws.
        mAdapter.setCallbackListener((LibraryActivity) getActivity());

        mRecyclerView.setAdapter(mAdapter);
        // Forces onCreateOptionsMenu to run again so the menu matches the new mLibraryIsEmpty
        // value.
        getActivity().invalidateOptionsMenu();

        // The empty-state text is found through the activity's view hierarchy, not this fragment's
        // view, and is set on every call.
        String noLibraryItemsDownloadedText = ResourcesUtilities.getStringWithDefaultPublicationsTerm(R.string.no_library_items_downloaded);

        ( (TextView) getActivity().findViewById(R.id.no_library_items_download_text) ).setText(noLibraryItemsDownloadedText);

        if (mLibraryIsEmpty) {
            toggleWaterMarkOverlay(true);
        }
    }

    public void deleteSelectedCatalogs() {
        mAdapter.deleteSelectedCatalogs();
    }

    /**
     * Looks up an on-screen view holder by a stable item id built from the "catalog" and
     * "customer" extras. For example, catalog 5 gives 155 plus the customer string's hash code.
     * findViewHolderForItemId returns null for items that are not currently laid out, so those
     * items are skipped and pick up state only when rebound.
     */
    protected BroadcastReceiver getDownloadProgressReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String customer = intent.getStringExtra("customer");
                // Missing catalog extra defaults to -1, which still produces an id, -31 plus the
                // customer hash.
                int catalog = intent.getIntExtra("catalog", -1);
                // Item id of the catalog's view holder
                int adapterPosition = catalog * 31 + customer.hashCode();
                if (intent.getAction().equals("com.velrotor.reader.action.PAGE_DOWNLOADED")) {
                    int progress = intent.getIntExtra("pages_downloaded", -1);
                    int total = intent.getIntExtra("pages_total", 0);
                    // Only pages reported as successful update the progress shown.
                    if(intent.getBooleanExtra("success", false)) {
                        if(mRecyclerView != null) {
                            LibraryViewHolder viewHolder = (LibraryViewHolder)mRecyclerView.findViewHolderForItemId(adapterPosition);
                            if(viewHolder != null) {
                                viewHolder.setDownloadProgress(progress, total);
                                // On the first page (progress 1) the whole item is also rebound
                                // through notifyItemChanged; later pages only update the progress
                                // on the existing holder.
                                if(progress == 1) {
                                    mRecyclerView.getAdapter().notifyItemChanged(viewHolder.getAdapterPosition());
                                }
                            }
                        }

                    }
                }

                // The downloading flag is set before setupDownloadButton runs, and the download
                // control is hidden once download_complete is true.
                if(intent.getAction().equals("com.velrotor.reader.action.DOWNLOAD_STATUS")) {
                    boolean downloadRunning = intent.getBooleanExtra("download_running", false);
                    boolean downloadComplete = intent.getBooleanExtra("download_complete", false);
                    if(mRecyclerView != null) {
                        LibraryViewHolder viewHolder = (LibraryViewHolder)mRecyclerView.findViewHolderForItemId(adapterPosition);
                        if(viewHolder != null) {
                            L.d(TAG, "Download is running="+downloadRunning+" and complete="+downloadComplete);
                            viewHolder.setIsDownloading(downloadRunning);
                            viewHolder.setupDownloadButton();
                            viewHolder.setupDownloadVisible(!downloadComplete);
                        }
                    }
                }
            }
        };
    }

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getActivity().getApplication()).inject(this);
    }

    /**
     * Does nothing before createAdapter has run.
     */
    public void notifyDataSetChanged() {
        RecyclerView.Adapter adapter = mAdapter;
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On a fresh start the delete selection is an empty list; after recreation it is whatever
        // onSaveInstanceState stored under DELETE_POSITIONS.
        ArrayList<Integer> positionsToDelete = savedInstanceState != null? (ArrayList<Integer>)savedInstanceState.getSerializable(DELETE_POSITIONS) : new ArrayList<Integer>();

        // Relies on onCreate having set mViewModel and onCreateView having set mRecyclerView.
        createAdapter(mViewModel.getCatalogs(), mViewModel.getTopStories(), positionsToDelete);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so LibrarySearchFragment gets the same view model instance and
        // the data outlives fragment recreation.
        mViewModel = new ViewModelProvider(getActivity()).get(LibraryViewModel.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        LibraryActivity activity = (LibraryActivity)getActivity();
        // The menu is inflated only when an activity is attached, the library is not empty and the
        // activity is not in its SEARCHING state.
        if (activity != null && !mLibraryIsEmpty && activity.getStateOfLibrary() != LibraryActivity.StateOfLibrary.SEARCHING) {
            inflater.inflate(R.menu.library_menu, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.library_fragment, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.library_recycler_view);

        // Phones use 2 columns in portrait and 3 in landscape. Big single-panel screens use 2 in
        // portrait and 3 in landscape. Big two-panel screens use 3 in portrait and 4 in landscape.
        int columns = 2;

        if(Screen.isBigScreen()) {
            if(Screen.hasTwoPanels()) {
                if(Screen.isInLandscape()) {
                    columns = 4;
                } else {
                    columns = 3;
                }
            } else {
                if(Screen.isInLandscape()) {
                    columns = 3;
                }
            }
        }
        else if(Screen.isInLandscape()) {
            columns = 3;
}
        GridLayoutManager layoutManager = new GridLayoutManager(Application.getAppContext(), columns);

        layoutManager.generateDefaultLayoutParams();

        mRecyclerView.setLayoutManager(layoutManager);

        mWaterMarkOverlay = view.findViewById(R.id.library_empty_state_layout);

        setHasOptionsMenu(true);

        if (mDownloadInfoReceiver != null) {
            LocalBroadcastManager.getInstance(com.velrotor.reader.Application.getAppContext()).unregisterReceiver(mDownloadInfoReceiver);
        }
        mDownloadInfoReceiver = getDownloadProgressReceiver();
        IntentFilter filter = new IntentFilter("com.velrotor.reader.action.PAGE_DOWNLOADED");
        filter.addAction("com.velrotor.reader.action.DOWNLOAD_STATUS");
        // Registered in onCreateView and unregistered in onDestroy; if the view is recreated
        // the previous receiver is removed before a new one replaces the field.
        LocalBroadcastManager.getInstance(com.velrotor.reader.Application.getAppContext()).registerReceiver(mDownloadInfoReceiver, filter);

        return view;
    }

    @Override
    public void onDestroy() {
        // Detaching the adapter releases its view holders before the fragment goes away.
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
        }
        LocalBroadcastManager.getInstance(com.velrotor.reader.Application.getAppContext()).unregisterReceiver(mDownloadInfoReceiver);
        super.onDestroy();
    }

    /**
     * Both items switch the adapter into deleting mode, and select-all also marks every item. The
     * result comes from super, so the selection is not reported as consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.library_selected_items) {
            mAdapter.toggleDeletingModeActive(true);
        } else if (itemId == R.id.library_select_all) {
            mAdapter.toggleDeletingModeActive(true);
            selectAllItems();
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            // Skipped when no adapter was built, in which case onActivityCreated reads a missing
            // key.
            outState.putSerializable(DELETE_POSITIONS, mAdapter.getListOfPositionsToRestoreDeletingState());
        }
    }

    public void selectAllItems() {
        mAdapter.selectAllItems();
    }

    /**
     * Leaving deleting mode also resets every item view to its normal state. Without an adapter
     * the call does nothing.
     */
    public void setDeletingMode(boolean isDeleting) {
        if(mAdapter != null) {
            mAdapter.setDeletingMode(isDeleting);
            if (!isDeleting) {
                mAdapter.resetAllViewItemsToNormalState();
            }
        }
    }

    /**
     * Ignored until onCreateView has found the overlay view.
     */
    public void toggleWaterMarkOverlay(boolean status) {
        if(mWaterMarkOverlay != null) {
            mWaterMarkOverlay.setVisibility(status? View.VISIBLE : View.GONE);
        }
    }
}
