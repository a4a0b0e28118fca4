package com.velrotor.reader.base.network;

import android.os.AsyncTask;

import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Image;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.storage.Storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Response;

/** Stores the images of articles (the size the cards show) for reading offline. */
public class DownloadArticleImagesTask extends AsyncTask<List<Article>, Void, Void> {
	private static final String TAG = "DownloadArticleImages";

	@SafeVarargs
	@Override
	protected final Void doInBackground(List<Article>... lists) {
		for (List<Article> articles : lists) {
			for (Article article : articles) {
				for (Image image : article.getImages()) {
					String url = image.getImageURL(false);
					if (url != null) {
						download(url, Storage.getInstance().getFile(image.getImageLocation(url)));
					}
				}
			}
		}
		return null;
	}

	private static void download(String url, File file) {
		if (file.exists()) {
			return;
		}
		try (Response response = URLHelper.getHttpResponse(url)) {
			if (response.isSuccessful()) {
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					out.write(response.body().bytes());
				}
			}
		} catch (IOException e) {
			L.w(TAG, "Image " + url + " not stored: " + e.getMessage());
		}
	}
}
