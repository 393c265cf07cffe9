// Stand-in for the owner that hosts a composition in its view (Compose is not served).
package unnamed;

public final class ComposeOwnerHost {
    public final ComposeView composeView;

    public ComposeOwnerHost(ComposeView composeView) {
        this.composeView = composeView;
    }
}
