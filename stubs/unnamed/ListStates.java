// Stand-in for Compose's rememberLazyListState(): a remembered SyncTarget (LazyListState) at the top.
package unnamed;

public final class ListStates {
    private ListStates() {
    }

    /**
     * Plain remember here; Compose's rememberLazyListState uses rememberSaveable, so there the
     * scroll position also survives recreation.
     */
    public static SyncTarget remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new SyncTarget(0, 0);
            composer.updateRememberedValue(remembered);
        }
        return (SyncTarget) remembered;
    }
}
