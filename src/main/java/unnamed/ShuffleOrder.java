/*
 * Immutable value made of an index list, a length and a seed; equals and hashCode cover all three.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Longs;
import java.util.List;

public final class ShuffleOrder {
    public final ImmutableList indices;
    public final int length;
    public final long seed;

    public ShuffleOrder(List indices, int length, long seed) {
        // copyOf rejects null elements and is not affected by later changes to the caller's list.
        this.indices = ImmutableList.copyOf(indices);
        this.length = length;
        this.seed = seed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShuffleOrder)) return false;
        ShuffleOrder other = (ShuffleOrder) o;
        return this.indices.equals(other.indices) &&
                this.length == other.length &&
                this.seed == other.seed;
    }

    @Override
    public int hashCode() {
        // For example, indices hashing to 1, a length of 2 and a seed of 0 give 31 * (31 + 2) + 0
        // = 1023.
        return Longs.hashCode(seed) + (31 * (31 * indices.hashCode() + length));
    }
}
