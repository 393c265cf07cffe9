// Stand-in for an androidx.core constant read before insets are requested again (not served).
package unnamed;

public final class ViewFlags {
    public static final int value = 0;
}
