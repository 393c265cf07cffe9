// Stand-in for Compose's TypefaceResult.Immutable: a typeface resolved once and for all.
package unnamed;

public final class ImmutableTypefaceLookup implements TypefaceLookup {
    public final Object value;

    public ImmutableTypefaceLookup(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
