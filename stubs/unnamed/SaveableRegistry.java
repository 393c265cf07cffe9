// Stand-in for Compose's SaveableStateRegistry (Compose is not served): nothing is saved across processes here.
package unnamed;

public interface SaveableRegistry {
}
