// Stand-in for Compose's TextDecoration (Compose is not served): 1 = underline, 2 = line-through.
package unnamed;

public final class DecorationFlags {
    public final int mask;

    public DecorationFlags(int mask) {
        this.mask = mask;
    }

    public boolean contains(DecorationFlags other) {
        return (mask | other.mask) == mask;
    }
}
