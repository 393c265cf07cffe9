/*
 * Resumption state for CfMetadataClient.testConnection. invokeSuspend stores the incoming result
 * in firstArg, then calls testConnection again with two nulls and this object, so that call
 * continues from the state kept here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    public Object firstArg;
    public int labelBits;
    public final CfMetadataClient owner;

    public CoroutineStateMachine(CfMetadataClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.firstArg = result;
        // Marks the state machine as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.testConnection(null, null, this);
    }
}
