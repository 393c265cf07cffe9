// Stand-in for MaterialTheme.colorScheme's local as CommonUtil names it: a Palette (the default one unless provided).
package unnamed;

public final class ColorLocals {
    public static final LocalKey LOCAL_PALETTE = new LocalKey(() -> Palette.DEFAULT);

    private ColorLocals() {
    }
}
