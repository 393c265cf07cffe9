// Stand-in for Tink's key variants (OutputPrefixType / ChaCha20Poly1305Parameters.Variant; Tink is not
// served), short names kept: k TINK, l CRUNCHY, m NO_PREFIX (parameters); t TINK, u LEGACY, v RAW, w
// CRUNCHY (serialized).
package unnamed;

public final class p6 {
    public static final p6 k = new p6("TINK");
    public static final p6 l = new p6("CRUNCHY");
    public static final p6 m = new p6("NO_PREFIX");
    public static final p6 t = new p6("TINK");
    public static final p6 u = new p6("LEGACY");
    public static final p6 v = new p6("RAW");
    public static final p6 w = new p6("CRUNCHY");

    public final String name;

    private p6(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
