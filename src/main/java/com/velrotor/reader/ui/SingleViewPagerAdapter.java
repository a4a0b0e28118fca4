/*
 * Adds the single given view to the container when its page is created and removes it when the
 * page is destroyed, so the same view instance is reused every time.
 */
package com.velrotor.reader.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** A pager of one page: the view given. */
class SingleViewPagerAdapter extends PagerAdapter {
    private final View mView;

    SingleViewPagerAdapter(View view) {
        mView = view;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mView);
        return mView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough
        // here.
        return view == object;
    }
}
