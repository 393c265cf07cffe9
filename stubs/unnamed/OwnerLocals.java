// Stand-in for one of Compose's CompositionLocals (Compose is not served): the key the composer looks
// up; its default is CompositionLocalDefaults kind 17.
package unnamed;

public final class OwnerLocals {
    public static final StaticLocal LOCAL = new StaticLocal(new CompositionLocalDefaults(17));

    /** LocalViewModelStoreOwner.current: the owner in scope, null without one. */
    public static StoreOwner current(Composer composer) {
        Object owner = composer.consume(LOCAL);
        return owner instanceof androidx.lifecycle.ViewModelStoreOwner ? new StoreOwner((androidx.lifecycle.ViewModelStoreOwner) owner) : null;
    }
}
