// Stand-in for Compose's MutableInteractionSource() as the player screen names it (Compose is not
// served): a new lm3.
package unnamed;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static lm3 interactionSource(Composer composer) {
        return new lm3();
    }
}
