package com.velrotor.reader.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velrotor.reader.OpenOrStartDownloadTask;
import com.velrotor.reader.base.ContextHolder;

import org.robolectric.shadows.ShadowActivity;

/** The kiosk as the launcher starts it, and what a screen starts next. */
final class KioskStart {

    static KioskActivity launch() throws Exception {
        KioskActivity kiosk = (KioskActivity) KioskTestSupport.launch();
        // Waits for the issue list, so callers can use mListOfProvisionals at once.
        KioskTestSupport.settle(() -> !kiosk.mListOfProvisionals.isEmpty(), 200);
        // Drops whatever the kiosk started while loading, so a test sees only what it starts
        // afterwards.
        shadowOf(kiosk).clearNextStartedActivities();
        return kiosk;
    }

    /** The activity the screen starts next, once it has started one. */
    static ShadowActivity.IntentForResult nextStarted(Activity activity) throws InterruptedException {
        KioskTestSupport.settle(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 200);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Leaves nothing queued, so the next call waits for a newer start.
        shadowOf(activity).clearNextStartedActivities();
        return started;
    }

    /** The screen the kiosk opens next, once it has started it and its open or download job has ended. */
    static Intent nextOpened(KioskActivity kiosk) throws InterruptedException {
        KioskTestSupport.settle(() -> shadowOf(kiosk).peekNextStartedActivity() != null);
        // The open or download job must be over, or it would still run into the test's next step.
        KioskTestSupport.settle(() -> !OpenOrStartDownloadTask.Companion.getJob().isActive());
        return shadowOf(kiosk).getNextStartedActivity();
    }

    /** The login is kept by process-wide objects that outlive one test's application. */
    static void forgetLogin() {
        // commit writes synchronously, so the login is gone before the next activity reads it.
        ContextHolder.Companion.getInstance().getContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit();
    }
}
