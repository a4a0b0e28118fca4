/*
 * Holds one article of a catalog, with its place (customer, catalog number, page), texts and
 * images, and sorts its images by shape. The three shape getters each run the private filter with
 * a different test over the image list and return a new list, so callers can change the result
 * without touching the article. The owning Catalog is not part of the constructor; it is attached
 * afterwards through setCatalog.
 */
package com.velrotor.reader.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An article of a downloaded catalog.
 */
public class Article implements Serializable {
    private final String customer;
    private final int catalogNumber;
    private final String refID;
    private final int page;
    private final String title;
    private final String subtitle;
    private final String rawContent;
    private final List<Image> images;
    /**
     * Not final and not set by the constructor, so it stays null until setCatalog is called.
     */
    private Catalog catalog;

    public Article(String customer, int catalogNumber, String refID, int page, String title, String subtitle, String rawContent, List<Image> images) {
        this.customer = customer;
        this.catalogNumber = catalogNumber;
        this.refID = refID;
        this.page = page;
        this.title = title;
        this.subtitle = subtitle;
        this.rawContent = rawContent;
        this.images = images;
    }

    public String getCustomer() {
        return customer;
    }

    public int getCatalogNumber() {
        return catalogNumber;
    }

    public String getRefID() {
        return refID;
    }

    public int getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /** The article body as HTML. */
    public String getRawContent() {
        return rawContent;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Image> getLandscapeImages() {
        return filter(Image::isLandscape);
    }

    public List<Image> getPortraitImages() {
        return filter(Image::isPortrait);
    }

    public List<Image> getSquareImages() {
        // Square means neither shape test holds, i.e. the sides differ by at most 10%. For
        // example, 1000x1050 is square because 1050 is not above 1100.
        return filter(image -> !image.isLandscape() && !image.isPortrait());
    }

    /** java.util.function.Predicate needs API 24; the app runs from API 21. */
    private interface ImageFilter {
        boolean accept(Image image);
    }

    /**
     * Copies the matching images, in list order, into a new list on each call; an empty image list
     * gives an empty result.
     */
    private List<Image> filter(ImageFilter filter) {
        List<Image> list = new ArrayList<>();
        for (Image image : images) {
            if (filter.accept(image)) {
                list.add(image);
            }
        }
        return list;
    }

    /** The catalog the article belongs to, set when it is read from the database. */
    public Catalog getCatalog() {
        return catalog;
    }

    public void setCatalog(Catalog catalog) {
        this.catalog = catalog;
    }
}
