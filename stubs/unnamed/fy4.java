// Stand-in for kotlin.Result.Failure as the decompiled runCatching builds it (short name kept): the
// failed outcome, holding its exception.
package unnamed;

public final class fy4 {
    public final Throwable a;

    public fy4(Throwable exception) {
        this.a = exception;
    }
}
