// Stand-in for the type the decompiled icon code gives Compose's ImageVector (short name kept from
// the first commit's declarations): ImageVector implements it.
package unnamed;

public interface ub2 extends ThemeState {
}
