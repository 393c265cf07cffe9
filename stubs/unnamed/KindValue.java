// Stand-in for a Compose semantics value class holding an int kind (Compose is not served).
package unnamed;

public final class KindValue {
    public final int value;

    public KindValue(int value) {
        this.value = value;
    }
}
