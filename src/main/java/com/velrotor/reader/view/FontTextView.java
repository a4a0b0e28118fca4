package com.velrotor.reader.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the cards and headers; the typeface comes from the theme's text appearance.
 */
public class FontTextView extends AppCompatTextView {

    /**
     * No typeface code here: the style or text appearance in attrs sets it.
     */
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
