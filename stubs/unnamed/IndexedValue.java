// Stand-in for Kotlin's IndexedValue: an item and its index.
package unnamed;

/**
 * Has no equals or hashCode, unlike Kotlin's data class IndexedValue.
 */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
