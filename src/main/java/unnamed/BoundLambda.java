package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * A compiled lambda bound to a StructDescriptor; kind 24 computes the descriptor's hash code from
 * its serial name, elements and type parameters (kotlinx's hashCodeImpl).
 */
public final class BoundLambda implements Function0 {
    public final int kind;
    public final StructDescriptor descriptor;

    public BoundLambda(int kind, StructDescriptor descriptor) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        // kind is not read. Every instance hashes its descriptor, giving the same value on each
        // call for one descriptor.
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.typeDescriptors);
    }
}
