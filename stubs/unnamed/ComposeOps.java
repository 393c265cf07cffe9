// Stand-in for Compose's liveRegion semantics setter (Compose is not served): gives the semantics
// receiver its live-region mode (ResultDispatcher case 11).
package unnamed;

public final class ComposeOps {
    public static final ResultSource LIVE_REGION = new ResultSource("LiveRegion");

    private ComposeOps() {
    }

    public static void attach(ComposeHolder holder, AttachMode mode) {
        holder.onResult(LIVE_REGION, mode);
    }
}
