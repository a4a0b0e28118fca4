package com.velrotor.reader;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.core.di.app.GenericScope;

import javax.inject.Inject;

/**
 * Observes the process lifecycle and logs when the app goes to the foreground or background.
 */
@GenericScope
public class ForegroundBackgroundListener implements LifecycleEventObserver {
    private static final String TAG = "ForegroundBackground";

    @Inject
    public ForegroundBackgroundListener() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            L.d(TAG, "App went to the foreground");
        } else if (event == Lifecycle.Event.ON_STOP) {
            L.d(TAG, "App went to the background");
        }
    }
}
