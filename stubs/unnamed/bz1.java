// Stand-in for Compose's remembered holder of a composition context (Compose is not served): a = what
// it holds.
package unnamed;

public class bz1 extends Composer.Remembered {
    public final ov4 a;

    public bz1(ov4 held) {
        this.a = held;
    }

    /**
     * This is empty here, while Compose's holder disposes the context it holds when it is
     * forgotten.
     */
    @Override
    public void forgotten() {
    }
}
