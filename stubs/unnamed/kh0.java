// Stand-in holder for Material's LocalColorScheme under the short name the decompiled composables use
// (Compose is not served): a = ColorsLocal.LOCAL.
package unnamed;

public final class kh0 {
    public static final StaticLocal a = ColorsLocal.LOCAL;

    private kh0() {
    }
}
