// Stand-in for Compose's UnionInsets (WindowInsets.union).
package unnamed;

public final class UnionInsets extends InsetsValue {
    public final InsetsValue first;
    public final InsetsValue second;

    public UnionInsets(InsetsValue first, InsetsValue second) {
        this.first = first;
        this.second = second;
    }
}
