// Stand-in for androidx.activity's ActivityResultContract (not served), short name kept; the
// decompiled code's merged static E(node) is Compose semantics' "hidden from accessibility" check.
package unnamed;

public class ni0 {
    /** Whether the node is hidden (its configuration holds x75.i). */
    public static boolean E(t75 node) {
        return node.d.r.c(x75.i);
    }
}
