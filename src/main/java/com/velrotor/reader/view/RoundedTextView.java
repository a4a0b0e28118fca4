/*
 * Text view clipped by a view outline to a rounded rectangle whose corner radius follows its
 * current height.
 */
package com.velrotor.reader.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text label clipped to a pill shape (rounded ends of half its height).
 */
public class RoundedTextView extends AppCompatTextView {

    public RoundedTextView(Context context) {
        this(context, null);
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // A 40 px tall label gets a 20 px radius, so each end is a full semicircle as long
                // as the width is at least the height.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
            }
        });
        // Clipping makes the background and text follow the outline too.
        setClipToOutline(true);
    }
}
