// Stand-in for Compose's KeyboardOptions (Compose is not served): the keyboard type and the mask of
// the arguments left at their defaults; the stand-in's EditText does not use them.
package unnamed;

public final class hn2 {
    public final int keyboardType;

    public hn2(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
    }
}
