// Stand-in for Compose's LiveRegionMode (Compose is not served): how a changed node is announced.
package unnamed;

public enum AttachMode {
    STANDARD, ASSERTIVE
}
