package com.velrotor.reader.base.network;

import android.accounts.NetworkErrorException;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.R;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.di.CoreComponentWrapper;
import com.velrotor.reader.base.model.AbstractCatalogData;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.NetworksUtility;

import io.reactivex.CompletableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class AutoDownloadReceiver extends WakefulBroadcastReceiver {
    public static final String AUTO_DOWNLOAD = "com.velrotor.reader.AUTO_DOWNLOAD";
    public static final int[] HOURS = new int[]{0, 1, 2, 3, 4, 5, 6};
    public static final int SECONDS_IN_A_DAY = 86400;
    KioskRepository kioskRepository;
    AuthenticateManager authenticateManager;
    private static final String TAG = AutoDownloadReceiver.class.getSimpleName();
    public static final String AUTO_DOWNLOAD_MINUTES = "com.velrotor.reader.AUTO_DOWNLOAD_MINUTES";

    /**
     * Returns the wall-clock millis of the next alarm, computed in Copenhagen time. For example,
     * at 03:40 with stored minute 17 the alarm is 04:17 today.
     */
    private static long calculateNextTimeToStartAlarm(Context context, boolean startTomorrowFlag) {
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTimeZone(TimeZone.getTimeZone("Europe/Copenhagen"));
        rightNow.setTimeInMillis(System.currentTimeMillis());
        AppResources appResources = ContextHolder.Companion.getInstance().appResources;
        Calendar startTime;
        // With the frenzy flag set, the alarm simply fires two minutes from now.
        if (!appResources.getBoolean(R.bool.auto_download_frenzy)) {
            startTime = rightNow;
            int nowHour = rightNow.get(Calendar.HOUR_OF_DAY);
            int alarmHour = HOURS[0];
            int[] hours = HOURS;
            int hourCount = hours.length;

            // Picks the first listed hour strictly after the current hour; if none is later,
            // alarmHour stays at HOURS[0].
            for(int index = 0; index < hourCount; ++index) {
                int hour = hours[index];
                if (nowHour < hour) {
                    alarmHour = hour;
                    break;
                }
            }

            // A random minute is chosen once and then reused for every alarm
            int alarmMinutes = ReaderPreferenceUtilities.getPreferencesInt(AUTO_DOWNLOAD_MINUTES, -1);
            // The minute is drawn from 0..29, so every alarm lands in the first half of its hour.
            if (alarmMinutes < 0) {
                Random random = new Random();
                int minuteRange = 30;
                alarmMinutes = random.nextInt(minuteRange);
                ReaderPreferenceUtilities.applyPreferenceValue(AUTO_DOWNLOAD_MINUTES, alarmMinutes);
                L.d(TAG, "Auto download minutes set to " + alarmMinutes);
            }

            startTime.set(Calendar.HOUR_OF_DAY, alarmHour);
            startTime.set(Calendar.MINUTE, alarmMinutes);
            startTime.set(Calendar.SECOND, 0);
            // When no later hour exists today (for example at 06:xx or later), or a start tomorrow
            // is requested, the alarm moves to HOURS[0] plus a day, which is the next day at 00:MM.
            if (alarmHour == HOURS[0] || startTomorrowFlag) {
                startTime.set(Calendar.HOUR_OF_DAY, HOURS[0]);
                startTime.set(Calendar.MINUTE, alarmMinutes);
                startTime.add(Calendar.SECOND, SECONDS_IN_A_DAY);
            }
        } else {
            startTime = rightNow;
            rightNow.add(Calendar.MINUTE, 2);
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(appResources.getString(R.string.datetime), Locale.getDefault());
        L.d(TAG, appResources.getString(R.string.log_debug_auto_download_alarm_time, dateFormat.format(startTime.getTime())));
        return startTime.getTimeInMillis();
    }

    public static void cancelAlarms(Context context) {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(createPendingIntent(context));
    }

    public static void configureAlarm(Context context) {
        boolean autoDownloadEnabled = ReaderPreferenceUtilities.getPreferenceBoolean("com.velrotor.reader.use_auto_download", ContextHolder.Companion.getInstance().appResources.getBoolean(R.bool.auto_download_default_value));
        if (autoDownloadEnabled) {
            // The alarm is only scheduled below API 21.
            if (Build.VERSION.SDK_INT < 21) {
                startAlarm(context, false);
            }
        }
    }

    public static PowerManager.WakeLock createPartialWakeLock(Context context) {
        PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU on while the screen may turn off.
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
    }

    private static PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, AutoDownloadReceiver.class);
        intent.setAction(AUTO_DOWNLOAD);
        // Request code 0 and a fixed action make every call return the same PendingIntent, so
        // cancelAlarms and startAlarm act on one shared alarm.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static WifiManager.WifiLock createWifiLock(Context context) {
        WifiManager manager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        // The high-performance Wi-Fi lock, and the full one on older APIs.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1 ? manager.createWifiLock(WifiManager.WIFI_MODE_FULL, TAG) : manager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, TAG);
    }

    public static void startAlarm(Context context, boolean startTomorrow) {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        long triggerAtMillis = calculateNextTimeToStartAlarm(context, startTomorrow);
        PendingIntent pi = createPendingIntent(context);
        // RTC_WAKEUP fits the wall-clock millis returned by calculateNextTimeToStartAlarm.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi);
    }

    public AutoDownloadReceiver() {
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Context appContext = context.getApplicationContext();
        final PowerManager.WakeLock wakeLock = createPartialWakeLock(context);
        final WifiManager.WifiLock wifiLock = createWifiLock(context);
        Application application = (Application)appContext.getApplicationContext();
        // Injection must happen before the chain below, because it reads kioskRepository and
        // authenticateManager.
        CoreComponentWrapper.Companion.getCoreComponent(application).inject(this);
        // The locks are taken before onReceive returns, so the device cannot sleep before the
        // background thread starts. The one-hour timeout makes sure the lock is released even if
        // the finally hook never runs.
        wakeLock.acquire(TimeUnit.HOURS.toMillis(1L));
        wifiLock.acquire();
        io.reactivex.Completable.create((CompletableEmitter emitter) -> {
            L.d(TAG, "onReceive with intent " + intent.toString());
            boolean isNetworkAvailable = NetworksUtility.isNetworkAvailable();
            int connectionType = NetworksUtility.getConnectionType();
            // On any connection but Wi-Fi and Ethernet, or with no network at all, it waits for
            // Wi-Fi, first for 5 s and then with a full wake lock.
            if (!isNetworkAvailable || connectionType != ConnectivityManager.TYPE_WIFI && connectionType != ConnectivityManager.TYPE_ETHERNET) {
                if (!NetworksUtility.isWifiConnected()) {
                    L.d(TAG, "Waiting for WiFi.");
                    boolean wifiAvailable = NetworksUtility.waitForWifi(5000);
                    if (!wifiAvailable) {
                        L.d(TAG, "No WiFi connection, trying with full wake lock!");
                        NetworksUtility.waitForWifiWithFullWakeLock(appContext);
                    }
                }
            }

            // The mobile network is only accepted when the user has allowed downloads on it.
            // Otherwise an error ends the chain and provisionals are never fetched.
            if (NetworksUtility.isNetworkAvailable() && (NetworksUtility.getConnectionType() != ConnectivityManager.TYPE_MOBILE || ReaderPreferenceUtilities.getPreferenceBoolean("download_on_mobile_network"))) {
                emitter.onComplete();
            } else {
                emitter.onError(new NetworkErrorException());
            }

        }).andThen(this.kioskRepository.getProvisionals()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doAfterTerminate(() -> {
            // Runs on success and on error alike, releasing both locks acquired above.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }

            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
            }

        }).subscribe((ProvisionalKt it) -> {
            List<ProvisionalKt.ProvisionalItem> provisionalItems = it.getProvisionalItems();
            // Only the first provisional item is considered. It is downloaded only if it is newer
            // or marked as a replacement, and its catalog is missing or has incomplete files.
            if (!provisionalItems.isEmpty()) {
                ProvisionalKt.ProvisionalItem item = provisionalItems.get(0);
                boolean thereIsAReplacementProvisional = DownloadUtil.isLaterThanNow(item) || item.getCanThisReplaceAnExistingCatalog();
                if (thereIsAReplacementProvisional) {
                    AbstractCatalogData catalog = DatabaseHelper.getDatabaseHelper().getCatalog(item.getCustomer(), item.getCatalog());
                    boolean needToDownload = catalog == null || !catalog.checkAllFilesExist();
                    if (needToDownload) {
                        AutoDownloadReceiverKtKt.Companion.startDownload(this.authenticateManager, item, appContext);
                    }
                }
            }

        }, (throwable) -> {
            L.e(TAG, throwable.getMessage(), throwable);
        });
    }
}
