// Stand-in for the provider type of ValueHolderProvider's unserved library (DI): get gives its value.
package unnamed;

public interface qr5 {
    Object get();
}
