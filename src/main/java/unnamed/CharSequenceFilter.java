/*
 * Contract that tests a span of text together with a glyph and exposes a result value.
 */
package unnamed;

public interface CharSequenceFilter {
    boolean accept(CharSequence text, int start, int end, EmojiGlyph glyph);
    Object value();
}
