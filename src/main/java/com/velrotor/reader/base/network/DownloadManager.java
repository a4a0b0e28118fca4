/*
 * Downloads issues into storage. start fetches and stores the catalog XML synchronously, saves the
 * parsed catalog and calls queue. queue records a pending DownloadInfo and hands download to one
 * static single-thread executor, so issues download strictly one after another across every
 * DownloadManager instance. download fetches pages with their thumbnails in order, stopping at the
 * first failure or pause request, then fetches article images, saving progress and broadcasting
 * after each step. Pausing adds the issue key to the shared sPaused set, which download checks
 * between pages and queue clears. Resuming reparses the stored XML and skips files already on
 * disk.
 */
package com.velrotor.reader.base.network;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velrotor.reader.R;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.AbstractCatalogData.PartialContent;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.DownloadInfo;
import com.velrotor.reader.base.model.Image;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.DateHelper;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.Replace;
import com.velrotor.reader.base.utils.storage.Storage;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * Downloads issues (catalogs) into {@link Storage}: the catalog XML at once, then in the background
 * the pages with their thumbnails and the article images. The state is kept as a {@link DownloadInfo}
 * in the database and reported as the local broadcasts PAGE_DOWNLOADED and DOWNLOAD_STATUS.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    /**
     * Sent after every page attempt with the extras customer, catalog, pages_downloaded,
     * pages_total and success.
     */
    public static final String ACTION_PAGE_DOWNLOADED = "com.velrotor.reader.action.PAGE_DOWNLOADED";
    /**
     * Sent with download_running true when a download starts. It is sent again with
     * download_running false when the download pauses, fails or ends, and download_complete is
     * true only at the end.
     */
    public static final String ACTION_DOWNLOAD_STATUS = "com.velrotor.reader.action.DOWNLOAD_STATUS";

    /**
     * One thread for all instances: queued downloads run in submission order, which
     * waitForDownloads relies on.
     */
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    /**
     * Holds "customer/catalog" keys of downloads asked to pause. The set is concurrent because
     * pauseDownload runs on callers' threads while download reads the set on the executor thread.
     */
    private static final Set<String> sPaused = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private final DatabaseHelper mDatabase = DatabaseHelper.getDatabaseHelper();

    public boolean startDownload(ProvisionalItem item, boolean autoDownload, boolean includeSpreadFiles) {
        return startDownload(item, autoDownload, includeSpreadFiles, false);
    }

    /** With replace, files of a stored copy are downloaded again. */
    public boolean startDownload(ProvisionalItem item, boolean autoDownload, boolean includeSpreadFiles, boolean replace) {
        // Returns false only when the catalog XML could not be fetched; the page downloads run
        // later on the executor.
        return start(item.getCustomer(), item.getCatalog(), includeSpreadFiles, replace);
    }

    /**
     * This overload never replaces files that are already stored.
     */
    public boolean startDownload(Catalog catalog, boolean autoDownload, boolean includeSpreadFiles) {
        return start(catalog.getCustomer(), catalog.getCatalog(), includeSpreadFiles, false);
    }

    public boolean resumeDownload(ProvisionalItem item) {
        // Returns false when no catalog is stored for the issue or its stored XML cannot be read.
        return resume(item.getCustomer(), item.getCatalog());
    }

    public boolean resumeDownload(Catalog catalog) {
        return resume(catalog.getCustomer(), catalog.getCatalog());
    }

    public void pauseDownload(Catalog catalog) {
        // Takes effect only at download's next check before a page, so the page in flight still
        // finishes. The article image phase never checks the set. A download still waiting in the
        // queue pauses before its first page.
        sPaused.add(key(catalog.getCustomer(), catalog.getCatalog()));
    }

    public DownloadInfo getDownloadInfo(String customer, int catalog) {
        return mDatabase.getDownloadInfo(customer, catalog);
    }

    /** Stops the download and removes the catalog's files and records. */
    public boolean deleteDownload(Catalog catalog) {
        // Marking the issue paused first makes a queued or running download for it stop at its
        // next page check.
        pauseDownload(catalog);
        // delete reports true when the directory ends up absent, including when it never existed.
        boolean deleted = delete(Storage.getInstance().getFile(catalog.getDirectory()));
        // The records are removed even when some files could not be deleted; the return value
        // reflects only the file deletion.
        mDatabase.deleteCatalog(catalog);
        return deleted;
    }

    /** Deletes the stored issues published longer ago than the days chosen under "Auto delete"; "Never" (0) deletes none. */
    public void deleteExpiredDownloads() {
        // With 7 days, every catalog published before the moment seven days ago is deleted. The
        // check compares strings, so it follows date order only while publication dates use the
        // same fixed-width pattern as DateHelper.format().
        int days = getAutoDeleteDays();
        if (days > 0) {
            String oldest = DateHelper.format().format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)));
            for (Catalog catalog : mDatabase.getCatalogs()) {
                if (catalog.getPublicationDate().compareTo(oldest) < 0) {
                    deleteDownload(catalog);
                }
            }
        }
    }

    private static int getAutoDeleteDays() {
        // The setting is stored as a string, and a value that is not an integer makes parseInt
        // throw NumberFormatException.
        return Integer.parseInt(ReaderPreferenceUtilities.getPreferencesString("auto_delete",
                ContextHolder.Companion.getInstance().appResources.getString(R.string.auto_delete_default_value)));
    }

    /**
     * Once more issues are stored than auto_delete_suggestion_message_catalog_count, the kiosk is to suggest auto delete, unless it
     * did so before or auto delete is chosen.
     */
    private void raiseAutoDeleteSuggestion() {
        // All three conditions must hold: auto delete is off (0), the message was never shown, and
        // the stored count exceeds the limit; with a limit of 5, the sixth stored issue raises the
        // flag. Only the display flag is written here; the shown flag is only read.
        if (getAutoDeleteDays() == 0 && !ReaderPreferenceUtilities.getPreferenceBoolean("auto_delete_suggestion_message_shown")
                && mDatabase.getCatalogs().size() > ContextHolder.Companion.getInstance().appResources.getInteger(R.integer.auto_delete_suggestion_message_catalog_count)) {
            ReaderPreferenceUtilities.setPreferenceValue("auto_delete_suggestion_display_message", true);
        }
    }

    /** Downloads the catalog XML again and stores its articles; the stored pages, and their spread version, stay until the issue is replaced. */
    public void downloadXml(Catalog catalog) {
        // A null catalog is ignored silently.
        if (catalog == null) {
            return;
        }
        try {
            // The stored catalog's partial content is reused, so a Full issue stays Full.
            Catalog fetched = fetchCatalog(catalog.getCustomer(), catalog.getCatalog(), catalog.getPartialContent());
            // Copies the stored spread version onto the new catalog, so saving the refetched
            // catalog keeps it.
            fetched.setSpreadVersion(catalog.getSpreadVersion());
            mDatabase.saveCatalog(fetched);
        } catch (IOException e) {
            // On failure only a log entry is made, and the stored catalog record stays unchanged.
            L.e(TAG, "Catalog XML not downloaded: " + e.getMessage(), e);
        }
    }

    /** Blocks until every download queued so far has ended. */
    public static void waitForDownloads() throws InterruptedException {
        try {
            // Because the single thread runs tasks in submission order, completion of this empty
            // task means every earlier task has ended. Downloads queued after this call are not
            // waited for. Calling it from the executor thread itself would wait forever.
            sExecutor.submit(() -> { }).get();
        } catch (ExecutionException e) {
            // The empty task cannot throw, so this is not expected to be reached; it turns the
            // checked exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    private boolean start(String customer, int catalogNumber, boolean includeSpreadFiles, boolean replace) {
        Catalog catalog;
        try {
            // Full content queues the pages and their thumbnails; ArticlesOnly gives an empty page
            // list, so only article images are downloaded.
            catalog = fetchCatalog(customer, catalogNumber, includeSpreadFiles ? PartialContent.Full : PartialContent.ArticlesOnly);
        } catch (IOException e) {
            L.e(TAG, "Download of " + customer + "/" + catalogNumber + " not started: " + e.getMessage(), e);
            return false;
        }
        // The catalog is saved before queueing, so the database has a record for this issue before
        // any download progress is saved.
        mDatabase.saveCatalog(catalog);
        // Runs after saving so the new issue counts toward the stored total.
        raiseAutoDeleteSuggestion();
        queue(catalog, replace);
        return true;
    }

    private boolean resume(String customer, int catalogNumber) {
        Catalog stored = mDatabase.getCatalog(customer, catalogNumber);
        if (stored == null) {
            return false;
        }
        File xml = Storage.getInstance().getFile(stored.getXmlPath());
        try (InputStream in = new FileInputStream(xml)) {
            // Reparses the stored XML with the stored partial content and makes no network
            // request. Because replace is false, files already on disk count as done, so the
            // download effectively continues at the first missing page.
            queue(Catalog.fromXml(in, stored.getPartialContent()), false);
            return true;
        } catch (IOException e) {
            L.e(TAG, "Download of " + customer + "/" + catalogNumber + " not resumed: " + e.getMessage(), e);
            return false;
        }
    }

    /** Fetches the catalog XML into storage and parses it; paid issues need the access token of the last authentication. */
    private Catalog fetchCatalog(String customer, int catalogNumber, PartialContent partialContent) throws IOException {
        // The catalog URL template's CUSTOMER and CATALOG placeholders are replaced; customer "c1"
        // and catalog 42 put c1 and 42 into the URL.
        String url = URLHelper.enrichUrl(Replace.in(ContextHolder.Companion.getInstance().appResources.getString(R.string.url_catalog))
                .replace("CUSTOMER", customer)
                .replace("CATALOG", Integer.toString(catalogNumber))).format().toString();
        String token = new UserPreferences().getAccessToken();
        // The token is added as a query parameter only when one is stored. Without a token, the
        // request carries no credentials.
        if (token != null) {
            url = HttpUrl.get(url).newBuilder().addQueryParameter("token", token).build().toString();
        }
        byte[] xml;
        try (Response response = URLHelper.getHttpResponse(url)) {
            // A non-2xx status becomes an IOException, so start returns false and nothing is
            // written.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + customer + "/" + catalogNumber);
            }
            // The body is read fully into memory so that it can be both parsed and written.
            xml = response.body().bytes();
        }
        // Parsing must come first because the target file path comes from the parsed catalog's
        // getXmlPath().
        Catalog catalog = Catalog.fromXml(new ByteArrayInputStream(xml), partialContent);
        write(xml, Storage.getInstance().getFile(catalog.getXmlPath()));
        return catalog;
    }

    private void queue(Catalog catalog, boolean replace) {
        String key = key(catalog.getCustomer(), catalog.getCatalog());
        // Clears any earlier pause request so a restarted download runs; a pause requested before
        // this point is lost.
        sPaused.remove(key);
        // ArticlesOnly gives an empty list, so the saved total is 0 and only article images are
        // fetched.
        List<String[]> pages = catalog.getPartialContent() == PartialContent.Full ? catalog.getPages() : new ArrayList<>();
        // This PENDING record with 0 done is saved on the caller's thread, before the executor
        // task starts.
        mDatabase.saveDownloadInfo(new DownloadInfo(catalog.getCustomer(), catalog.getCatalog(), DownloadInfo.STATUS_PENDING, 0, pages.size()));
        sExecutor.execute(() -> download(catalog, pages, replace, key));
    }

    private void download(Catalog catalog, List<String[]> pages, boolean replace, String key) {
        int total = pages.size();
        int done = 0;
        broadcastStatus(catalog, true, false);
        for (String[] page : pages) {
            // Checked before every page, so a pause saves PAUSED with the pages completed so far.
            if (sPaused.contains(key)) {
                saveInfo(catalog, DownloadInfo.STATUS_PAUSED, done, total);
                broadcastStatus(catalog, false, false);
                return;
            }
            // Each page entry holds the page number, the page URL and the thumbnail URL; a number
            // that is not an integer throws NumberFormatException on the executor thread.
            int number = Integer.parseInt(page[0]);
            // && short-circuits, so the thumbnail is fetched only after its page succeeds, and
            // both must succeed for the page to count.
            boolean success = fetch(page[1], catalog.getPageForPage(number), replace) && fetch(page[2], catalog.getThumbnailForPage(number), replace);
            if (success) {
                done++;
            }
            // A failed page is stored as PAUSED so it can be resumed. With 10 pages and a failure
            // at page 4, the saved progress is 3 of 10, the page broadcast carries success false,
            // and the loop ends.
            saveInfo(catalog, success ? DownloadInfo.STATUS_RUNNING : DownloadInfo.STATUS_PAUSED, done, total);
            broadcastPage(catalog, done, total, success);
            if (!success) {
                broadcastStatus(catalog, false, false);
                return;
            }
        }
        // Article images come only after every page succeeded. Both medium and large sizes are
        // fetched, and failed images are ignored and do not stop the download.
        for (Article article : catalog.getArticles()) {
            for (Image image : article.getImages()) {
                for (String url : new String[]{image.getMedium(), image.getLarge()}) {
                    if (url != null) {
                        fetch(url, image.getImageLocation(url), false);
                    }
                }
            }
        }
        // SUCCESS is saved even when some article images failed; done equals total at this point.
        saveInfo(catalog, DownloadInfo.STATUS_SUCCESS, done, total);
        broadcastStatus(catalog, false, true);
    }

    /** Downloads url to the storage path unless it is there already; false on failure. */
    static boolean fetch(String url, String path, boolean replace) {
        // An existing file counts as complete, because write only ever renames a finished .part
        // file into place.
        File file = Storage.getInstance().getFile(path);
        if (file.exists() && !replace) {
            return true;
        }
        // The response is closed automatically. A non-2xx status and an IOException both return
        // false after a warning is logged.
        try (Response response = URLHelper.getHttpResponse(url)) {
            if (!response.isSuccessful()) {
                L.w(TAG, "HTTP " + response.code() + " for " + url);
                return false;
            }
            write(response.body().bytes(), file);
            return true;
        } catch (IOException e) {
            L.w(TAG, "Download of " + url + " failed: " + e.getMessage());
            return false;
        }
    }

    /** Writes the file whole or not at all. */
    public static void write(byte[] data, File file) throws IOException {
        file.getParentFile().mkdirs();
        // Data goes to a sibling ".part" file first, so the final path only ever holds a complete
        // file. A failure leaves at most the .part file behind, and a failed rename throws
        // IOException.
        File part = new File(file.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            out.write(data);
        }
        if (!part.renameTo(file)) {
            throw new IOException("Can't write " + file);
        }
    }

    private static boolean delete(File file) {
        // Walks the tree depth-first because a directory can only be deleted once it is empty;
        // listFiles is null for a plain file or a missing path.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Returns true when the file ends up absent. A child that could not be deleted shows up
        // only through its parent's deletion failing.
        return file.delete() || !file.exists();
    }

    private void saveInfo(Catalog catalog, int status, int done, int total) {
        mDatabase.saveDownloadInfo(new DownloadInfo(catalog.getCustomer(), catalog.getCatalog(), status, done, total));
    }

    private static void broadcastPage(Catalog catalog, int done, int total, boolean success) {
        Intent intent = new Intent(ACTION_PAGE_DOWNLOADED)
                .putExtra("customer", catalog.getCustomer())
                .putExtra("catalog", catalog.getCatalog())
                .putExtra("pages_downloaded", done)
                .putExtra("pages_total", total)
                .putExtra("success", success);
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(ContextHolder.Companion.getInstance().getContext()).sendBroadcast(intent);
    }

    private static void broadcastStatus(Catalog catalog, boolean running, boolean complete) {
        Intent intent = new Intent(ACTION_DOWNLOAD_STATUS)
                .putExtra("customer", catalog.getCustomer())
                .putExtra("catalog", catalog.getCatalog())
                .putExtra("download_running", running)
                .putExtra("download_complete", complete);
        LocalBroadcastManager.getInstance(ContextHolder.Companion.getInstance().getContext()).sendBroadcast(intent);
    }

    private static String key(String customer, int catalog) {
        // For example, customer "c1" and catalog 42 give "c1/42".
        return customer + "/" + catalog;
    }
}
