/*
 * Models one feed item and manages the local copy of the feed. getFullRSSItems reads the stored
 * XML when its preference timestamp is recent enough, else fetches the resolved feed url, and
 * hands the whole text to FullRSSParser. saveRSSItemsToStorage writes the parser's XML back and
 * records the time, which is what makes later reads use the file. Read state is a set of item
 * GUIDs in shared preferences, and equality also rests on the GUID alone.
 */
package com.velrotor.reader.base.model;

import com.velrotor.reader.R;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.parser.FullRSSParser;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.storage.Storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.Scanner;

/**
 * An item of the RSS feed at R.string.rss_url. The feed is kept in storage and downloaded again when
 * the stored copy is older than {@link #MAX_AGE_MILLIS}.
 */
public class FullRSS implements Serializable {
    private static final String LAST_DOWNLOADED_KEY = "com.velrotor.reader.full_rss_xml_last_downloaded_key";
    private static final String READ_GUIDS_KEY = "com.velrotor.reader.full_rss_read_guids";
    /**
     * Five minutes: 5 × 60 × 1000 = 300000 ms.
     */
    private static final long MAX_AGE_MILLIS = 5 * 60 * 1000;

    public static class ImageSize implements Serializable {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private final String guid;
    private final String title;
    private final String description;
    private final String url;
    private final String category;
    private final String pubDate;
    private final String image;
    private final ImageSize imageSize;

    public FullRSS(String guid, String title, String description, String url, String category, String pubDate, String image, ImageSize imageSize) {
        this.guid = guid;
        this.title = title;
        this.description = description;
        this.url = url;
        this.category = category;
        this.pubDate = pubDate;
        this.image = image;
        this.imageSize = imageSize;
    }

    /** Suffix of the feed's storage file and preference keys, distinct per feed url. */
    public static String xmlFileNameSuffix() {
        // The file name and timestamp key depend on the url's hash, so changing the feed url
        // starts without a stored copy; for example, a hash of 255 gives "_ff".
        return "_" + Integer.toHexString(getRssUrl().hashCode());
    }

    private static String getRssUrl() {
        return ContextHolder.Companion.getInstance().getContext().getString(R.string.rss_url);
    }

    private static File getXmlFile() {
        return Storage.getInstance().getFile("rss/full_rss" + xmlFileNameSuffix() + ".xml");
    }

    /** The feed from storage while fresh, else downloaded. */
    public static FullRSSParser getFullRSSItems() throws IOException {
        File file = getXmlFile();
        String lastDownloaded = ReaderPreferenceUtilities.getPreferencesString(LAST_DOWNLOADED_KEY + xmlFileNameSuffix());
        InputStream in;
        // The file is used only if it exists, a timestamp was saved, and less than MAX_AGE_MILLIS
        // has passed since. A missing timestamp forces a download even when the file exists.
        if (file.exists() && lastDownloaded != null && System.currentTimeMillis() - Long.parseLong(lastDownloaded) < MAX_AGE_MILLIS) {
            in = new FileInputStream(file);
        } else {
            in = new URL(URLHelper.resolve(getRssUrl())).openStream();
        }
        // The try-with-resources closes the Scanner, and with it the underlying file or network
        // stream, even when parsing throws.
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one string; an empty stream gives an empty string.
            return new FullRSSParser(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "");
        }
    }

    public static void saveRSSItemsToStorage(FullRSSParser parser) throws IOException {
        File file = getXmlFile();
        File dir = file.getParentFile();
        // Creates the rss directory on first save; a failed mkdirs is reported as an IOException
        // before anything is written.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(parser.getXml().getBytes(StandardCharsets.UTF_8));
        }
        // Stamped only after the write succeeds, so a failed save leaves the old timestamp in
        // place.
        ReaderPreferenceUtilities.setPreferenceValue(LAST_DOWNLOADED_KEY + xmlFileNameSuffix(), Long.toString(System.currentTimeMillis()));
    }

    public String getGUID() {
        return guid;
    }

    public String getTitle() {
        return title;
    }

    /** HTML */
    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }

    public ImageSize getImageSize() {
        return imageSize;
    }

    /** Marks the item as read. */
    public void hasBeenRead() {
        // Copies the stored set before adding, because the set returned by getStringSet must not
        // be modified in place.
        Set<String> read = new HashSet<>(ReaderPreferenceUtilities.getPreferences().getStringSet(READ_GUIDS_KEY, new HashSet<>()));
        read.add(guid);
        ReaderPreferenceUtilities.getPreferences().edit().putStringSet(READ_GUIDS_KEY, read).apply();
    }

    public boolean isRead() {
        // A GUID that was never marked gives false, and the default empty set covers a missing
        // key.
        return ReaderPreferenceUtilities.getPreferences().getStringSet(READ_GUIDS_KEY, new HashSet<>()).contains(guid);
    }

    @Override
    public boolean equals(Object o) {
        // Items with the same GUID are equal whatever their other fields, matching hashCode, so
        // sets remove duplicates by GUID; two null GUIDs also count as equal.
        return o instanceof FullRSS && Objects.equals(guid, ((FullRSS) o).guid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(guid);
    }
}
