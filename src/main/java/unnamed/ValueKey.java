/*
 * Keyed wrapper whose equality and hash both come from one KeyValue.
 */
package unnamed;

import java.util.Objects;

public final class ValueKey implements Keyed {
    public final KeyValue key;

    public ValueKey(KeyValue key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || obj.getClass() != ValueKey.class) return false;
        ValueKey other = (ValueKey) obj;
        // A null key in this instance makes equals throw NullPointerException, though Objects.hash
        // accepts it.
        return this.key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.key});
    }
}
