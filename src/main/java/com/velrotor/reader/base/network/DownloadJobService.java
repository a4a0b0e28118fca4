/*
 * Schedules a persisted periodic job. When the job runs, it asks the kiosk repository for
 * provisionals on an IO thread and looks only at the first item. It starts a download when that
 * item passes DownloadUtil.isLaterThanNow or can replace an existing catalog, and its catalog is
 * missing from the database or lacks files. onCreate must inject the fields before onStartJob uses
 * them, and mDisposable links onStartJob to onStopJob, which cancels the pending request.
 */
package com.velrotor.reader.base.network;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.di.CoreComponentWrapper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.utils.L;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduled auto download (API 21+): fetches the newest issue of the user's titles and starts
 * its download when it is tomorrow's issue or replaces a stored one, and it is not stored complete.
 */
public class DownloadJobService extends JobService {
    private static final String TAG = "DownloadJobService";
    /**
     * Fixed job id: scheduling again with the same id replaces the existing job instead of adding
     * a second one.
     */
    private static final int JOB_ID = 4711;

    /**
     * Package-private so the members injector can assign it; it stays null until onCreate runs
     * injection.
     */
    KioskRepository kioskRepository;
    AuthenticateManager authenticateManager;
    AppResources resources;

    /**
     * Set by onStartJob and disposed by onStopJob when the system stops the job early.
     */
    private Disposable mDisposable;

    /** Schedules the job every few hours on an unmetered network. */
    public static void scheduleAutoDownloadJob(Context context) {
        // The job runs at most about every three hours and only on an unmetered network.
        // setPersisted keeps it scheduled across reboots, which needs the RECEIVE_BOOT_COMPLETED
        // permission.
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, DownloadJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                .setPeriodic(TimeUnit.HOURS.toMillis(3))
                .setPersisted(true)
                .build();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(job);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run after super.onCreate and before any job starts, because onStartJob dereferences
        // kioskRepository.
        CoreComponentWrapper.Companion.getCoreComponent(getApplication()).inject(this);
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        // The work continues asynchronously, so the method returns true and each branch of the
        // subscription calls jobFinished itself.
        mDisposable = kioskRepository.getProvisionals()
                .subscribeOn(Schedulers.io())
                .subscribe((ProvisionalKt it) -> {
                    List<ProvisionalKt.ProvisionalItem> items = it.getProvisionalItems();
                    if (!items.isEmpty()) {
                        // Only the first provisional is considered; any others in the list are
                        // ignored.
                        ProvisionalKt.ProvisionalItem item = items.get(0);
                        if (DownloadUtil.isLaterThanNow(item) || item.getCanThisReplaceAnExistingCatalog()) {
                            Catalog catalog = DatabaseHelper.getDatabaseHelper().getCatalog(item.getCustomer(), item.getCatalog());
                            if (catalog == null || !catalog.checkAllFilesExist()) {
                                // Runs on the IO scheduler thread, not the main thread.
                                AutoDownloadReceiverKtKt.Companion.startDownload(authenticateManager, item, getApplicationContext());
                            }
                        }
                    }
                    // Reached whether or not a download was started; false tells JobScheduler not
                    // to reschedule this run.
                    jobFinished(params, false);
                }, throwable -> {
                    L.e(TAG, throwable.getMessage(), throwable);
                    // true asks JobScheduler to retry the job with its backoff policy.
                    jobFinished(params, true);
                });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (mDisposable != null) {
            // Disposing drops the pending result, so neither jobFinished call runs; returning true
            // asks the system to reschedule the job.
            mDisposable.dispose();
        }
        return true;
    }
}
