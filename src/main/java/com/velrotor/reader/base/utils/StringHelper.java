/*
 * Two small string helpers on Android TextUtils: upper-casing the first character, with null and
 * empty text returned unchanged, and joining parts with a separator.
 */
package com.velrotor.reader.base.utils;

import android.text.TextUtils;

public class StringHelper {

    public static String upperCaseFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static String join(Iterable<String> parts, String separator) {
        return TextUtils.join(separator, parts);
    }
}
