package com.velrotor.reader.utilities;

import com.velrotor.reader.R;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.storage.Storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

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
		File file = getAdsFile();
		File partial = new File(file.getPath() + ".part");
		try (InputStream in = new URL(URLHelper.resolve(url)).openStream(); OutputStream out = new FileOutputStream(partial)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
		}
		if (!partial.renameTo(file)) {
			throw new IOException("Cannot store " + file);
		}
	}
}
