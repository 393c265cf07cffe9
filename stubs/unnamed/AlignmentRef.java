// Stand-in for a Compose alignment given by its value (Compose is not served; kind 8 = vertical top).
package unnamed;

public final class AlignmentRef {
    public final int kind;

    public AlignmentRef(int kind) {
        this.kind = kind;
    }
}
