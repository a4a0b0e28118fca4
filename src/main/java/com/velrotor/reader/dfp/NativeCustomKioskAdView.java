package com.velrotor.reader.dfp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the kiosk's native ad view: the ads back end is not rebuilt, so this is a plain,
 * empty container.
 */
public class NativeCustomKioskAdView extends FrameLayout {

    /**
     * Constructor for code; layout inflation uses the two-argument constructor below.
     */
    public NativeCustomKioskAdView(Context context) {
        super(context);
    }

    public NativeCustomKioskAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
