/*
 * On the AsyncTask background thread, downloads one image file per article image for every list
 * passed to execute. Images without a URL and files already stored are skipped.
 * DownloadManager.fetch only logs a failed download, which stops neither the loop nor the task.
 */
package com.velrotor.reader.base.network;

import android.os.AsyncTask;

import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Image;

import java.util.List;

/** Stores the images of articles (the size the cards show) for reading offline. */
public class DownloadArticleImagesTask extends AsyncTask<List<Article>, Void, Void> {
    @SafeVarargs
    @Override
    protected final Void doInBackground(List<Article>... lists) {
        for (List<Article> articles : lists) {
            for (Article article : articles) {
                for (Image image : article.getImages()) {
                    String url = image.getImageURL(false);
                    if (url != null) {
                        // replace is false, so images already on disk are not fetched again.
                        DownloadManager.fetch(url, image.getImageLocation(url), false);
                    }
                }
            }
        }
        return null;
    }
}
