package com.velrotor.reader.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Overlay layer of the archive search screen that holds its tooltip (the vl_tooltip layout).
 */
public class ToolTipRelativeLayout extends RelativeLayout {

    public ToolTipRelativeLayout(Context context) {
        super(context);
    }

    /**
     * The AttributeSet constructor is the one used when inflating from XML.
     */
    public ToolTipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
