// Stand-in for Compose's AndroidCompositionLocals (Compose is not served): LocalContext.
package unnamed;

public final class AndroidLocals {
    public static final CompositionLocal LocalContext = ContextLocal.LOCAL;
}
