// Stand-in holder for Compose's composer keys under the short name the decompiled code uses (Compose
// is not served): e = the data key of a remembered composition context group.
package unnamed;

public final class jm0 {
    public static final Object e = new Object();

    private jm0() {
    }
}
