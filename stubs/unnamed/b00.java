// Stand-in for Compose's BiasAlignment.Horizontal (Compose is not served): -1 start, 0 center, 1 end.
package unnamed;

public final class b00 {
    public final float bias;

    public b00(float bias) {
        this.bias = bias;
    }
}
