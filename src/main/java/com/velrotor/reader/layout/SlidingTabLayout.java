/*
 * Keeps a horizontal row of tab titles in step with a ViewPager. setViewPager replaces the tabs
 * with one per adapter page and installs its own page listener. That listener moves the
 * SlidingTabStrip's indicator, scrolls the row so the current tab sits near the left edge, then
 * forwards events to the optional outer listeners and the KioskFragmentAdapter. SlidingTabStrip
 * holds the selected position and the fraction scrolled, and it draws the indicator between two
 * tabs, blending their colors.
 */
package com.velrotor.reader.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.ui.kioskcontent.KioskFragmentAdapter;

/**
 * Row of tab titles for a ViewPager, scrolling with the pager and underlining the selected tab
 * with an indicator that slides between tabs.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Told how far the pager has scrolled: page index plus the fraction towards the next page. */
    public interface SlidingTabLayoutPageOffsetListener {
        /**
         * For example, it receives 2.25 when the pager is a quarter of the way from page 2 to page
         * 3.
         */
        void pageScrolled(float positionOffset);
    }

    /**
     * Every tab except the first, at rest, is scrolled to sit this far from the left edge, so part
     * of the previous tab stays visible.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 16;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 12;

    /**
     * TITLE_OFFSET_DIPS in pixels; for example, 24 dp at density 2.0 gives 48 px.
     */
    private final int mTitleOffset;
    private final SlidingTabStrip mTabStrip;

    /**
     * Zero means no custom tab layout, so populateTabStrip falls back to createDefaultTabView.
     */
    private int mTabViewLayoutId;
    private int mTabViewTextViewId;

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mViewPagerPageChangeListener;
    private SlidingTabLayoutPageOffsetListener mPageOffsetListener;
    /**
     * Set by registerPagerToUpdatePosition. While it is null, page selection is not reported to
     * any adapter.
     */
    private KioskFragmentAdapter mPositionAdapter;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the full width when its tabs together are narrower than this
        // view.
        setFillViewport(true);
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        mTabStrip = new SlidingTabStrip(context);
        // A HorizontalScrollView holds one child, so all tabs go into this strip.
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPagerPageChangeListener = listener;
    }

    public void setPageOffsetListener(SlidingTabLayoutPageOffsetListener listener) {
        mPageOffsetListener = listener;
    }

    /** Tabs are inflated from layoutResId, with the title set on its TextView textViewId. */
    public void setCustomTabView(int layoutResId, int textViewId) {
        mTabViewLayoutId = layoutResId;
        mTabViewTextViewId = textViewId;
    }

    /** The adapter is told the selected feed whenever a page is selected. */
    public void registerPagerToUpdatePosition(KioskFragmentAdapter adapter) {
        mPositionAdapter = adapter;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are dropped first, so calling this again with another pager, or with null,
        // leaves no stale tabs.
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager != null) {
            // Replaces any listener the pager already had. Outer code receives pager events only
            // through setOnPageChangeListener on this view, which the internal listener forwards
            // to.
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
            // Puts the indicator on the current page right away, before any scroll event arrives.
            mTabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
        }
    }

    /**
     * Tab look used when no custom layout is set: centered bold 12 sp text, with 16 dp padding
     * converted to pixels on every side.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        // Finds the clicked tab's index by identity among the strip's children, which are in page
        // order, and selects that page. The page listener then moves the indicator.
        final View.OnClickListener tabClickListener = v -> {
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                if (v == mTabStrip.getChildAt(i)) {
                    mViewPager.setCurrentItem(i);
                    return;
                }
            }
        };

        // Creates one tab per adapter page counted at this moment. A later change in the page
        // count needs another setViewPager call.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;
            if (mTabViewLayoutId != 0) {
                // Inflated without attaching, since addView below attaches it to the strip.
                tabView = LayoutInflater.from(getContext()).inflate(mTabViewLayoutId, mTabStrip, false);
                tabTitleView = tabView.findViewById(mTabViewTextViewId);
            }
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }
            // If the custom layout has no view with the title id but is itself a TextView, that
            // view serves as the title.
            if (tabTitleView == null && tabView instanceof TextView) {
                tabTitleView = (TextView) tabView;
            }
            tabTitleView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);
            mTabStrip.addView(tabView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Brings the current tab into view when the row is attached, using whatever tab positions
        // the strip has at that point.
        if (mViewPager != null) {
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = mTabStrip.getChildCount();
        // With an empty strip or an index that has no tab, there is nothing to scroll to, so the
        // call is ignored.
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        // Here positionOffset is in pixels, not a fraction: it is the part of the tab's width
        // already swiped past.
        int targetScrollX = selectedChild.getLeft() + positionOffset;
        // Only the first tab with no offset skips the title offset, so the row rests at its start.
        // For example, a tab with left 600 px and offset 48 px scrolls to 552.
        if (tabIndex > 0 || positionOffset > 0) {
            targetScrollX -= mTitleOffset;
        }
        scrollTo(targetScrollX, 0);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Last scroll state. onPageSelected reads it to tell a selection made while idle from one
         * made mid-swipe.
         */
        private int mScrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = mTabStrip.getChildCount();
            // Ignores positions that have no tab, such as any position while the strip is still
            // empty.
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }
            mTabStrip.onViewPagerPageChanged(position, positionOffset);
            View selectedTitle = mTabStrip.getChildAt(position);
            // Turns the page fraction into pixels of the current tab's width. For example, 0.5 of
            // a 200 px tab gives 100, so the row scrolls smoothly along with the swipe.
            int extraOffset = selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);

            if (mPageOffsetListener != null) {
                mPageOffsetListener.pageScrolled(position + positionOffset);
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only an idle pager has its indicator and scroll set here. While dragging or
            // settling, onPageScrolled already keeps them in step.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            if (mPositionAdapter != null) {
                // The index is set before the other two adapter calls run.
                mPositionAdapter.setIndexOfCurrentKioskFeed(position);
                mPositionAdapter.animateToolbarToShow();
                mPositionAdapter.notifyNewKioskContentSelected();
            }
            if (mViewPagerPageChangeListener != null) {
                mViewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    private static class SlidingTabStrip extends LinearLayout {
        private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;

        /**
         * 3 dp in pixels: the height of the indicator bar along the strip's bottom edge.
         */
        private final int mSelectedIndicatorThickness;
        private final Paint mSelectedIndicatorPaint = new Paint();
        /**
         * Single default color, used for every tab until setSelectedIndicatorColors replaces it.
         */
        private int[] mIndicatorColors = {0xFF33B5E5};
        private int mSelectedPosition;
        private float mSelectionOffset;

        SlidingTabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default, so without this the indicator would never be
            // drawn.
            setWillNotDraw(false);
            mSelectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * getResources().getDisplayMetrics().density);
        }

        void setSelectedIndicatorColors(int... colors) {
            mIndicatorColors = colors;
            invalidate();
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            mSelectedPosition = position;
            mSelectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            final int childCount = getChildCount();
            // There is nothing to draw before tabs exist or when the stored position is past the
            // last tab.
            if (childCount == 0 || mSelectedPosition >= childCount) {
                return;
            }
            View selectedTitle = getChildAt(mSelectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            // Colors cycle by tab index modulo their count; for example, with 3 colors tab 4 uses
            // color 1.
            int color = mIndicatorColors[mSelectedPosition % mIndicatorColors.length];

            // Between tabs, both the color and the edges are interpolated linearly by the offset.
            // For example, offset 0.25 from a tab at 0–100 px to one at 100–250 px draws 25–137
            // px. The last tab has no next tab, so no blend happens there.
            if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
                int nextColor = mIndicatorColors[(mSelectedPosition + 1) % mIndicatorColors.length];
                color = ColorUtils.blendARGB(color, nextColor, mSelectionOffset);
                View nextTitle = getChildAt(mSelectedPosition + 1);
                left = (int) (mSelectionOffset * nextTitle.getLeft() + (1.0f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * nextTitle.getRight() + (1.0f - mSelectionOffset) * right);
            }

            mSelectedIndicatorPaint.setColor(color);
            // The bar covers the bottom mSelectedIndicatorThickness pixels of the strip.
            canvas.drawRect(left, getHeight() - mSelectedIndicatorThickness, right, getHeight(), mSelectedIndicatorPaint);
        }
    }
}
