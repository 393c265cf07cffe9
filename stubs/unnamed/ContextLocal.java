// Stand-in for Compose's LocalContext (Compose is not served): the Context of the ComposeView being
// composed. The decompiled callers also name it vc.b.
package unnamed;

public final class ContextLocal {
    public static final StaticLocal LOCAL = new StaticLocal(() -> Composer.current.context);
}
