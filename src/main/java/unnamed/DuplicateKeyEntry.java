/*
 * Records a key seen with two values and turns it into an IllegalArgumentException on request;
 * nothing is thrown here.
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object value1, Object value2) {
        this.key = key;
        this.firstValue = value1;
        this.secondValue = value2;
    }

    /**
     * Example: key "a" with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + '=' + this.firstValue + " and " + this.key + '=' + this.secondValue);
    }
}
