// Stand-in for emoji2's TypefaceEmojiRasterizer (androidx.emoji2 is not served): the emoji glyph
// a text filter is handed.
package unnamed;

public final class EmojiGlyph {
}
