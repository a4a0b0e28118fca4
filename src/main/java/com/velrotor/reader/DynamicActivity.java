/*
 * Pages through HTML documents in a ViewPager. The adapter reads from mPages, which stays empty
 * until a subclass calls showPages. showPages replaces the list, notifies the adapter, jumps to
 * the start page and hides the progress bar. Because every page reports POSITION_NONE, each notify
 * rebuilds all pages from the new list.
 */
package com.velrotor.reader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.core.di.app.GenericComponentWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through HTML documents, one web view per page.
 */
public class DynamicActivity extends BaseActivity {

    protected ViewPager mPager;
    protected View mProgressBar;
    /**
     * The adapter's only data source; showPages refills it in place, so the adapter keeps seeing
     * the same list object.
     */
    private final List<String> mPages = new ArrayList<>();

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        mProgressBar = findViewById(R.id.progress_bar);
        mPager = (ViewPager) findViewById(R.id.dynamic_pager);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Zero until showPages is called, so the pager starts empty behind the progress
                // bar.
                return mPages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final View page = LayoutInflater.from(container.getContext()).inflate(R.layout.dynamic_detail_layout, container, false);
                // Each page's own progress bar is hidden, since the HTML is already in memory.
                page.findViewById(R.id.progressBar).setVisibility(View.GONE);
                ((WebView) page.findViewById(R.id.webView)).loadDataWithBaseURL(null, mPages.get(position), "text/html", "UTF-8", null);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // Marks every page as gone on each notifyDataSetChanged, so the pager recreates
                // all pages instead of keeping stale web views.
                return POSITION_NONE;
            }
        });
    }

    /**
     * Shows the HTML pages, starting on the given one.
     */
    protected void showPages(List<String> pages, int start) {
        mPages.clear();
        mPages.addAll(pages);
        mPager.getAdapter().notifyDataSetChanged();
        // Jumps without animation; start must be a valid index into the new list for the pager to
        // land on it.
        mPager.setCurrentItem(start, false);
        mProgressBar.setVisibility(View.GONE);
    }
}
