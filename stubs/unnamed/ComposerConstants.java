// Stand-in for Compose's Composer.Empty as CommonUtil names it (Compose is not served): ComposerSentinels.EMPTY.
package unnamed;

public final class ComposerConstants {
    public static final SharedInstances EMPTY = SharedInstances.EMPTY;

    private ComposerConstants() {
    }
}
