/*
 * Wraps a layout whose root is itself a NumberPicker. bind checks for null, casts, and stores the
 * picker as both root and numberPicker.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.velrotor.reader.R;

public final class ArchiveYearPickerBinding {
    private final NumberPicker rootView;

    public final NumberPicker numberPicker;

    private ArchiveYearPickerBinding(NumberPicker rootView, NumberPicker numberPicker) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
    }

    /**
     * There is no child lookup. A null root throws with the message rootView, and a root of
     * another type throws ClassCastException.
     */
    public static ArchiveYearPickerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            NumberPicker numberPicker = (NumberPicker)rootView;
            return new ArchiveYearPickerBinding(numberPicker, numberPicker);
        }
    }

    public static ArchiveYearPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArchiveYearPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.archive_year_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public NumberPicker getRoot() {
        return this.rootView;
    }
}
