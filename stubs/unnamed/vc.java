// Stand-in holder for Compose's Android locals under the short name the decompiled composables use
// (Compose is not served): a = LocalConfiguration, b = LocalContext.
package unnamed;

public final class vc {
    public static final StaticLocal a = new StaticLocal(() -> Composer.current.context.getResources().getConfiguration());
    public static final StaticLocal b = ContextLocal.LOCAL;

    /** LocalView: the ComposeView composing. */
    public static final StaticLocal f = new StaticLocal(() -> null);

    static {
        ComposeView.ROOT_LOCALS.put(f, view -> view);
    }

    private vc() {
    }
}
