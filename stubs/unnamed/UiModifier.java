// Stand-in for Compose's Modifier interface as the storage screen (CommonUtil) declares it (Compose is
// not served): Modifier implements it.
package unnamed;

public interface UiModifier {
    Modifier then(Modifier other);
}
