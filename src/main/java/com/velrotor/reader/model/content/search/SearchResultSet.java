/*
 * Carries one page of search hits with its offset and the overall hit count, plus the query that
 * produced it. The list is stored as given, not copied, so changes made through the caller's
 * reference show here. query is the only mutable field and stays null until setQuery runs.
 */
package com.velrotor.reader.model.content.search;

import com.velrotor.reader.base.model.SearchResult;

import java.io.Serializable;
import java.util.List;

/**
 * One page of search results: results start..start+size of total.
 */
public class SearchResultSet implements Serializable {
    private final int start;
    private final int total;
    /**
     * Serializing this object also serializes this list and its hits, so they must be Serializable
     * themselves.
     */
    private final List<? extends SearchResult> searchResults;
    private String query;

    public SearchResultSet(int start, int total, List<? extends SearchResult> searchResults) {
        this.start = start;
        this.total = total;
        this.searchResults = searchResults;
    }

    public int getStart() {
        return start;
    }

    public int getTotal() {
        return total;
    }

    public List<? extends SearchResult> getSearchResults() {
        return searchResults;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
