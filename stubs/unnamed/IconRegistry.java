// Stand-in for Compose's material-icons cache field of Icons.AutoMirrored.Filled.Logout (Compose is
// not served).
package unnamed;

public final class IconRegistry {
    public static ImageVector logoutIcon;
}
