// Stand-in for Compose's MutableInteractionSource (Compose is not served): the press and focus
// interactions of a component, which the stand-in's views do not report.
package unnamed;

public final class lm3 {
}
