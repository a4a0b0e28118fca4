/*
 * Shows a grid of title provisionals in the kiosk. onCreate picks the grid span count from four
 * integer resources by screen size and orientation, and turns the archive off. onCreateView
 * inflates the shared grid layout, wires scrolling and starts an asynchronous fetch. The fetch
 * collects each title's provisional and orders them either newest first or in the configured title
 * order. It then refills the inherited mProvisionals list and rebuilds the adapter.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.velrotor.reader.Application;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.TitleItem;
import com.velrotor.reader.base.model.TitlesKt;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.Screen;
import com.velrotor.reader.base.utils.UserConfig;
import com.velrotor.reader.base.utils.VolatileResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class KioskTitleFragment extends KioskGridFragment {

    private static final String TAG = KioskTitleFragment.class.getSimpleName();

    public static KioskTitleFragment newInstance(final Bundle arguments) {
        KioskTitleFragment newFragment = new KioskTitleFragment();
        newFragment.setArguments(arguments);
        return newFragment;
    }

    private VolatileResources mResources;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResources = Application.getVR();

        int amountOfGridSpalts;

        // Four cases: big screen or not, each split by orientation; for example, a phone in
        // landscape reads title_grid_span_phone_landscape.
        if (Screen.isBigScreen()) {
            if (Screen.isInLandscape()) {
                amountOfGridSpalts = mResources.getInteger(R.integer.title_grid_span_tablet_landscape);
            } else {
                amountOfGridSpalts = mResources.getInteger(R.integer.title_grid_span_tablet_portrait);
            }
        } else {
            if (Screen.isInLandscape()) {
                amountOfGridSpalts = mResources.getInteger(R.integer.title_grid_span_phone_landscape);
            } else {
                amountOfGridSpalts = mResources.getInteger(R.integer.title_grid_span_phone_portrait);
            }
        }

        mAmountOfGridSpans = amountOfGridSpalts;
        mArchiveEnable = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.kiosk_grid_fragment, container, false);
        initiateVariables(rootView);

        setupOnScrollListener();
        executeFetchingTitlesRx();
        return rootView;
    }

    protected void executeFetchingTitlesRx() {
        // The request runs on the IO scheduler and results arrive on the main thread;
        // bindToLifecycle ends the subscription with the fragment's lifecycle, so a late result
        // does not reach torn-down views.
        kioskRepository.getTiles(Arrays.asList(mTitles))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(titles -> {
                    final List<ProvisionalKt.ProvisionalItem> provisionals = new ArrayList<>();
                    for (TitleItem title : titles.getTitles()) {
                        // Titles without a provisional are skipped, so the list can be shorter
                        // than the titles returned.
                        if (title.getProvisional() != null) {
                            provisionals.add(title.getProvisional());
                        }
                    }
                    // The config value decides; the boolean resource is only the fallback handed
                    // to optBoolean.
                    if (mConfig.optBoolean("title_sort_newest_first", mResources.getBoolean(R.bool.title_sort_newest_first))) {
                        // Comparing o2 against o1 puts later publication dates first.
                        Collections.sort(provisionals, (o1, o2) -> o2.getPublicationDate().compareTo(o1.getPublicationDate()));
                    } else {
                        final List<String> titleAttributes;
                        // With no titles in the arguments, the order comes from the first kiosk's
                        // titles.
                        if (mTitles == null || mTitles.length == 0) {
                            titleAttributes = Arrays.asList(UserConfig.getTitlesFromFirstKiosk());
                        } else {
                            titleAttributes = Arrays.asList(mTitles);
                        }
                        Collections.sort(provisionals, (o1, o2) -> {
                            // Each provisional is matched by a "customer/folderId" key, e.g.
                            // titles ["a/1","b/2"] put a/1 before b/2 (0 - 1 = -1); a key not in
                            // the list gets index -1 and sorts ahead of all listed ones.
                            final int firstIndex = titleAttributes.indexOf(o1.getCustomer() + "/" + o1.getFolderId());
                            final int secondIndex = titleAttributes.indexOf(o2.getCustomer() + "/" + o2.getFolderId());
                            return firstIndex - secondIndex;
                        });
                    }

                    // The inherited list is refilled in place before setupAdapter reads it.
                    mProvisionals.clear();
                    mProvisionals.addAll(provisionals);
                    setupAdapter();

                }, e -> L.e(TAG, "IOException: " + e.getMessage(), e));

    }

    @Override
    public String getTitle() {
        return "";
    }

}
