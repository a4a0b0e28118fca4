package com.velrotor.reader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.model.content.search.SearchResultSet;

/**
 * The page reader: swipes through the stored pages of a downloaded issue.
 */
public class SpreadActivity extends BaseActivity {

    public static final String EXTRA_CATALOG = "com.velrotor.reader.catalog";
    public static final String EXTRA_PROVISIONAL = "com.velrotor.reader.provisional";
    public static final String EXTRA_PAGE = "com.velrotor.reader.action.PAGE_TO_OPEN_ON_START";
    public static final String EXTRA_SEARCH_RESULT_SET = "com.velrotor.reader.search_result_set";

    private Catalog mCatalog;

    public static void startSpreadOnPage(Activity activity, Catalog catalog, ProvisionalKt.ProvisionalItem provisional, int page, int requestCode) {
        Intent intent = new Intent(activity, SpreadActivity.class);
        intent.putExtra(EXTRA_CATALOG, catalog);
        intent.putExtra(EXTRA_PROVISIONAL, provisional);
        intent.putExtra(EXTRA_PAGE, page);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A non-null search result set opens on the page of the hit.
     */
    public static void startSpreadOnPage(Activity activity, Catalog catalog, int page, SearchResultSet searchResultSet) {
        Intent intent = new Intent(activity, SpreadActivity.class);
        intent.putExtra(EXTRA_CATALOG, catalog);
        intent.putExtra(EXTRA_PAGE, page);
        intent.putExtra(EXTRA_SEARCH_RESULT_SET, searchResultSet);
        activity.startActivity(intent);
    }

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread);
        findViewById(R.id.progress).setVisibility(View.GONE);
        findViewById(R.id.download_progress).setVisibility(View.GONE);
        mCatalog = (Catalog) getIntent().getSerializableExtra(EXTRA_CATALOG);
        setTitle(mCatalog.getFormattedTitle());
        final ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagesAdapter());
        final int page = getIntent().getIntExtra(EXTRA_PAGE, 1);
        pager.setCurrentItem(Math.max(page, 1) - 1, false);
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mCatalog.getPageCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setContentDescription(getString(R.string.page, position + 1));
            Glide.with(SpreadActivity.this).load(Storage.getInstance().getFile(mCatalog.getPageForPage(position + 1))).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
