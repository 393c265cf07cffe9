// Stand-in for Firebase's Dependency (Firebase is not served): a (the interface it needs), b (1
// required, 2 set), c (0 direct, else provider/deferred).
package unnamed;

public final class c61 {
    public final dr4 a;
    public final int b;
    public final int c;

    public c61(dr4 anInterface, int type, int injection) {
        this.a = anInterface;
        this.b = type;
        this.c = injection;
    }
}
