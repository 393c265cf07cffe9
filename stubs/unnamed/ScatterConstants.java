// Stand-in for androidx.collection's EmptyGroup (metadata of an empty scatter map: every slot empty, then the sentinel).
package unnamed;

public final class ScatterConstants {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private ScatterConstants() {
    }
}
