/*
 * Fetches the playlist feed through URLHelper and parses the XML with a pull parser. It builds one
 * YoutubeContentItem per entry that has a video id. The playlist id and feed URL template come
 * from resources. Any failure is logged, and the items collected up to that point are returned.
 */
package com.velrotor.reader.ui;

import android.util.Xml;

import com.velrotor.reader.Application;
import com.velrotor.reader.R;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.L;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Response;

/**
 * Reads the videos of the configured playlist from its public feed. Blocking: call it off the
 * main thread.
 */
public class YoutubeContentLoader {

    private static final String TAG = "YoutubeContentLoader";

    /**
     * A null playlist id means the one in resources. Errors give an empty list.
     */
    public ArrayList<YoutubeContentItem> getYouTubeItems(String playlistId) {
        final ArrayList<YoutubeContentItem> items = new ArrayList<>();
        final String id = playlistId != null ? playlistId : Application.getVR().getString(R.string.youtube_playlist_id);
        // An empty id returns the empty list without any request.
        if (id.length() == 0) {
            return items;
        }
        // try-with-resources closes the response, and so its body, on every path.
        try (Response response = URLHelper.getHttpResponse(Application.getVR().getString(R.string.youtube_feed_url, id))) {
            if (!response.isSuccessful()) {
                // A non-success status becomes an IOException so that it goes through the same
                // log-and-return path as other errors.
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream()) {
                final XmlPullParser parser = Xml.newPullParser();
                // With namespaces off, prefixed names such as "yt:videoId" are matched exactly as
                // written.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                // A null encoding lets the parser take the encoding from the document.
                parser.setInput(in, null);
                String videoId = null, title = null, description = null, thumbnail = null;
                boolean inEntry = false;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        final String name = parser.getName();
                        // inEntry keeps elements outside entries, such as the feed's own title,
                        // out of the item fields.
                        if ("entry".equals(name)) {
                            inEntry = true;
                            // Resetting at each entry start keeps values from the previous entry
                            // out of this one.
                            videoId = title = description = thumbnail = null;
                        } else if (inEntry && "yt:videoId".equals(name)) {
                            // nextText leaves the parser on this element's end tag, so the loop
                            // continues after it.
                            videoId = parser.nextText();
                        } else if (inEntry && "title".equals(name)) {
                            title = parser.nextText();
                        } else if (inEntry && "media:description".equals(name)) {
                            description = parser.nextText();
                        } else if (inEntry && "media:thumbnail".equals(name)) {
                            // The URL comes from an attribute. If an entry has several thumbnails,
                            // the last one wins.
                            thumbnail = parser.getAttributeValue(null, "url");
                        }
                    } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                        inEntry = false;
                        // Entries without a video id are dropped, while a missing title,
                        // description or thumbnail stays null.
                        if (videoId != null) {
                            items.add(new YoutubeContentItem(videoId, title, description, thumbnail));
                        }
                    }
                }
            }
        } catch (Exception e) {
            L.e(TAG, "Loading YouTube items failed", e);
        }
        return items;
    }
}
