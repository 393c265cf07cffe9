// Stand-in for Compose's DrawStyle (Compose is not served): fill (BrushDefaults.NoBrush) or Stroke.
// (The first commit's DrawStyle is another class: an image vector group's parameters.)
package unnamed;

public class PaintStyle {
}
