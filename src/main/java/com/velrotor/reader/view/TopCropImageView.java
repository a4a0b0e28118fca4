/*
 * When its scale type is MATRIX, this image view recomputes one uniform scale whenever its frame,
 * drawable or scale type changes. The image then covers the padded area with its top-left corner
 * anchored, and any overflow is cut off on the right or at the bottom.
 */
package com.velrotor.reader.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * With scale type MATRIX, scales the image to fill the view and keeps its top edge, cropping
 * the rest.
 */
public class TopCropImageView extends AppCompatImageView {
    private final Matrix mMatrix = new Matrix();

    public TopCropImageView(Context context) {
        super(context);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        applyTopCrop();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyTopCrop();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        applyTopCrop();
    }

    private void applyTopCrop() {
        Drawable drawable = getDrawable();
        // These overrides can run from the superclass constructor before mMatrix is assigned,
        // hence the null check; drawables without an intrinsic size are left alone.
        if (mMatrix == null || getScaleType() != ScaleType.MATRIX || drawable == null
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The larger ratio covers both sides: a 400 by 300 area and a 200 by 100 image give max(2,
        // 3) = 3, so the image becomes 600 by 300 and 200 px are cut from the right.
        float scale = Math.max(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
        mMatrix.setScale(scale, scale);
        setImageMatrix(mMatrix);
    }
}
