// Stand-in for Coil's Extras.Key (Coil is not served): a request extra with its default value.
package unnamed;

public final class i73 {
    public final Object defaultValue;

    public i73(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
