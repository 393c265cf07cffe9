// Stand-in for kotlinx's unboxState: the stand-in keeps states unboxed.
package unnamed;

public final class StateBoxing {
    private StateBoxing() {
    }

    public static Object unbox(Object state) {
        return state;
    }
}
