// Stand-in holder for Compose's background modifier under the short name the decompiled composables
// use (Compose is not served): hands on to Modifier.background.
package unnamed;

public final class lp6 {
    private lp6() {
    }

    public static Modifier l(Modifier modifier, long color, Object shape) {
        return Modifier.background(modifier, color, shape);
    }
}
