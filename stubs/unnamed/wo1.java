// Stand-in holder for a string helper under the short name the decompiled code uses: k = prefix + n + suffix.
package unnamed;

public final class wo1 {
    private wo1() {
    }

    public static String k(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
