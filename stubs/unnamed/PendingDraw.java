// Stand-in for a Compose draw pass waiting for layout (Compose is not served).
package unnamed;

public final class PendingDraw {
    public boolean needsDraw;
}
