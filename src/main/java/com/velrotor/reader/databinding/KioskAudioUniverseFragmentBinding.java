/*
 * Binds a layout with no child references: the only held view is its LinearLayout root, returned
 * by getRoot. bind checks for null and casts, so it fails only on a null root or one that is not a
 * LinearLayout.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class KioskAudioUniverseFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private KioskAudioUniverseFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KioskAudioUniverseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KioskAudioUniverseFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kiosk_audio_universe_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KioskAudioUniverseFragmentBinding bind(@NonNull View rootView) {
        // Needed because the cast below accepts null, which would otherwise produce a binding with
        // a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new KioskAudioUniverseFragmentBinding((LinearLayout) rootView);
    }
}
