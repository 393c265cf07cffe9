// Stand-in for Compose's BiasAlignment.Vertical (Compose is not served): -1 top, 0 center, 1 bottom.
package unnamed;

public final class c00 {
    public final float bias;

    public c00(float bias) {
        this.bias = bias;
    }
}
