// Stand-in holder for the app's dimensions local under the short name the decompiled screens use: a =
// the local (no bottom space unless provided).
package unnamed;

public final class di3 {
    public static final StaticLocal a = new StaticLocal(cb1::new);

    private di3() {
    }
}
