/*
 * Checks that parseDeepLink turns a path into a map of named parts. The "argument" value follows
 * the path's shape: a publication page gives "open", a bare title gives "show", a control goto
 * gives "control", and an unmatched path gives an empty map.
 */
package com.velrotor.reader.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;

public class DeepLinkParserTest {

    @Test
    public void publicationPageLinkOpensThatPage() {
        Map<String, String> link = DeepLinkParserKt.parseDeepLink("/titles/acme/daily/publications/cat42/pages/3");
        assertEquals("open", link.get("argument"));
        assertEquals("acme", link.get("customer"));
        // The title value keeps the customer segment in front, joined by a slash, rather than only
        // the segment after it.
        assertEquals("acme/daily", link.get("title"));
        assertEquals("cat42", link.get("catalog"));
        assertEquals("3", link.get("page"));
    }

    @Test
    public void titleLinkShowsTheTitle() {
        Map<String, String> link = DeepLinkParserKt.parseDeepLink("/titles/acme/daily");
        assertEquals("show", link.get("argument"));
        assertEquals("acme/daily", link.get("title"));
    }

    @Test
    public void controlGotoLinkDecodesTheUrl() {
        // The goto value arrives percent-encoded in one path segment, so its slashes, colon,
        // question mark and equals sign must all come back decoded.
        Map<String, String> link = DeepLinkParserKt.parseDeepLink("/control/goto/https%3A%2F%2Fexample.org%2Fa%3Fb%3D1");
        assertEquals("control", link.get("argument"));
        assertEquals("https://example.org/a?b=1", link.get("goto"));
    }

    @Test
    public void controlGotoLinkWithAStrayPercentLeavesGotoUnset() {
        // A percent sign with no two hex digits after it cannot be decoded, so the parse still
        // reports the control argument but leaves the goto key out of the map.
        Map<String, String> link = DeepLinkParserKt.parseDeepLink("/control/goto/100%");
        assertEquals("control", link.get("argument"));
        assertFalse(link.containsKey("goto"));
    }

    @Test
    public void unknownPathGivesNothing() {
        assertTrue(DeepLinkParserKt.parseDeepLink("/somewhere/else").isEmpty());
    }
}
