// Stand-in for the converter registry of ResultDispatcher case 17: its default entry.
package unnamed;

public final class Registry {
    public static final RegistryEntry DEFAULT = new RegistryEntry();

    private Registry() {
    }
}
