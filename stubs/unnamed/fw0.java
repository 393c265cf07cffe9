// Stand-in for Firebase's graph key (CycleDetector.Dep; Firebase is not served): an interface and
// whether it is a set; equal for equal parts.
package unnamed;

public final class fw0 {
    public final dr4 a;
    public final boolean b;

    public fw0(dr4 anInterface, boolean set) {
        this.a = anInterface;
        this.b = set;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fw0 && ((fw0) other).a.equals(a) && ((fw0) other).b == b;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() ^ 1000003) * 1000003 ^ Boolean.hashCode(b);
    }
}
