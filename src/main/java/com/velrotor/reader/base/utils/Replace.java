package com.velrotor.reader.base.utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills a template whose tokens are written {NAME} (upper-case letters, digits, underscore), for
 * example {@code Replace.in("http://host/a?c={CUSTOMER}").replace("CUSTOMER", "x").format()}.
 * {@link #replace} requires the token in the template, {@link #replaceOptional} does not, and
 * {@link #format} fails while any token of the template has no value.
 */
public class Replace {
    /**
     * A token must start with an upper-case letter. {name} and {1X} stay in the output as literal
     * text.
     */
    private static final Pattern TOKEN = Pattern.compile("\\{([A-Z][A-Z0-9_]*)\\}");

    private final String mTemplate;
    /**
     * Collected once in the constructor. replace() checks tokens against this set.
     */
    private final Set<String> mTokens = new HashSet<>();
    private final Map<String, CharSequence> mValues = new HashMap<>();

    private Replace(String template) {
        mTemplate = template;
        Matcher matcher = TOKEN.matcher(template);
        while (matcher.find()) {
            mTokens.add(matcher.group(1));
        }
    }

    public static Replace in(String template) {
        return new Replace(template);
    }

    public Replace replace(String token, CharSequence value) {
        if (!mTokens.contains(token)) {
            throw new IllegalArgumentException("No {" + token + "} in " + mTemplate);
        }
        return replaceOptional(token, value);
    }

    public Replace replaceOptional(String token, CharSequence value) {
        // A second value for the same token overwrites the first. format() ignores values for
        // tokens the template lacks.
        mValues.put(token, value);
        return this;
    }

    public CharSequence format() {
        Matcher matcher = TOKEN.matcher(mTemplate);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            CharSequence value = mValues.get(matcher.group(1));
            if (value == null) {
                throw new IllegalArgumentException("No value for {" + matcher.group(1) + "} in " + mTemplate);
            }
            // quoteReplacement makes "$" and "\" in a value appear literally instead of acting as
            // group references.
            matcher.appendReplacement(result, Matcher.quoteReplacement(value.toString()));
        }
        matcher.appendTail(result);
        // Returns the StringBuffer itself. Call toString() for a String.
        return result;
    }
}
