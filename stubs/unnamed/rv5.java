// Stand-in for Compose foundation's text context-menu popup positioning (Compose is not served):
// where a popup opened from an anchor goes, relative to given layout coordinates.
package unnamed;

public interface rv5 {
    long calculateOffset(ip2 coordinates);

    qv5 getPositionProvider();

    eu4 calculatePopupPosition(ip2 coordinates);
}
