// Stand-in for Compose's PressInteraction.Press (Compose is not served): a press at a position
// (packed x, y floats).
package unnamed;

public final class PressEvent {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
