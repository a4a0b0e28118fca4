/*
 * Specifies Replace, whose tokens are names in braces. replace requires its token to be in the
 * template and fails at once otherwise, while replaceOptional allows it to be missing. format
 * fails while any token in the template has no value.
 */
package com.velrotor.reader.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReplaceTest {

    @Test
    public void fillsEveryToken() {
        // An optional value may carry its own separator, here the leading ampersand.
        String url = Replace.in("http://host/authenticate?customer={CUSTOMER}&catalog={CATALOG}{EXTRAS}")
                .replace("CUSTOMER", "velrotor")
                .replace("CATALOG", "7")
                .replaceOptional("EXTRAS", "&page=2")
                .format().toString();
        assertEquals("http://host/authenticate?customer=velrotor&catalog=7&page=2", url);
    }

    @Test
    public void optionalTokenMayBeMissingFromTheTemplate() {
        String url = Replace.in("http://host/kiosk").replaceOptional("ID", "7").format().toString();
        assertEquals("http://host/kiosk", url);
    }

    @Test
    public void optionalTokenFilledEmptyLeavesNothing() {
        String url = Replace.in("http://host/pullnotification?id={ID}").replaceOptional("ID", "").format().toString();
        assertEquals("http://host/pullnotification?id=", url);
    }

    @Test(expected = IllegalArgumentException.class)
    public void requiredTokenMustBeInTheTemplate() {
        // The exception comes from replace itself, before format is ever called.
        Replace.in("http://host/kiosk").replace("CUSTOMER", "velrotor");
    }

    @Test(expected = IllegalArgumentException.class)
    public void tokenWithoutValueFailsToFormat() {
        Replace.in("http://host/pullnotification?id={ID}").format();
    }
}
