// Stand-in holder for Kotlin's when-exhaustiveness failure under the short name the decompiled code
// uses: a() throws NoWhenBranchMatchedException.
package unnamed;

public final class nh0 {
    private nh0() {
    }

    public static void a() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
