// Stand-in for Compose's Placeable.PlacementScope (Compose is not served): k places a child at a
// packed position (placeRelative); the stand-in records it on the child.
package unnamed;

public class n44 {
    public static void k(n44 scope, o44 placeable, long position) {
        // Stored as given; Compose's placeRelative mirrors x in right-to-left layouts.
        placeable.position = position;
    }
}
