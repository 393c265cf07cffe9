// Stand-in for Kotlin's FunctionReferenceImpl as the decompiled bound references call it: their
// renamed base took a seventh int (a variant tag of the merged class) that the real constructor
// lacks; it is dropped, the rest goes to kotlin.jvm.internal.FunctionReferenceImpl.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class BoundFunctionReference extends FunctionReferenceImpl {
    /** The bound receiver (FunctionReferenceImpl's receiver) under the decompiled callers' name. */
    public final Object s;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.s = receiver;
    }
}
