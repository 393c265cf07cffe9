// Stand-in for Coil's CrossfadeTransition (Coil is not served): the result is shown through a
// FadePainter.
package unnamed;

public final class FadeTransition {
}
