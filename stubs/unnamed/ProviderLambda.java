// Stand-in for the content of CommonUtil's SaveableStateHost under its registry (kind 15): the content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProviderLambda implements Function2, LambdaBlock {
    public final int kind;
    public final TrackedLambda content;
    public final RegistryWrapper registry;

    public ProviderLambda(int kind, TrackedLambda content, RegistryWrapper registry) {
        this.kind = kind;
        this.content = content;
        this.registry = registry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, 0);
    }
}
