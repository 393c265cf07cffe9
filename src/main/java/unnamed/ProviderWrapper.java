/*
 * An InstanceSource whose kind decides what get returns. Kinds 0 and 1 ask a wrapped
 * InstanceSource for a value and wrap it in a new component object on every call. Any other kind,
 * such as the 2 used by ofInstance, returns the stored object itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderWrapper implements InstanceSource {

    public final int kind;
    public final Object delegate;

    public ProviderWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public static ProviderWrapper ofInstance(Object instance) {
        // A null instance throws NullPointerException with the message below instead of producing
        // a wrapper.
        if (instance != null) {
            return new ProviderWrapper(2, instance);
        }
        Intrinsics.throwJavaNpe("instance cannot be null");
        return null;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                InstanceSource provider = (InstanceSource) this.delegate;
                ComponentConfig config = (ComponentConfig) provider.get();
                return new ConfiguredComponent(config);
            }
            case 1: {
                InstanceSource provider = (InstanceSource) this.delegate;
                ComponentStore store = (ComponentStore) provider.get();
                return new StoredComponent(store);
            }
            default: {
                return this.delegate;
            }
        }
    }
}
