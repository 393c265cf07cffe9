// Stand-in for Compose's material-icons cache field of Icons.Filled.Cable (Compose is not served).
package unnamed;

public final class VectorCache {
    public static ImageVector cableIcon;
}
