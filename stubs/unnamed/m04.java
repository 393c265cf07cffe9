// Stand-in for kotlin.Pair as the decompiled composables read it (short name kept): r = first, s = second.
package unnamed;

public final class m04 {
    public final Object r;
    public final Object s;

    public m04(Object first, Object second) {
        this.r = first;
        this.s = second;
    }
}
