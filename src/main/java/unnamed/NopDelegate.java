/*
 * Supplies a vf1 whose seven overridden hooks, a through f and g, each throw IllegalStateException
 * as soon as they are called, so any use of this delegate against a SqlConnection fails
 * immediately instead of doing nothing.
 */
package unnamed;

public final class NopDelegate extends vf1 {
    @Override
    public final void a(SqlConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void b(SqlConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void c(SqlConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void d(SqlConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void e(SqlConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void f(SqlConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final n5 g(SqlConnection connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Only forwards the number and two strings to vf1; no state of its own is kept.
     */
    public NopDelegate(int i, String str, String str2) {
        super(i, str, str2);
    }
}
