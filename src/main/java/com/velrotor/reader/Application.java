/*
 * Startup work in onCreate runs in a fixed order. First the instance goes into a static field.
 * Then the core component injects this object and fills ContextHolder's two resource holders.
 * Firebase is started from string resources, the nightly download is scheduled, and a
 * foreground/background listener is attached to the process lifecycle. The static getters read
 * either that field or ContextHolder, so they only work once onCreate has run. The Navigator
 * methods start activities from this application context rather than from an activity.
 */
package com.velrotor.reader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.squareup.leakcanary.RefWatcher;
import com.velrotor.reader.audio.universe.AudioUniverseActivity;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity;
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.di.CoreComponent;
import com.velrotor.reader.base.di.CoreComponentWrapper;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.DownloadJobService;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;

/**
 * The reader's Application: builds the object graph, fills ContextHolder, starts Firebase,
 * schedules the nightly download when it is on, and opens the audio screens for the base layer.
 */
public class Application extends android.app.Application implements Navigator {
    private static final String TAG = "Application";

    /**
     * Set first thing in onCreate; until then getAppContext returns null and the package-info
     * getters fail.
     */
    private static Application sInstance;


    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        // The core component is built for this Application; ContextHolder must be filled here
        // before any caller uses getVR or isMobileEdition.
        CoreComponent coreComponent = CoreComponentWrapper.Companion.getCoreComponent(this);
        coreComponent.inject(this);
        ContextHolder contextHolder = ContextHolder.Companion.getInstance();
        contextHolder.setAppResources(coreComponent.appResources());
        contextHolder.setVlResources(coreComponent.volatileResources());

        // getVersionName and getVersionCode go through sInstance, so this log only works after
        // sInstance has been assigned above.
        L.i(TAG, "Starting " + getPackageName() + " " + getVersionName() + " (" + getVersionCode() + ")");

        // Initializing the default FirebaseApp a second time fails, so this only runs when the
        // process has no app yet.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.firebase_application_id))
                    .setApiKey(getString(R.string.firebase_api_key))
                    .setProjectId(getString(R.string.firebase_project_id))
                    .setGcmSenderId(getString(R.string.firebase_sender_id))
                    .build());
        }

        // Both conditions must hold: the build resource enables the feature, and the stored
        // preference is true. An unset preference falls back to the resource default.
        if (getResources().getBoolean(R.bool.auto_download_enable) && ReaderPreferenceUtilities.getPreferenceBoolean(
                "com.velrotor.reader.use_auto_download", getResources().getBoolean(R.bool.auto_download_default_value))) {
            DownloadJobService.scheduleAutoDownloadJob(this);
        }

        // The listener is registered once per process and comes from the generic component rather
        // than being built here.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(
                GenericComponentWrapper.Companion.getGenericComponent(this).foregroundBackgroundListener());
    }

    public static Context getAppContext() {
        return sInstance;
    }

    public static VolatileResources getVR() {
        return ContextHolder.Companion.getInstance().getVlResources();
    }

    public static boolean isMobileEdition() {
        return ContextHolder.Companion.getInstance().appResources.isMobileEdition();
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    /**
     * Always returns the disabled watcher; the context argument is not read.
     */
    public static RefWatcher getRefWatcher(Context context) {
        return RefWatcher.DISABLED;
    }

    /**
     * Looks up the app's own package with no extra flags; the checked lookup failure is rethrown
     * unchecked, so callers need no try block.
     */
    private static PackageInfo getPackageInfo() {
        try {
            return sInstance.getPackageManager().getPackageInfo(sInstance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void startAudioUniverse() {
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context such as this Application.
        startActivity(new Intent(this, AudioUniverseActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void startAudioQueueActivity() {
        startActivity(new Intent(this, AudioQueueActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void startPodcastOverviewActivity(String podcastId) {
        // The podcast id reaches the overview screen as an extra under its PODCAST_ID_KEY.
        startActivity(new Intent(this, PodcastOverviewActivity.class)
                .putExtra(PodcastOverviewActivity.PODCAST_ID_KEY, podcastId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
