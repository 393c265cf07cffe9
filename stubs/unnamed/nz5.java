// Stand-in for Compose's TextUnitType (Compose is not served): Unspecified, Sp or Em, as the tag
// bits a packed TextUnit carries above its float bits (see ComposeUtils.packFloatBits).
package unnamed;

public final class nz5 {
    public final long type;

    public nz5(long type) {
        this.type = type;
    }
}
