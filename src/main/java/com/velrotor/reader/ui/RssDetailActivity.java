/*
 * Pages through the RSS list carried in the intent, using the extras that RssCardHelper writes,
 * and starts on the item whose GUID matches. The pager adapter gets this same list, so the current
 * page index is also the list index. The share item uses that index to pick the title and URL to
 * share.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.adapters.RssPagerAdapter;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.ui.share.ShareDialog;

import java.util.ArrayList;

/**
 * Pages through the RSS items, starting on the one with the given GUID.
 */
public class RssDetailActivity extends BaseActivity {

    private static final int MENU_SHARE = 1;

    private ArrayList<FullRSS> mRssList;
    private ViewPager mPager;

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_rss);
        // The list extra must be present: the adapter and the loop below use it without a null
        // check.
        mRssList = (ArrayList<FullRSS>) getIntent().getSerializableExtra("extra_rss_list");
        final String guid = getIntent().getStringExtra("extra_rss_guid");
        mPager = (ViewPager) findViewById(R.id.rss_pager);
        mPager.setAdapter(new RssPagerAdapter(getSupportFragmentManager(), mRssList));
        // This is a linear search where the first match wins. If nothing matches, the pager stays
        // on page 0. Passing false skips the scroll animation.
        for (int i = 0; i < mRssList.size(); i++) {
            if (mRssList.get(i).getGUID().equals(guid)) {
                mPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, R.string.share).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SHARE) {
            // The adapter was built from mRssList, so the current pager position indexes straight
            // into it.
            final FullRSS rss = mRssList.get(mPager.getCurrentItem());
            ShareDialog.show(this, getString(R.string.share), rss.getTitle(), rss.getUrl());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
