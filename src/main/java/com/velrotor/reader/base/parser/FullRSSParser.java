/*
 * Eagerly parses an RSS XML string in the constructor into a list of FullRSS objects using a pull
 * parser. Inside each item element, the direct child elements are gathered into a name-to-text
 * map, together with the url and size of the first image-typed media:content or enclosure tag. At
 * the item's end tag the map becomes a FullRSS and is dropped. Parse errors surface as
 * IOException, and afterwards the getters only return the stored XML and list.
 */
package com.velrotor.reader.base.parser;

import android.util.Xml;

import com.velrotor.reader.base.model.FullRSS;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses an RSS 2.0 feed: each item's guid (else its link), title, link, category, pubDate,
 * description, and its image from media:content or an image enclosure.
 */
public class FullRSSParser {
    private final String mXml;
    private final List<FullRSS> mItems = new ArrayList<>();

    public FullRSSParser(String xml) throws IOException {
        mXml = xml;
        try {
            XmlPullParser parser = Xml.newPullParser();
            // With namespaces off, prefixed names arrive as written, so media:content can be
            // matched as a plain string.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(xml));
            // The map stays null outside an item, so channel-level elements such as the channel
            // title are ignored.
            Map<String, String> item = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String name = parser.getName();
                if (event == XmlPullParser.START_TAG) {
                    if ("item".equals(name)) {
                        item = new HashMap<>();
                    } else if (item != null && ("media:content".equals(name) || "enclosure".equals(name))) {
                        String type = parser.getAttributeValue(null, "type");
                        String medium = parser.getAttributeValue(null, "medium");
                        // Only the first image is kept. An image is recognised by medium="image"
                        // or by a type starting with image/, so an audio enclosure is skipped.
                        if (!item.containsKey("image") && ("image".equals(medium) || (type != null && type.startsWith("image/")))) {
                            item.put("image", parser.getAttributeValue(null, "url"));
                            item.put("width", parser.getAttributeValue(null, "width"));
                            item.put("height", parser.getAttributeValue(null, "height"));
                        }
                    } else if (item != null && parser.getDepth() == 4 && !item.containsKey(name)) {
                        // nextText expects text only, so a child holding nested elements raises an
                        // XmlPullParserException, which is rethrown as IOException.
                        item.put(name, parser.nextText().trim());
                    }
                } else if (event == XmlPullParser.END_TAG && "item".equals(name) && item != null) {
                    mItems.add(toFullRSS(item));
                    item = null;
                }
            }
        } catch (XmlPullParserException e) {
            throw new IOException("Invalid RSS: " + e.getMessage(), e);
        }
    }

    private static FullRSS toFullRSS(Map<String, String> item) {
        // Falls back to the link when there is no guid element. An empty guid element still wins
        // over the link.
        String guid = item.containsKey("guid") ? item.get("guid") : item.get("link");
        // The size is built only when an image url was found. A missing or non-numeric width or
        // height becomes 0; for example, width="auto" gives 0.
        FullRSS.ImageSize size = item.get("image") == null ? null
                : new FullRSS.ImageSize(toInt(item.get("width")), toInt(item.get("height")));
        return new FullRSS(guid, item.get("title"), item.get("description"), item.get("link"),
                item.get("category"), item.get("pubDate"), item.get("image"), size);
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The feed XML as parsed. */
    public String getXml() {
        return mXml;
    }

    public List<FullRSS> getFullRSSItems() {
        return mItems;
    }
}
