/*
 * Builds one page of archive hits from a search response. Each element of the results array is
 * parsed with ArchiveSearchResult.fromJson. The list, start offset and total are passed to
 * SearchResultSet, and the query is set afterwards.
 */
package com.velrotor.reader.model.content.search;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ArchiveSearchResultSet extends SearchResultSet {

    public ArchiveSearchResultSet(int start, int total, List<ArchiveSearchResult> searchResults) {
        super(start, total, searchResults);
    }

    /** Parses {"query", "start", "total", "results": [ArchiveSearchResult]}. */
    public static ArchiveSearchResultSet fromJson(JSONObject json) throws JSONException {
        List<ArchiveSearchResult> results = new ArrayList<>();
        // results is required. A missing array or a non-object element throws JSONException, and
        // one bad hit fails the whole page instead of being skipped.
        JSONArray array = json.getJSONArray("results");
        for (int i = 0; i < array.length(); i++) {
            results.add(ArchiveSearchResult.fromJson(array.getJSONObject(i)));
        }
        // start and total fall back to 0 when absent, and query falls back to an empty string.
        ArchiveSearchResultSet set = new ArchiveSearchResultSet(json.optInt("start"), json.optInt("total"), results);
        set.setQuery(json.optString("query"));
        return set;
    }
}
