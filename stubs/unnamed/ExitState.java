// Stand-in for Compose's EnterExitState (Compose is not served).
package unnamed;

public enum ExitState {
    PreEnter,
    Visible,
    PostExit
}
