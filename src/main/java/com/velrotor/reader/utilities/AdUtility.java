package com.velrotor.reader.utilities;

import com.velrotor.reader.R;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.storage.Storage;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

/**
 * The ads list: fetched from R.string.url_ads and kept in storage as ads.json for the ad views.
 */
public class AdUtility {

    public static String getAdsUrl() {
        return ContextHolder.Companion.getInstance().getContext().getString(R.string.url_ads);
    }

    private static File getAdsFile() {
        return Storage.getInstance().getFile("ads.json");
    }

    /** Downloads the ads list and replaces the stored one. */
    public static void fetchAds(String url) throws IOException {
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = URLHelper.getHttpResponse(url)) {
            // A non-2xx status throws before writing, so the stored ads.json stays as it was.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // The whole body is read into memory before it replaces the file.
            DownloadManager.write(response.body().bytes(), getAdsFile());
        }
    }
}
