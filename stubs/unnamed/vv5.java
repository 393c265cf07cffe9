// Stand-in for Compose foundation's context-menu anchor state (Compose is not served): I holds the
// anchor's layout coordinates (an ip2), null until the anchor has been placed.
package unnamed;

public final class vv5 {
    public final MutableValue I = new MutableValue(null);
}
