// Stand-in for the decompiler's switch map over SwipeDirection (1-based case numbers by ordinal).
package unnamed;

public final class SwipeDirectionMappings {
    public static final int[] $SwitchMap$unnamed$SwipeDirection = {1, 2, 3};

    private SwipeDirectionMappings() {
    }
}
