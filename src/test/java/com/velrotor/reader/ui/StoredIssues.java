/*
 * Test helpers that store an issue the way the app does and wait for background work. store
 * fetches the first provisional item of a customer's catalog, signs in with the saved credentials,
 * downloads that item, waits for the downloads and the main thread, then reads the stored Catalog
 * back from the database. settle polls a condition while letting the main looper and background
 * threads run.
 */
package com.velrotor.reader.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.di.CoreComponent;
import com.velrotor.reader.base.di.CoreComponentWrapper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.network.repository.TeaserRepository;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.robolectric.RuntimeEnvironment;

/** Issues stored the way the app stores them: authenticated with the saved credentials, then downloaded. */
public final class StoredIssues {

    private StoredIssues() {
    }

    public static Catalog store(String customer, int catalog) throws Exception {
        // The core component from the test application supplies the API, database helper,
        // resources and auth manager used below.
        CoreComponent core = CoreComponentWrapper.Companion.getCoreComponent(RuntimeEnvironment.getApplication());
        KioskRepository kiosk = new KioskRepository(core.contentApi(), core.databaseHelper(),
                new TeaserRepository(core.contentApi(), core.appResources(), core.databaseHelper()), core.appResources());
        // blockingGet waits for the single result; taking index 0 throws IndexOutOfBoundsException
        // if the catalog has no provisional items.
        ProvisionalKt.ProvisionalItem item = kiosk.getSingleProvisional(customer, catalog).blockingGet().getProvisionalItems().get(0);
        // runBlocking on the IO dispatcher lets the test call the suspending sign-in and wait for
        // it; the lambda passes its continuation straight through.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> core.authManager().authenticateWithSavedCredentials(customer, catalog, "", false, cont));
        new DownloadManager().startDownload(item, false, true);
        DownloadManager.waitForDownloads();
        // Idling after the downloads runs what they posted to the main thread before the database
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return DatabaseHelper.getDatabaseHelper().getCatalog(customer, catalog);
    }

    /** Lets background work post to the main thread until the condition holds (at most 10 s). */
    public static void settle(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper clock 50 ms and sleeps 50 ms of real time for background
        // threads; the method returns without failing when the condition never holds, so callers
        // assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A final idle runs anything posted after the last check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
