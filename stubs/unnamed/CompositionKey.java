// Stand-in for a Compose CompositionLocal as the sheets name its type (Compose is not served).
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionKey extends CompositionLocal {
    public CompositionKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
