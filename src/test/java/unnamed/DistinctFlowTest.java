/*
 * Collects DistinctFlow over ordinary kotlinx-coroutines flows through a blocking helper. It
 * checks that consecutive equal values are dropped, nulls included. It also checks that an
 * upstream exception reaches the caller unchanged, after the values that had already passed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

// DistinctFlow (the first commit's distinctUntilChanged operator) collected on kotlinx-coroutines.
public class DistinctFlowTest {

    /**
     * runBlocking is called from Java with an explicit suspend lambda; toCollection appends into
     * the caller's list, so the caller still holds the values collected so far when collection
     * throws.
     */
    private static List<Object> collect(Flow flow, List<Object> into) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toCollection(new DistinctFlow(flow), into, (Continuation) continuation));
        return into;
    }

    @Test
    public void dropsRepeatsButKeepsTheFirstValueEvenWhenNull() throws InterruptedException {
        List<Object> seen = collect(FlowKt.flowOf(null, null, 1, 1, 2, 2, 2, 1, null), new ArrayList<>());
        // Trace: first null kept, second dropped, 1 kept, repeat dropped, 2 kept, two repeats
        // dropped, 1 kept as it differs from 2, null kept as it differs from 1.
        assertEquals(Arrays.asList(null, 1, 2, 1, null), seen);
    }

    @Test
    public void anUpstreamFailureReachesTheCollectorAfterTheDistinctValues() throws InterruptedException {
        IllegalStateException boom = new IllegalStateException("upstream failed");
        Flow failing = (collector, continuation) -> {
            // toCollection's collector never suspends, so the emits can be called one after another.
            collector.emit("a", continuation);
            collector.emit("a", continuation);
            collector.emit("b", continuation);
            throw boom;
        };
        List<Object> seen = new ArrayList<>();
        try {
            collect(failing, seen);
            fail("the upstream failure was swallowed");
        } catch (IllegalStateException e) {
            // assertSame requires that the very object thrown upstream is rethrown, not wrapped.
            assertSame(boom, e);
        }
        // The second "a" was dropped before the throw, so only two values reached the list.
        assertEquals(Arrays.asList("a", "b"), seen);
    }
}
