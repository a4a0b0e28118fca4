package com.velrotor.reader.base.utils.storage;

import com.velrotor.reader.base.ContextHolder;

import java.io.File;

/**
 * The app's storage of downloaded catalogs and images, under the app's files dir.
 */
public class Storage {
    private static Storage sInstance;

    /**
     * Created lazily under the class lock, so all callers share one instance.
     */
    public static synchronized Storage getInstance() {
        if (sInstance == null) {
            sInstance = new Storage();
        }
        return sInstance;
    }

    /** The file at a path relative to the storage root. */
    public File getFile(String relativePath) {
        // Resolved against the internal files dir on each call. The file need not exist.
        return new File(ContextHolder.Companion.getInstance().getContext().getFilesDir(), relativePath);
    }
}
