// Stand-in holder for Compose's slot-table steps under the short name the decompiled code uses
// (Compose is not served): z marks the group being inserted, which the stand-in's slots do not need.
package unnamed;

public final class pj5 {
    private pj5() {
    }

    public static void z(Composer composer) {
    }
}
