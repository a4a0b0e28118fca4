package com.velrotor.reader.base.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A spread image view that lets go of its image when it leaves the window, so a pager of large
 * page images does not keep every bitmap alive.
 */
public class SpreadRecyclingImageView extends AppCompatImageView {

    public SpreadRecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after super. The image must be set again if the view is reattached.
        setImageDrawable(null);
    }
}
