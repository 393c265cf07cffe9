// Stand-in for the default entry of the converter registry (ResultDispatcher case 17).
package unnamed;

public final class RegistryEntry {
}
