// Stand-in for Compose's DialogProperties (Compose is not served): the stand-in dialog is shown in
// place inside the ComposeView, so there is nothing for it to configure.
package unnamed;

public final class d71 {
}
