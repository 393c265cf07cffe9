// Stand-in holder for Firebase components' argument check under the short name the decompiled code
// uses: r throws IllegalArgumentException(prefix + name + suffix).
package unnamed;

public final class lz4 {
    private lz4() {
    }

    public static void r(String prefix, Object name, String suffix) {
        throw new IllegalArgumentException(prefix + name + suffix);
    }
}
