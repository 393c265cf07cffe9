// Stand-in for Compose's TextUnitType (Compose is not served).
package unnamed;

public enum UnitType {
    UNSPECIFIED, SP, EM
}
