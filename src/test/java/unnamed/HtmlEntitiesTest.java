/*
 * Two cases fix what cleanHtmlText does: entity decoding with whitespace cleanup, and null for
 * null or whitespace-only input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

// HtmlEntities.cleanHtmlText: how an episode description is shown as clean text.
public class HtmlEntitiesTest {

    @Test
    public void decodesEntitiesAndCollapsesBlankLines() {
        String cleaned = HtmlEntities.cleanHtmlText(
                "  Tom &amp; Jerry&#33; &#x41;&mdash;&quot;hi&quot;\r\n\r\n\r\n\r\nPart two &unknown; &#x110000; &amp\n\n\n");
        // &#x110000; is past U+10FFFF and &amp lacks its semicolon, so both stay literal, as does
        // &unknown;.
        assertEquals("Tom & Jerry! A\u2014\"hi\"\n\nPart two &unknown; &#x110000; &amp", cleaned);
    }

    @Test
    public void blankInputGivesNull() {
        assertNull(HtmlEntities.cleanHtmlText(null));
        assertNull(HtmlEntities.cleanHtmlText(" \r\n\t "));
    }
}
