// Stand-in for LocalSaveableStateRegistry (Compose is not served): none unless provided.
package unnamed;

public final class SaveableLocals {
    public static final LocalKey LOCAL_REGISTRY = new LocalKey(() -> null);

    private SaveableLocals() {
    }
}
