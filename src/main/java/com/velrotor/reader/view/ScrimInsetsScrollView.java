/*
 * Scroll view that records the system window insets it receives and, after drawing its content,
 * paints a translucent black band over the top and bottom inset areas. The bands stay fixed on
 * screen while the content scrolls.
 */
package com.velrotor.reader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.ScrollView;

/**
 * Drawer scroll view that draws a scrim behind the status and navigation bars it lies under.
 */
public class ScrimInsetsScrollView extends ScrollView {

    /**
     * Black with alpha 0x44, about 27 percent opacity.
     */
    private final Drawable mInsetForeground = new ColorDrawable(0x44000000);
    private final Rect mInsets = new Rect();

    public ScrimInsetsScrollView(Context context) {
        this(context, null);
    }

    public ScrimInsetsScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        mInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        // The bands depend on the insets, so a new frame is requested whenever they change.
        postInvalidateOnAnimation();
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public void draw(Canvas canvas) {
        // The content is drawn first, so the bands lie over it.
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        int saveCount = canvas.save();
        // The canvas here is in scrolled coordinates, and shifting it by the scroll offset pins
        // the bands to the visible area.
        canvas.translate(getScrollX(), getScrollY());
        mInsetForeground.setBounds(0, 0, width, mInsets.top);
        mInsetForeground.draw(canvas);
        // A bottom inset of 48 on a 1920 px tall view gives a band from 1872 to 1920.
        mInsetForeground.setBounds(0, height - mInsets.bottom, width, height);
        mInsetForeground.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
