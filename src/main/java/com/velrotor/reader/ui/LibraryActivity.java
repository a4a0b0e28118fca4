/*
 * Hosts the library of downloaded issues, with an article search and a mode for deleting issues.
 * The StateOfLibrary, the catalog list, the query and the search results all live in
 * LibraryViewModel, so they outlive a configuration change. The toolbars, the back button and the
 * fragment shown are all driven from that state. A submitted query runs the database search off
 * the main thread and shows the hits in a LibrarySearchFragment pushed on the back stack, which
 * closing the search or pressing back pops again. LibraryFragment reports deleting mode through
 * deletingModeChanged, which swaps the normal toolbar for the delete toolbar.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.ui.fragment.LibraryFragment;
import com.velrotor.reader.ui.fragment.LibrarySearchFragment;
import com.velrotor.reader.ui.librarycontent.LibraryItemAdapter;
import com.velrotor.reader.ui.librarycontent.LibraryViewModel;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The downloaded issues, with a search in their articles and a mode for deleting issues.
 */
public class LibraryActivity extends BaseActivity implements LibraryItemAdapter.LibraryCallbackListener {

    public enum StateOfLibrary {
        NORMAL, SEARCHING, DELETING
    }

    /**
     * Carries a message shown once as a long toast when the library opens; an empty or absent
     * value shows nothing.
     */
    public static final String EXTRA_INFO_MESSAGE = "com.velrotor.areader.info.message.to.display.in.kiosk";
    private static final String TAG = "LibraryActivity";
    /**
     * Tags used to find the two fragments again. SEARCH_FRAGMENT is also the back stack entry name
     * that showLibrary pops.
     */
    private static final String LIBRARY_FRAGMENT = "library_fragment";
    private static final String SEARCH_FRAGMENT = "library_search_fragment";

    private LibraryViewModel mViewModel;
    private SearchView mSearchView;
    private View mToolbar;
    private View mDeleteToolbar;

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "nav_drawer_item_library";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        mViewModel = new ViewModelProvider(this).get(LibraryViewModel.class);
        // Catalogs are read from the database only on a fresh start. After a configuration change
        // the view model still holds the list, and adding them again would duplicate every
        // catalog.
        if (savedInstanceState == null) {
            mViewModel.getCatalogs().addAll(DatabaseHelper.getDatabaseHelper().getCatalogs());
        }

        final ViewGroup headerbar = (ViewGroup) findViewById(R.id.headerbar);
        // Both toolbars are inflated into the header bar at once, and updateToolbars then shows
        // one of them according to the state.
        getLayoutInflater().inflate(R.layout.toolbar_actionbar_library, headerbar, true);
        getLayoutInflater().inflate(R.layout.toolbar_actionbar_library_delete_state, headerbar, true);
        mToolbar = findViewById(R.id.toolbar_actionbar);
        mDeleteToolbar = findViewById(R.id.toolbar_library_delete);
        ((TextView) findViewById(R.id.library_toolbar_title)).setText(R.string.library_title);
        // After the deletion call, the watermark overlay is shown or hidden by whether the view
        // model's catalog list is now empty.
        findViewById(R.id.library_delete_icon).setOnClickListener(v -> {
            getLibraryFragment().deleteSelectedCatalogs();
            getLibraryFragment().toggleWaterMarkOverlay(mViewModel.getCatalogs().isEmpty());
        });
        findViewById(R.id.library_done_with_edit).setOnClickListener(v -> {
            getLibraryFragment().setDeletingMode(false);
            deletingModeChanged(false);
        });
        findViewById(R.id.library_progress_bar).setVisibility(View.GONE);

        mSearchView = (SearchView) findViewById(R.id.search_button_library);
        // A search runs only when the query is submitted. Returning false from onQueryTextChange
        // leaves typing to the SearchView's default handling.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                mSearchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // Closing the search view returns to the plain library. Returning false lets the
        // SearchView still run its own close behaviour.
        mSearchView.setOnCloseListener(() -> {
            showLibrary();
            return false;
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.library_fragment_placeholder, LibraryFragment.newInstance(), LIBRARY_FRAGMENT)
                    .commit();
        }
        // Runs on every creation, so an activity recreated while in DELETING shows the delete
        // toolbar again.
        updateToolbars();

        final String message = getIntent().getStringExtra(EXTRA_INFO_MESSAGE);
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    public StateOfLibrary getStateOfLibrary() {
        return mViewModel.getStateOfLibrary();
    }

    public void clearSearchViewFocus() {
        mSearchView.clearFocus();
    }

    private LibraryFragment getLibraryFragment() {
        return (LibraryFragment) getSupportFragmentManager().findFragmentByTag(LIBRARY_FRAGMENT);
    }

    /**
     * Sets SEARCHING and shows the spinner before the query starts, so back and the menu already
     * treat the screen as searching while results load.
     */
    private void search(final String query) {
        mViewModel.setSearchQuery(query);
        mViewModel.setStateOfLibrary(StateOfLibrary.SEARCHING);
        setSpinnerState(true);
        // The query runs on the io scheduler and the result is handled on the main thread.
        // bindToLifecycle ends the subscription with the activity's lifecycle, so neither callback
        // touches a finished activity.
        Single.fromCallable(() -> DatabaseHelper.getDatabaseHelper().searchArticles(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<Article>>bindToLifecycle())
                .subscribe(articles -> {
                    setSpinnerState(false);
                    // The new hits replace the previous list rather than adding to it. hasArticles
                    // records whether this search found anything.
                    mViewModel.getSearchResults().clear();
                    mViewModel.getSearchResults().addAll(articles);
                    mViewModel.setHasArticles(!articles.isEmpty());
                    LibrarySearchFragment fragment = (LibrarySearchFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_FRAGMENT);
                    if (fragment == null) {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.library_fragment_placeholder, LibrarySearchFragment.newInstance(), SEARCH_FRAGMENT)
                                .addToBackStack(SEARCH_FRAGMENT)
                                .commit();
                        // Runs the commit right away so that findFragmentByTag on the next line
                        // already finds the new fragment; otherwise the lookup would return null.
                        getSupportFragmentManager().executePendingTransactions();
                        ((LibrarySearchFragment) getSupportFragmentManager().findFragmentByTag(SEARCH_FRAGMENT)).updateSearchResults();
                    } else {
                        fragment.updateSearchResults();
                    }
                    invalidateOptionsMenu();
                }, e -> {
                    setSpinnerState(false);
                    L.e(TAG, "Library search failed", e);
                });
    }

    /**
     * Clears the query and results, sets NORMAL, and pops the back stack up to and including the
     * search entry. If no search fragment was pushed, no entry matches and nothing is popped.
     */
    private void showLibrary() {
        mViewModel.setSearchQuery(null);
        mViewModel.getSearchResults().clear();
        mViewModel.setStateOfLibrary(StateOfLibrary.NORMAL);
        getSupportFragmentManager().popBackStack(SEARCH_FRAGMENT, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        invalidateOptionsMenu();
    }

    @Override
    public void deletingModeChanged(boolean deleting) {
        mViewModel.setStateOfLibrary(deleting ? StateOfLibrary.DELETING : StateOfLibrary.NORMAL);
        updateToolbars();
    }

    /**
     * The delete toolbar shows only in DELETING; the normal toolbar shows in NORMAL and SEARCHING.
     */
    private void updateToolbars() {
        final boolean deleting = mViewModel.getStateOfLibrary() == StateOfLibrary.DELETING;
        mToolbar.setVisibility(deleting ? View.GONE : View.VISIBLE);
        mDeleteToolbar.setVisibility(deleting ? View.VISIBLE : View.GONE);
    }

    /**
     * Back first leaves deleting mode, then leaves the search. Only from NORMAL does it close the
     * activity as usual.
     */
    @Override
    public void onBackPressed() {
        if (mViewModel.getStateOfLibrary() == StateOfLibrary.DELETING) {
            getLibraryFragment().setDeletingMode(false);
            deletingModeChanged(false);
        } else if (mViewModel.getStateOfLibrary() == StateOfLibrary.SEARCHING) {
            showLibrary();
        } else {
            super.onBackPressed();
        }
    }
}
