// Stand-in for the type the decompiled icon callers give Compose's ImageVector (short name kept from
// the first commit's declarations): ImageVector implements it, so a built icon is a ThemeState.
package unnamed;

public interface ThemeState {
}
