// Stand-in for a renamed static holder (short name kept from the first commit's calls): string
// concatenation helpers, an error builder and Compose's composite-key-hash updater steps.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class jd3 {
    private jd3() {
    }

    /** a + b + c. */
    public static String j(String a, Object b, String c) {
        return a + b + c;
    }

    /** n + suffix (e.g. "3 episodes"). */
    public static String f(int n, String suffix) {
        return n + suffix;
    }

    /** The exception a failed state check throws. */
    public static IllegalStateException c(String message) {
        return new IllegalStateException(message);
    }

    /** Sets the node's composite key hash when it changed, then applies it (ComposeUiNode.SetCompositeKeyHash). */
    public static void u(int hash, Composer composer, Function2 setKeyHash, Composer nodeComposer, Function1 applyKeyHash) {
        ComposeUtils.recordIfChanged(setKeyHash, composer, hash);
        ComposeUtils.recordEffect(nodeComposer, applyKeyHash);
    }

    /** Stores the new key hash and sets it on the node (the caller has checked it changed). */
    public static void t(int hash, Composer composer, int value, Function2 setKeyHash) {
        composer.h0(hash);
        composer.b(setKeyHash, value);
    }

    /** String concatenation of five parts. */
    public static String k(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** A StringBuilder holding a + b + c. */
    public static StringBuilder q(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
