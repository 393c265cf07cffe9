// Stand-in holder for Compose's Composer.Empty under the short name the decompiled composables use
// (Compose is not served): a = ComposerSentinels.EMPTY.
package unnamed;

public final class em0 {
    public static final Object a = ComposerSentinels.EMPTY;

    private em0() {
    }
}
