// Stand-in for Compose helpers the decompiled callers merge: Updater's key-hash step (setKeyHash), a
// layout's content followed by endNode (contentAndEnd), and "n suffix" texts (withSuffix).
package unnamed;

public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static void setKeyHash(int keyHash, Composer composer, NodeUpdater setKeyHash, Composer effectComposer, KeyHashApplier applyKeyHash) {
        LayoutHelpers.updateKeyHash(keyHash, composer, setKeyHash, effectComposer, applyKeyHash);
    }

    public static void contentAndEnd(int changed, ComposableLambda content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.endNode();
    }

    public static String withSuffix(int count, String suffix) {
        return count + suffix;
    }
}
