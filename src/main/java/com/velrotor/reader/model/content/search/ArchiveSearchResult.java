/*
 * Holds one archive search hit read from JSON. Customer and catalog number go to the SearchResult
 * base; page, thumbnail, snippet, title and publish date stay here, fixed after construction.
 * fromJson is the parsing entry point. equals and hashCode both use customer, catalog number, page
 * and content, so hits that differ only in title, thumb or date count as the same hit.
 */
package com.velrotor.reader.model.content.search;

import com.velrotor.reader.base.model.SearchResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * A hit of the archive search: a page of a catalog, with an HTML snippet of the matching text.
 */
public class ArchiveSearchResult extends SearchResult {
    private final int page;
    private final String thumb;
    private final String content;
    private final String title;
    private final String published;

    public ArchiveSearchResult(String customer, int catalogNumber, int page, String thumb, String content, String title, String published) {
        super(customer, catalogNumber);
        this.page = page;
        this.thumb = thumb;
        this.content = content;
        this.title = title;
        this.published = published;
    }

    /** Parses {"customer", "catalogNumber", "page", "thumb", "content" (HTML), "title", "published" (yyyy-MM-dd)}. */
    public static ArchiveSearchResult fromJson(JSONObject json) throws JSONException {
        // customer and catalogNumber are required: getString and getInt throw JSONException when
        // they are missing. page defaults to 1. isNull is true for a missing key or an explicit
        // JSON null, and either case makes thumb a Java null. The remaining strings become empty
        // when absent.
        return new ArchiveSearchResult(json.getString("customer"), json.getInt("catalogNumber"), json.optInt("page", 1),
                json.isNull("thumb") ? null : json.optString("thumb"), json.optString("content"), json.optString("title"),
                json.optString("published"));
    }

    public int getPage() {
        return page;
    }

    public String getThumb() {
        return thumb;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getPublished() {
        return published;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ArchiveSearchResult)) {
            return false;
        }
        ArchiveSearchResult other = (ArchiveSearchResult) o;
        // customer is dereferenced, so a null customer on this object throws NullPointerException,
        // while Objects.equals lets content be null on either side.
        return catalogNumber == other.catalogNumber && page == other.page && customer.equals(other.customer)
                && Objects.equals(content, other.content);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal hits land in the same
        // bucket.
        return Objects.hash(customer, catalogNumber, page, content);
    }
}
