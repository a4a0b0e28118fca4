/*
 * setAspectRatio stores the ratio and requests a layout only when the ratio changes, and onMeasure
 * then replaces the height the superclass measured with one derived from the measured width.
 */
package com.velrotor.reader.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose height follows its width at a set aspect ratio (none while 0x0).
 */
public class AspectImageView extends AppCompatImageView {
    private int mAspectWidth;
    private int mAspectHeight;

    public AspectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        if (mAspectWidth != width || mAspectHeight != height) {
            mAspectWidth = width;
            mAspectHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAspectWidth > 0 && mAspectHeight > 0) {
            int width = getMeasuredWidth();
            // Integer division rounds down: a 1000 px width at 4:3 gives 1000 * 3 / 4 = 750 px,
            // whatever the height spec asked for.
            setMeasuredDimension(width, width * mAspectHeight / mAspectWidth);
        }
    }
}
