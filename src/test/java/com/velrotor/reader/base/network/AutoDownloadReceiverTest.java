/*
 * Tests the auto-download receiver under Robolectric. The first test broadcasts the alarm on a
 * simulated WiFi connection against a stub server with altered data. It checks that the download
 * service runs, the issue is stored complete and a job is rescheduled. The second test replaces
 * the IO scheduler so background work never runs, which shows that the wake and WiFi locks are
 * taken on the main thread first. The third test checks the alarm time derived from the stored
 * minute preference.
 */
package com.velrotor.reader.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.DownloadInfo;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.KioskTestSupport;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AutoDownloadReceiverTest {
    /**
     * Expected alarm times and the altered dataset's dates are computed in this zone.
     */
    private static final ZoneId COPENHAGEN = ZoneId.of("Europe/Copenhagen");
    /**
     * Preference key holding the minute past the hour at which the alarm fires.
     */
    private static final String MINUTES = "com.velrotor.reader.AUTO_DOWNLOAD_MINUTES";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void alarmOnWifiDownloadsTomorrowsIssueAndReschedules() throws Exception {
        // Copies the stub data to a temporary folder before editing it, so the shared source data
        // stays unchanged.
        Path data = dataWithFreeMorningPostUntilTomorrow();
        StubServer server = new StubServer(data).start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Simulates a connected WiFi network, since the download runs here on WiFi.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // Clearing jobs first makes the single pending job afterwards the one the receiver
            // scheduled.
            jobs.cancelAll();

            // Setting the package makes the broadcast explicit, so it reaches this app's receiver.
            app.sendBroadcast(new Intent(AutoDownloadReceiver.AUTO_DOWNLOAD).setPackage(app.getPackageName()));
            KioskTestSupport.settle(() -> shadowOf(app).peekNextStartedService() != null, 200);
            Intent service = shadowOf(app).getNextStartedService();
            // Downloads finish asynchronously, so the database checks wait for them first.
            DownloadManager.waitForDownloads();

            assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
            assertEquals(DownloadInfo.STATUS_SUCCESS, DatabaseHelper.getDatabaseHelper().getDownloadInfo("velrotor", 101003).mStatus);
            assertTrue(DatabaseHelper.getDatabaseHelper().getCatalog("velrotor", 101003).checkAllFilesExist());
            assertEquals(DownloadJobService.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());
        } finally {
            URLHelper.setServerUrl(null);
            server.stop();
        }
    }

    @Test
    public void alarmHoldsTheLocksBeforeItsBackgroundWorkStarts() {
        // A TestScheduler that is never advanced holds all IO work. If the locks are held anyway,
        // they were taken before any background work.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.sendBroadcast(new Intent(AutoDownloadReceiver.AUTO_DOWNLOAD).setPackage(app.getPackageName()));
            // Idling the main looper delivers the broadcast to the receiver.
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
            assertTrue(shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getActiveLockCount() > 0);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void alarmIsNextHourUpToSixAtTheStoredMinuteElseNextDayAtMidnight() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ReaderPreferenceUtilities.applyPreferenceValue(MINUTES, 17);
        // Truncating to the hour matches the receiver's whole-hour steps, to which the stored
        // minute is added.
        ZonedDateTime now = ZonedDateTime.now(COPENHAGEN).truncatedTo(ChronoUnit.HOURS);

        AutoDownloadReceiver.startAlarm(app, false);
        // Before six the alarm is the next hour; from six on it is the next midnight. For example,
        // 04:40 truncates to 04:00 and gives 05:17, while 10:40 gives 00:17 the next day.
        ZonedDateTime expected = now.getHour() < 6 ? now.plusHours(1) : now.plusDays(1).withHour(0);
        assertEquals(expected.withMinute(17), alarmTime(alarms));

        // With true the alarm always goes to the next midnight, whatever the hour.
        AutoDownloadReceiver.startAlarm(app, true);
        assertEquals(now.plusDays(1).withHour(0).withMinute(17), alarmTime(alarms));

        // A stored -1 makes the receiver pick a minute and store it. The test then reads the
        // minute back and expects it in 0 to 29.
        ReaderPreferenceUtilities.applyPreferenceValue(MINUTES, -1);
        AutoDownloadReceiver.startAlarm(app, true);
        int minute = ReaderPreferenceUtilities.getPreferencesInt(MINUTES, -1);
        assertTrue(minute >= 0 && minute < 30);
        assertEquals(now.plusDays(1).withHour(0).withMinute(minute), alarmTime(alarms));
    }

    private static ZonedDateTime alarmTime(AlarmManager alarms) {
        // Truncating to seconds drops milliseconds, so the alarm can be compared with the
        // whole-minute expectations.
        return Instant.ofEpochMilli(shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs()).atZone(COPENHAGEN).truncatedTo(ChronoUnit.SECONDS);
    }

    /** The server's data with Morning Post made free and its last issue dated tomorrow. */
    private Path dataWithFreeMorningPostUntilTomorrow() throws Exception {
        // Walks up from the working directory until a directory containing stubs/server/data is
        // found, so the test runs from any module root.
        Path source = Paths.get("").toAbsolutePath();
        while (!Files.isDirectory(source.resolve("stubs/server/data"))) {
            source = source.getParent();
        }
        source = source.resolve("stubs/server/data");
        Path data = folder.newFolder("data").toPath();
        try (Stream<Path> files = Files.list(source)) {
            // Copies each top-level entry of the data directory into the temporary folder.
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        Path dataset = data.resolve("dataset.properties");
        // The first issue is dated yesterday in the Copenhagen zone.
        String firstIssue = LocalDate.now(COPENHAGEN).minusDays(1).toString();
        // Rewrites the title.velrotor/101 line as a Morning Post entry starting from yesterday and
        // ending with "free", so the download needs no purchase.
        Files.write(dataset, new String(Files.readAllBytes(dataset), StandardCharsets.UTF_8)
                .replaceAll("title\\.velrotor/101=.*", "title.velrotor/101=Morning Post|" + firstIssue + "|3|1|news,local|free")
                .getBytes(StandardCharsets.UTF_8));
        return data;
    }
}
