/*
 * One-argument Kotlin lambda whose behaviour is picked by kind, which is set by the constructor
 * used. Kind 0 takes a DisposableEffectScope and returns a CollectorAdapter over the stored
 * Function0, loading, result and scope. Kind 1 takes a PointOffset and sets loading to true. It
 * then launches a HandleWaitTask for a new JobHandle in scope, stores that job in result and calls
 * the stored Function1 with a new PointOffset holding the same packed value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WrappedCollector extends Lambda implements Function1 {
    public final int kind;
    public final Function callee;
    public final MutableValue loading;
    public final MutableValue result;
    public final CoroutineScope scope;

    public WrappedCollector(Function0 slot, MutableValue loading, MutableValue result, CoroutineScope scopeValue) {
        super(1);
        this.kind = 0;
        this.callee = slot;
        this.loading = loading;
        this.result = result;
        this.scope = scopeValue;
    }

    /**
     * Unlike the first constructor, this one takes scope before result.
     */
    public WrappedCollector(Function1 task, MutableValue loading, CoroutineScope scopeValue, MutableValue result) {
        super(1);
        this.kind = 1;
        this.callee = task;
        this.loading = loading;
        this.scope = scopeValue;
        this.result = result;
    }

    @Override
    public final Object invoke(final Object collector) {
        switch (this.kind) {
            case 0:
                ((DisposableEffectScope)collector).getClass();
                return new CollectorAdapter((Function0)this.callee, this.loading, this.result, this.scope);
            default:
                long packedValue = ((PointOffset)collector).packed;
                this.loading.setValue(Boolean.TRUE);
                final JobHandle job = new JobHandle();
                Coroutines.launch(
                        this.scope,
                        null,
                        null,
                        new HandleWaitTask(job, null, 1),
                        3
                );
                // result holds the job before the callee runs, so the callee already sees it.
                this.result.setValue(job);
                ((Function1)this.callee).invoke(new PointOffset(packedValue));
                return Unit.INSTANCE;
        }
    }
}
