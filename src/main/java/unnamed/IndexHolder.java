/*
 * Immutable wrapper around one int index, set once at construction.
 */
package unnamed;

public final class IndexHolder {

    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
