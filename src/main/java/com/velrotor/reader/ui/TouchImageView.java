/*
 * Draws the drawable through a single Matrix. fitImage resets it to a centred fit whenever the
 * drawable or view size changes. Gestures then add scale and translate steps on top of that fit.
 * mZoom is the zoom relative to the fit and stays between 1 and MAX_ZOOM. keepInside runs after
 * each pan or zoom to centre or edge-align the mapped image. While zoomed, the parent is told not
 * to intercept touches, so a parent pager only takes swipes at fit size.
 */
package com.velrotor.reader.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image fitted to the view that zooms with a pinch or a double tap and pans while zoomed.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private final Matrix mMatrix = new Matrix();
    private float mZoom = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the image matrix set below take effect.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning only happens when zoomed. The scroll distances are previous minus
                // current, so they are negated.
                if (mZoom > 1f) {
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    keepInside();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // At zoom 1 the factor is 2.5 / 1, giving 2.5. At zoom 3 the factor is 1 / 3,
                // which returns to the fit around the tap point.
                zoomBy((mZoom > 1f ? 1f : DOUBLE_TAP_ZOOM) / mZoom, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // This is updated on every event, so it stops applying as soon as the zoom returns to 1.
        getParent().requestDisallowInterceptTouchEvent(mZoom > 1f);
        // Every event is consumed so that both detectors see whole gestures.
        return true;
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        mZoom = 1f;
        // Before layout the size is 0. onSizeChanged calls this again once the real size is known.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // CENTER keeps the aspect ratio and centres the whole image. For example, a 1000x500 image
        // in a 500x500 view scales by 0.5 to 500x250, with a top offset of 125.
        mMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(mMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The result is clamped to 1..MAX_ZOOM. For example, at zoom 3 a factor of 2 gives 6,
        // clamped to 4, so the matrix scales by 4/3.
        float zoom = Math.max(1f, Math.min(MAX_ZOOM, mZoom * factor));
        // The relative step keeps the matrix scale equal to the fit scale times mZoom.
        mMatrix.postScale(zoom / mZoom, zoom / mZoom, focusX, focusY);
        mZoom = zoom;
        keepInside();
    }

    /** Centres the image along an axis it no longer fills and closes gaps at the edges otherwise. */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // This maps the drawable bounds to their current on-screen rectangle.
        mMatrix.mapRect(rect);
        mMatrix.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
        setImageMatrix(mMatrix);
    }

    private static float offset(float start, float end, float size) {
        if (end - start <= size) {
            // The image is smaller than the view here, so it is centred. For example, width 250 at
            // left 50 in a 500 view gives 125 - 50 = 75.
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            // There is a gap on the start side, so the image is shifted back to 0.
            return -start;
        }
        // This closes a gap at the end side. For example, end 400 in a 500 view shifts the image
        // by +100.
        return end < size ? size - end : 0;
    }
}
