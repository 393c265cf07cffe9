// Stand-in for androidx.core's WindowInsetsAnimationCompat (androidx.core is not served): a is its
// implementation; a.b() = getDurationMillis().
package unnamed;

public final class pg6 {
    public final Impl a;

    public pg6(long durationMillis) {
        this.a = new Impl(durationMillis);
    }

    public static final class Impl {
        private final long durationMillis;

        Impl(long durationMillis) {
            this.durationMillis = durationMillis;
        }

        public long b() {
            return durationMillis;
        }
    }
}
