// Stand-in for the pair of resources StateActionTask case 2 releases together.
package unnamed;

public final class Tuple2 {
    public final Part first;
    public final Part second;

    public Tuple2(Part first, Part second) {
        this.first = first;
        this.second = second;
    }

    public interface Part {
        void release();
    }
}
