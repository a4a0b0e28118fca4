package com.velrotor.reader.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows as many whole lines as its height holds and ends the last one with an ellipsis.
 */
public class AutoMaxLinesTextView extends AppCompatTextView {

    public AutoMaxLinesTextView(Context context) {
        this(context, null);
    }

    public AutoMaxLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, h 200, padding 10 + 10 and line height 30 give 180 / 30 = 6 lines; integer
        // division drops any partial line.
        int lines = (h - getPaddingTop() - getPaddingBottom()) / getLineHeight();
        // A view too short for one line keeps its old limit; skipping an unchanged value avoids a
        // needless relayout.
        if (lines > 0 && lines != getMaxLines()) {
            setMaxLines(lines);
        }
    }
}
