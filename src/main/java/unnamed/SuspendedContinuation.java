/*
 * Coroutine continuation carrying mutable slots for StateMachineOwner.resumeWith: a list, a map,
 * an iterator, a spec and counters. Resuming stores the result, sets the top bit of index and
 * calls resumeWith again with the owner, two null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Continuation state for StateMachineOwner.resumeWith.
public final class SuspendedContinuation extends ContinuationImpl {
    public int size;
    public Object result;
    public int index;
    public StateMachineOwner self;
    public List items;
    public Map entries;
    public Iterator iterator;
    public SmartSpec spec;
    public int cursor;
    public final StateMachineOwner owner;

    public SuspendedContinuation(StateMachineOwner self, ContinuationImpl completion) {
        super(completion);
        this.owner = self;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.index |= Integer.MIN_VALUE;
        return StateMachineOwner.resumeWith(this.owner, null, null, this);
    }
}
