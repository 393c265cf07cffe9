// Stand-in for Compose's Modifier.testTag as the sheets name it (Compose is not served): the view's tag.
package unnamed;

public final class TestTags {
    private TestTags() {
    }

    public static ModifierChain withTag(Modifier modifier, String tag) {
        return new ModifierChain(Modifier.testTag(modifier, tag));
    }
}
