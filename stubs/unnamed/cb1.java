// Stand-in for the app's layout dimensions local value, short name kept from the decompiled screens:
// r = the space kept free at the bottom of a list (for the mini player), in dp.
package unnamed;

public final class cb1 {
    public float r;
}
