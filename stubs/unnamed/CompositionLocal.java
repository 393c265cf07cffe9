// Stand-in for Compose's CompositionLocal (Compose is not served): a key the composer looks up in
// the values provided above (Composer.consume); without one it answers its default.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocal implements lo5 {
    private final Function0 defaultFactory;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /**
     * Runs the factory on every call; Compose computes the default once.
     */
    public Object defaultValue() {
        return defaultFactory.invoke();
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
