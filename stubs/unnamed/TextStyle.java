// Stand-in for Compose's TextStyle (Compose is not served): the stand-in's texts are plain
// TextViews, so a style carries nothing they use. The decompiled callers also name it hz5.
package unnamed;

public class TextStyle {
}
