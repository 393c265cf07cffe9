// Stand-in for Compose's TextUnit companion (Compose is not served): b holds the TextUnitTypes in
// tag order (Unspecified, Sp, Em).
package unnamed;

public final class lz5 {
    public static final nz5[] b = {new nz5(0L), new nz5(4294967296L), new nz5(8589934592L)};
}
