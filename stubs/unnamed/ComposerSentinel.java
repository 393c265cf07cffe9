// Stand-in for Compose's Composer.Empty as the media-source screens name it (Compose is not served):
// the composer's own sentinel (ComposerSentinels.EMPTY).
package unnamed;

public final class ComposerSentinel {
    public static final Object EMPTY = ComposerSentinels.EMPTY;
}
