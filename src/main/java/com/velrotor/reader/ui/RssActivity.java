/*
 * Shows all full RSS items in a ViewPager with one tab per category. The items load off the main
 * thread. On success the progress bar is hidden, the distinct categories are collected, and an
 * RssFragmentAdapter built from items and categories is attached to the pager and tab strip. On
 * failure the error is logged and a network error message is shown.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.layout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * All RSS items, one tab per category.
 */
public class RssActivity extends BaseActivity {

    private static final String TAG = "RssActivity";

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "nav_drawer_item_rss";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rss);
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        final ViewPager pager = (ViewPager) findViewById(R.id.rss_view_pager);
        final SlidingTabLayout tabs = (SlidingTabLayout) findViewById(R.id.rss_sliding_tabs);
        tabs.setCustomTabView(R.layout.rss_tab_indicator, android.R.id.text1);
        // Loads on the io scheduler and handles the result on the main thread. bindToLifecycle
        // ends the subscription with the activity's lifecycle, so results don't reach views of a
        // finished activity.
        Single.fromCallable(() -> FullRSS.getFullRSSItems().getFullRSSItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<FullRSS>>bindToLifecycle())
                .subscribe(rssItems -> {
                    progressBar.setVisibility(View.GONE);
                    // Categories keep their order of first appearance, skipping items with no
                    // category and repeats. For example, items in News, none, Sport, News give the
                    // tabs News and Sport.
                    final List<String> categories = new ArrayList<>();
                    for (FullRSS rss : rssItems) {
                        if (rss.getCategory() != null && !categories.contains(rss.getCategory())) {
                            categories.add(rss.getCategory());
                        }
                    }
                    pager.setAdapter(new RssFragmentAdapter(getSupportFragmentManager(), rssItems, categories));
                    tabs.setViewPager(pager);
                }, e -> {
                    L.e(TAG, "Loading RSS failed", e);
                    // The progress bar is hidden on the error path too, so it stops once loading
                    // has ended either way.
                    progressBar.setVisibility(View.GONE);
                    showNetworkErrorMessage();
                });
    }
}
