// Stand-in for Compose's Composer.Empty (Compose is not served): what rememberedValue answers for a
// slot nothing was stored in yet. The decompiled callers also name it em0.a.
package unnamed;

public final class ComposerSentinels {
    public static final Object EMPTY = SharedInstances.EMPTY;
}
