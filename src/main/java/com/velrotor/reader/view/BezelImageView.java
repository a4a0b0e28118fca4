/*
 * Image view clipped to an oval fitted to its bounds by a view outline.
 */
package com.velrotor.reader.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image masked to a circle (the drawer's profile picture).
 */
public class BezelImageView extends AppCompatImageView {

    public BezelImageView(Context context) {
        this(context, null);
    }

    public BezelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval fills the full bounds, so it is a circle only when width equals height,
                // for example 96 by 96 px.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without clipping the outline would only shape the shadow, and the image would draw
        // square.
        setClipToOutline(true);
    }
}
