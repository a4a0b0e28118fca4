package com.velrotor.reader.base.utils;

import com.velrotor.reader.base.model.templatepackage.TemplateManifest;

import java.io.IOException;

/**
 * Keeps the data the article reader needs for the catalog loaded last, so the reader opens
 * without reading it again.
 */
public class ArticleDataHolder {
    private static final String TAG = "ArticleDataHolder";
    private static ArticleDataHolder sInstance;

    private TemplateManifest mTemplateManifest;

    /**
     * Created lazily under the class lock, so all callers share one holder.
     */
    public static synchronized ArticleDataHolder getInstance() {
        if (sInstance == null) {
            sInstance = new ArticleDataHolder();
        }
        return sInstance;
    }

    /**
     * Loads the data of a catalog: its template manifest when loadTemplateManifest is set (kept
     * when it already belongs to the same customer and folder). Runs on the calling thread. The
     * catalog, page, loadArticles, loadTeasers, loadImages and onLoaded arguments are for the
     * reader's article cache, which is not part of this app yet.
     */
    public synchronized void loadData(String customer, long folderId, int catalog, boolean loadTemplateManifest, int page,
            boolean loadArticles, boolean loadTeasers, boolean loadImages, Runnable onLoaded) {
        // Manifest folder ids are compared as strings, so the id is written in decimal, e.g. 42
        // becomes "42".
        String folder = Long.toString(folderId);
        // Reloads only when asked to and the held manifest is missing or belongs to another
        // customer or folder. customer must not be null.
        if (loadTemplateManifest && (mTemplateManifest == null || !customer.equals(mTemplateManifest.getCustomer())
                || !folder.equals(mTemplateManifest.getFolderId()))) {
            try {
                mTemplateManifest = TemplateManifest.initTemplateManifest(customer, folder);
            } catch (IOException e) {
                L.d(TAG, "No template manifest for " + customer + "/" + folder + ": " + e.getMessage());
                mTemplateManifest = null;
            }
        }
    }

    public synchronized TemplateManifest getTemplateManifest() {
        return mTemplateManifest;
    }

    public synchronized void setTemplateManifest(TemplateManifest templateManifest) {
        mTemplateManifest = templateManifest;
    }

    /** Drops all loaded data. */
    public synchronized void clear() {
        mTemplateManifest = null;
    }
}
