// Stand-in for Compose's RememberObserver (Compose is not served): told when the object it is
// remembered as is abandoned (b), forgotten (c) or remembered (d).
package unnamed;

public interface RememberObserver {
    void b();

    void c();

    void d();
}
