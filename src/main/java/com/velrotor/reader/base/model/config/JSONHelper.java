/*
 * Static helpers that turn a possibly null JSONArray into plain Java values and treat a null array
 * as empty.
 */
package com.velrotor.reader.base.model.config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JSONHelper {

    public static String[] toStringArray(JSONArray array) {
        // A null array gives a zero-length result, so the loop never dereferences it.
        String[] strings = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = array.optString(i);
        }
        return strings;
    }

    /** The objects of array; none for a null array. */
    public static Iterable<JSONObject> iterator(JSONArray array) {
        List<JSONObject> objects = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Elements that are not objects are skipped, so the result can be shorter than the
                // array.
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    objects.add(object);
                }
            }
        }
        return objects;
    }
}
