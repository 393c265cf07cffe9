package unnamed;

import io.ktor.serialization.ContentConverterKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object input;
    public Object context;
    public Object output;
    public Object result;
    public int label;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering runSuspended with this continuation.
        this.label |= Integer.MIN_VALUE;
        // runSuspended is ktor's List<ContentConverter>.deserialize(body, typeInfo, charset); this frame
        // keeps its body, type info and result (FlowStep's kind 1 is the map step inside it).
        return ContentConverterKt.deserialize(null, null, null, null, this);
    }

}
