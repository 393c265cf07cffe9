package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Wraps the flow r and forwards collection to it; the job is stored alongside it.
 */
public final class ps4 implements tf5, tr1, jy1 {
    public final tf5 r;
    private final jj2 job;

    public ps4(wf5 r, jn5 job) {
        this.r = r;
        this.job = job;
    }

    @Override
    public final Object a(ur1 flowCollector, Continuation continuation) {
        return r.a(flowCollector, continuation);
    }

    @Override
    public final tr1 b(ks0 context, int capacity, y30 overflow) {
        // Fusing with a new context or buffer goes through xf5.d, which is given this wrapper.
        return xf5.d(this, context, capacity, overflow);
    }
}
