// Stand-in for the Compose helpers CommonUtil names (the key-hash update, invoking a content lambda; a string template).
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer effectComposer, NodeCallbacks applyKeyHash) {
        LayoutHelpers.updateKeyHash(keyHash, composer, setKeyHash, effectComposer, applyKeyHash);
    }

    /** Runs a layout's content lambda (its scope receiver is not modelled). */
    public static void invokeContent(int changed, TrackedLambda content, Composer composer, boolean isNode) {
        content.invokeContent(composer, changed);
        composer.endGroup(isNode);
    }

    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }
}
