// Stand-in for Compose's ProvidedValue (Compose is not served): a value given to a composition local
// for the content inside Composer.startProviders / endProviders.
package unnamed;

public final class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
