// Stand-in for the state of a clickable node (Compose is not served): the press it is showing, from
// the primary or the secondary (long-press) gesture.
package unnamed;

public final class PressTarget {
    public PressEvent primaryPress;
    public PressEvent secondaryPress;
}
