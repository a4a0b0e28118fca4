/*
 * Binds a cover card for one provisional issue and decides what a tap on it does. setupCardView
 * fills in the aspect ratio, title, date, cover image and badge, and attaches two click listeners.
 * CoverClickListener either opens a title grid or looks up the stored catalog on a background
 * task. The outcome depends on whether all the catalog's files exist, whether the provisional
 * carries a newer spread version, and the replace flag. It then opens the stored spread, asks
 * about the new version, asks about replacing older catalogs, or passes the provisional to the
 * activity's open call. ArticlesClickListener does the same lookup but opens the article list for
 * a stored catalog. Each lookup turns the activity's spinner on, and only some paths turn it off
 * here.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalImage;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.ProvisionalReplace;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.utils.DateHelper;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.base.utils.android.SystemUtil;
import com.velrotor.reader.ui.ArticlesActivity;
import com.velrotor.reader.ui.GridActivity;
import com.velrotor.reader.view.images.GlideHelper;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class FrontPageCardHelper {
    private BaseActivity mActivity;
    private ProvisionalKt.ProvisionalItem mProvisional;

    public FrontPageCardHelper(BaseActivity activity, ProvisionalKt.ProvisionalItem provisional) {
        mActivity = activity;
        mProvisional = provisional;
    }

    public void setupCardView(FrontPageCardViewHolder holder, boolean showQuickButtonArticles) {
        // The largest front page can be null, and the aspect ratio is set only when it exists.
        ProvisionalImage image = mProvisional.getLargestFrontPage();
        if (image != null) {
            holder.mFrontPageImage.setAspectRatio(image.getWidth(), image.getHeight());
        }
        // The title and date views may be absent from the holder, hence the null checks.
        if (holder.mFrontPageText != null) {
            holder.mFrontPageText.setText(mProvisional.getTitleWithNoDate());
        }

        if (holder.mFrontPageDate != null) {
            // The provisional's YYYYMMDD date is reformatted with the pattern held in the
            // cover_card_date string.
            String publicationDateDisplay = DateHelper.convertYYYYMMDD2Format(mProvisional.getPublicationDate(),
                    Application.getVR().getString(R.string.cover_card_date));

            holder.mFrontPageDate.setText(publicationDateDisplay);
            // Items that stand for a title group hide the date.
            holder.mFrontPageDate.setVisibility(mProvisional.isFromTitles() ? View.GONE : View.VISIBLE);
        }

        // Plain string equality against DateHelper's today and tomorrow values, so the formats on
        // both sides must match for the higher priority to apply.
        boolean isLatestOrTomorrowIssue = mProvisional.getPublicationDate().equals(DateHelper.getTodaysDate())
                || mProvisional.getPublicationDate().equals(DateHelper.getTomorrowsDate());

        // Load covers in their original size; the newest issues get a higher priority
        RequestOptions options = new RequestOptions()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .error(R.drawable.card_front_page_placeholder)
                .priority(isLatestOrTomorrowIssue ? Priority.HIGH : Priority.NORMAL);

        // Loading through the application context keeps the request independent of the activity's
        // lifecycle.
        Glide.with(Application.getAppContext())
                .load(mProvisional.getCoverImageUrl())
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade(400))
                .listener(GlideHelper.getExceptionLoggerListener())
                .into(holder.mFrontPageImage);

        boolean isTargetGroup = ContextHolder.Companion.getInstance().appResources.getBoolean(R.bool.use_new_badge_on_first_provisional);
        boolean showNewBadge = mProvisional.getShowNewBadge();
        boolean canReplace = mProvisional.getCanThisReplaceAnExistingCatalog();

        // && binds tighter than ||, so the badge shows when (new badge and target group) or when
        // the issue can replace a catalog; for example, canReplace alone shows it even outside the
        // target group.
        if (showNewBadge && isTargetGroup || canReplace) {
            holder.mNewBadgeView.setVisibility(View.VISIBLE);
        } else {
            holder.mNewBadgeView.setVisibility(View.GONE);
        }

        // The badge view is handed to the listener so the replace and new-version flows can hide
        // it later.
        holder.mFrontPageCardView.setOnClickListener(new CoverClickListener(mActivity, mProvisional, holder.mNewBadgeView));
        if (holder.mQuickButtonArticles != null) {
            holder.mQuickButtonArticles.setOnClickListener(new ArticlesClickListener(mActivity, mProvisional));
            holder.mQuickButtonArticles.setVisibility(showQuickButtonArticles ? View.VISIBLE : View.GONE);
        }
    }

    public static class CoverClickListener implements View.OnClickListener {
        private final ProvisionalKt.ProvisionalItem mProvisional;
        private final BaseActivity mActivity;
        private final View mNewBadge;

        public CoverClickListener(BaseActivity activity, ProvisionalKt.ProvisionalItem provisional, View newBadge) {
            mProvisional = provisional;
            mActivity = activity;
            mNewBadge = newBadge;
        }

        /**
         * A stored version of 0 or less never counts as older; for example, stored 2 against
         * provisional 3 gives true, and stored 0 against 3 gives false.
         */
        private boolean isNewVersion(Catalog catalog) {
            int oldVersion = catalog.getSpreadVersion();
            return oldVersion > 0 && oldVersion < mProvisional.getSpreadVersion();
        }

        private void showReplaceDialog() {
            final VolatileResources vr = Application.getVR();
            AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();
            alertDialog.setTitle(vr.getString(R.string.new_version_download_prompt_title));
            alertDialog.setMessage(vr.getString(R.string.new_version_download_prompt_message));
            // Tapping outside cancels the dialog, which only turns the spinner off.
            alertDialog.setCanceledOnTouchOutside(true);

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, vr.getString(R.string.download_new), (d, w) -> {
                d.dismiss();
                startReplaceProcess();
            });

            // Keep the old version: open the first of the replaceable catalogs that is still stored
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, vr.getString(R.string.keep), (d, w) -> {
                d.dismiss();
                List<ProvisionalReplace> replaceList = mProvisional.getReplaceList();
                if (replaceList != null) {
                    // Only the first replaceable catalog still found in the database is opened;
                    // with none found the tapped issue opens as any other.
                    for (ProvisionalReplace replace : replaceList) {
                        Catalog catalog = DatabaseHelper.getDatabaseHelper()
                                .getCatalog(replace.getCustomer(), replace.getCatalog());
                        if (catalog != null) {
                            SpreadActivity.startSpreadOnPage(mActivity, catalog,
                                    0, null);
                            return;
                        }
                    }
                }
                mActivity.open(mProvisional, null, false, 0);
            });

            alertDialog.setOnCancelListener(dialog -> mActivity.setSpinnerState(false));
            alertDialog.show();
        }

        // Downloads the new catalog, deletes the catalogs it replaces and then opens it
        private void startReplaceProcess() {
            mActivity.setSpinnerState(true);
            final DownloadManager downloadManager = new DownloadManager();
            // startDownload runs synchronously inside the Single on an io thread. doOnSuccess sits
            // before observeOn, so the older catalogs are deleted on that same background thread
            // and only after a successful download.
            Single.<Boolean>create(emitter -> emitter.onSuccess(downloadManager.startDownload(mProvisional, false, true, true)))
                    .doOnSuccess(success -> {
                        if (success) {
                            List<ProvisionalReplace> oldCatalogs = mProvisional.getReplaceList();
                            if (oldCatalogs != null) {
                                for (ProvisionalReplace replace : oldCatalogs) {
                                    Catalog oldCatalog = DatabaseHelper.getDatabaseHelper()
                                            .getCatalog(replace.getCustomer(), replace.getCatalog());
                                    if (oldCatalog != null) {
                                        downloadManager.deleteDownload(oldCatalog);
                                    }
                                }
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mActivity.setSpinnerState(false))
                    .subscribe(success -> {
                        if (!success) {
                            // A false result shows the network error and leaves the older catalogs
                            // untouched.
                            mActivity.showNetworkErrorMessage();
                            return;
                        }
                        // Clearing the replace flag stops the onClick rerun below from reaching
                        // the replace dialog again; the rerun repeats the lookup, which now finds
                        // the downloaded catalog.
                        mProvisional.setCanThisReplaceAnExistingCatalog(false);
                        if (mNewBadge != null) {
                            mNewBadge.setVisibility(View.GONE);
                        }
                        onClick(null);
                    }, e -> {
                        mActivity.showNetworkErrorMessage();
                        // An exception from the download or the deletions gets the same message
                        // and is logged.
                        L.e("FrontPageCardHelper", e.getMessage(), e);
                    });
        }

        /**
         * The deletion runs off the main thread. On success the click is replayed, and because the
         * stored files are gone the lookup moves to the replace or open branch.
         */
        protected void executeDeleteCatalogTask(final Catalog catalog) {
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    return new DownloadManager().deleteDownload(catalog);
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    if (result) {
                        onClick(null);
                    } else {
                        Toast.makeText(
                                mActivity,
                                Application.getVR().getString(R.string.error_deleting_catalog, catalog.getFormattedTitle()),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        }

        /**
         * A new task is built on each call, because an AsyncTask instance can be executed only
         * once.
         */
        protected AsyncTask<Void, Void, Catalog> getLoadCatalogTask() {
            return new AsyncTask<Void, Void, Catalog>() {
                public boolean mPagesExists;

                @Override
                protected void onPreExecute() {
                    mActivity.setSpinnerState(true);
                }

                @Override
                protected Catalog doInBackground(Void... params) {
                    Catalog catalog = DatabaseHelper.getDatabaseHelper().getCatalog(mProvisional.getCustomer(), mProvisional.getCatalog());
                    // true only when the database has the record and every file of the catalog
                    // exists; a missing record gives false.
                    mPagesExists = (catalog != null) && catalog.checkAllFilesExist();
                    return catalog;
                }

                @Override
                protected void onPostExecute(Catalog catalog) {
                    if (mPagesExists) {
                        // The new-version prompt needs both the resource flag and an older stored
                        // spread version; otherwise the stored catalog opens at once.
                        if (Application.getVR().getBoolean(R.bool.use_new_version_download_prompt) && isNewVersion(catalog)) {
                            showNewVersionDownloadPrompt(catalog);
                        } else {
                            SpreadActivity.startSpreadOnPage(mActivity, catalog, mProvisional, 0,
                                    1003);
                            // When SystemUtil.isBelowLargeHeap() is true, the calling activity is
                            // finished after the spread activity starts.
                            if (SystemUtil.isBelowLargeHeap()) {
                                mActivity.finish();
                            }
                            mActivity.setSpinnerState(false);
                        }
                    } else if (mProvisional.getCanThisReplaceAnExistingCatalog()) {
                        showReplaceDialog();
                    } else {
                        mActivity.open(mProvisional, null, false, 0);
                    }
                }
            };
        }

        @Override
        public void onClick(View v) {
            // A title-group item opens a grid with a single "customer/folderId" entry; for
            // example, customer "c" and folder "f" give "c/f".
            if (mProvisional.isFromTitles()) {
                Intent intent = new Intent(mActivity, GridActivity.class);
                intent.putExtra("extra_title", mProvisional.getTitle());
                intent.putExtra("extra_titles", new String[]{
                        mProvisional.getCustomer() + "/" + mProvisional.getFolderId()
                });

                mActivity.startActivityForResult(intent, 7001);
            } else {
                getLoadCatalogTask().execute();
            }
        }

        /**
         * Choosing the new version hides the badge and deletes the stored copy before reopening.
         * Keep and cancel both hand the provisional to the activity's open call.
         */
        protected void showNewVersionDownloadPrompt(final Catalog catalog) {
            final VolatileResources vr = Application.getVR();
            AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();
            alertDialog.setTitle(vr.getString(R.string.new_version_download_prompt_title));
            alertDialog.setMessage(vr.getString(R.string.new_version_download_prompt_message));
            alertDialog.setCanceledOnTouchOutside(true);

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, vr.getString(R.string.download_new), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mProvisional.setShowNewBadge(false);
                    if (mNewBadge != null) {
                        // The visibility is read back from the flag that was just cleared, so the
                        // badge is always hidden here.
                        mNewBadge.setVisibility(mProvisional.getShowNewBadge() ? View.VISIBLE : View.GONE);
                    }
                    executeDeleteCatalogTask(catalog);
                }
            });

            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, vr.getString(R.string.keep), (d, w) -> {
                d.dismiss();
                mActivity.open(mProvisional, null, false, 0);
            });

            alertDialog.setOnCancelListener(dialog -> mActivity.open(mProvisional, null, false, 0));
            alertDialog.show();
        }
    }

    private static class ArticlesClickListener implements View.OnClickListener {
        private BaseActivity mActivity;
        private ProvisionalKt.ProvisionalItem mProvisional;

        public ArticlesClickListener(BaseActivity activity, ProvisionalKt.ProvisionalItem provisional) {
            mActivity = activity;
            mProvisional = provisional;
        }

        @Override
        public void onClick(View v) {
            // The spinner is turned off here only on the path that opens the articles.
            mActivity.setSpinnerState(true);
            new AsyncTask<Void, Void, Catalog>() {
                public boolean mPagesExists;

                @Override
                protected Catalog doInBackground(Void... params) {
                    Catalog catalog = DatabaseHelper.getDatabaseHelper().getCatalog(mProvisional.getCustomer(), mProvisional.getCatalog());
                    mPagesExists = (catalog != null) && catalog.checkAllFilesExist();
                    return catalog;
                }

                @Override
                protected void onPostExecute(Catalog catalog) {
                    if (mPagesExists) {
                        Intent intent = new Intent(mActivity, ArticlesActivity.class);
                        intent.putExtra("extra_customer", catalog.getCustomer());
                        intent.putExtra("extra_catalog_id", catalog.getCatalog());
                        mActivity.startActivityForResult(intent, 1002);
                        mActivity.setSpinnerState(false);
                    } else {
                        mActivity.open(mProvisional, "", false, 0);
                    }
                }
            }.execute();
        }
    }
}
