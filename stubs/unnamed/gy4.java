// Stand-in holder for kotlin.Result.exceptionOrNull under the short name the decompiled code uses.
package unnamed;

public final class gy4 {
    private gy4() {
    }

    public static Throwable a(Object result) {
        return result instanceof fy4 ? ((fy4) result).a : null;
    }
}
