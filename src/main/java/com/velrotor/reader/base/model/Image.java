/*
 * Describes one article image and converts it to and from JSON. getImageURL picks a url by size
 * preference, getImageLocation maps a url to a storage path, and the package-private shape tests
 * feed Article's image filters.
 */
package com.velrotor.reader.base.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An article image in a medium and a large size; either url may be null.
 */
public class Image implements Serializable {
    private final int width;
    private final int height;
    private final String medium;
    private final String large;

    public Image(int width, int height, String medium, String large) {
        this.width = width;
        this.height = height;
        this.medium = medium;
        this.large = large;
    }

    /** Parses {"width", "height", "medium", "large"}. */
    public static Image fromJson(JSONObject json) {
        // A missing width or height becomes 0. isNull is true for a missing key as well as for
        // JSON null, so both give a null url rather than the text "null".
        return new Image(json.optInt("width"), json.optInt("height"),
                json.isNull("medium") ? null : json.optString("medium"), json.isNull("large") ? null : json.optString("large"));
    }

    public static List<Image> listFromJson(JSONArray array) throws JSONException {
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            images.add(fromJson(array.getJSONObject(i)));
        }
        return images;
    }

    public JSONObject toJson() throws JSONException {
        // JSONObject.put with a null value removes the key, so a null url is written as no key and
        // fromJson reads it back as null.
        return new JSONObject().put("width", width).put("height", height).put("medium", medium).put("large", large);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMedium() {
        return medium;
    }

    public String getLarge() {
        return large;
    }

    public String getImageURL(boolean large) {
        if (large && this.large != null) {
            return this.large;
        }
        // Falls back to the other size when the requested one is null: asking for large when only
        // medium exists gives medium, and both null gives null.
        return medium != null ? medium : this.large;
    }

    /** Storage-relative path of the downloaded copy of url. */
    public String getImageLocation(String url) {
        // Puts the url's hash in hex before its last path segment and replaces any character other
        // than letters, digits, dot, underscore and hyphen with _. For example, .../a b.jpg
        // becomes images/ followed by the hash and a_b.jpg; the hash keeps equal file names from
        // different urls apart.
        return "images/" + Integer.toHexString(url.hashCode()) + url.substring(url.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
    }

    boolean isLandscape() {
        // Uses a 10% tolerance: 1200x1000 is landscape (1200 > 1100), while 1050x1000 is not.
        return width > height * 1.1f;
    }

    boolean isPortrait() {
        return height > width * 1.1f;
    }
}
