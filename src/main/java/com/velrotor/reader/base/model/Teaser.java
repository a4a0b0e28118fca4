/*
 * Holds one catalog teaser parsed from the content server's JSON, plus a read flag that the app
 * sets later. fromJson maps one object, and listFromJson applies it to each element of an array in
 * order, so a single bad element fails the whole list. Every field except read is final, and
 * getPublishedDate derives the date part from published.
 */
package com.velrotor.reader.base.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An article teaser of a catalog, as the content server lists them.
 */
public class Teaser {
    private final String customer;
    private final int catalog;
    private final String refID;
    private final String title;
    private final String category;
    private final int page;
    private final String imageURL;
    private final int imageWidth;
    private final int imageHeight;
    /**
     * Null when the JSON has no "squareImages" array rather than an empty list, so callers must
     * check it before iterating.
     */
    private final List<Image> squareImages;
    private final String blurb;
    private final String published;
    /**
     * Not read from the JSON; it starts false for each new Teaser and changes only through
     * setRead.
     */
    private boolean read;

    public Teaser(String customer, int catalog, String refID, String title, String category, int page, String imageURL,
            int imageWidth, int imageHeight, List<Image> squareImages, String blurb, String published) {
        this.customer = customer;
        this.catalog = catalog;
        this.refID = refID;
        this.title = title;
        this.category = category;
        this.page = page;
        this.imageURL = imageURL;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.squareImages = squareImages;
        this.blurb = blurb;
        this.published = published;
    }

    /**
     * Parses {"customer", "catalog", "refID", "title" (HTML), "category", "page", "imageURL", "imageWidth",
     * "imageHeight", "squareImages" [Image] (absent when the image is not square), "blurb" (HTML),
     * "published" (yyyy-MM-dd, optionally followed by a time)}.
     */
    public static Teaser fromJson(JSONObject json) throws JSONException {
        // optJSONArray gives null both when the key is missing and when its value is not an array.
        JSONArray array = json.optJSONArray("squareImages");
        List<Image> squareImages = array != null ? Image.listFromJson(array) : null;
        // customer, catalog and refID use get methods and throw JSONException when missing. title,
        // blurb and published fall back to the empty string and the int fields to 0, while
        // category and imageURL become null when absent or JSON null.
        return new Teaser(json.getString("customer"), json.getInt("catalog"), json.getString("refID"), json.optString("title"),
                json.isNull("category") ? null : json.optString("category"), json.optInt("page"),
                json.isNull("imageURL") ? null : json.optString("imageURL"), json.optInt("imageWidth"), json.optInt("imageHeight"),
                squareImages, json.optString("blurb"), json.optString("published"));
    }

    public static List<Teaser> listFromJson(JSONArray array) throws JSONException {
        List<Teaser> teasers = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws for an element that is not an object, which aborts the whole
            // list.
            teasers.add(fromJson(array.getJSONObject(i)));
        }
        return teasers;
    }

    public String getCustomer() {
        return customer;
    }

    public int getCatalog() {
        return catalog;
    }

    public String getRefID() {
        return refID;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public int getPage() {
        return page;
    }

    public String getImageURL() {
        return imageURL;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public List<Image> getSquareImages() {
        return squareImages;
    }

    public String getBlurb() {
        return blurb;
    }

    public String getPublished() {
        return published;
    }

    /** The date part of {@link #getPublished()}, yyyy-MM-dd. */
    public String getPublishedDate() {
        // A value longer than ten characters is cut to its first ten, so a date followed by a time
        // keeps only the date, and a shorter or empty value comes back unchanged. Via fromJson
        // published is never null, but a null passed to the constructor makes this throw.
        return published.length() > 10 ? published.substring(0, 10) : published;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
