// Stand-in for Compose's Orientation of a lazy list's layout info.
package unnamed;

public enum ListOrientation {
    Vertical,
    Horizontal
}
