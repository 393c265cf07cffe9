// Stand-in for Coil's Scale (Coil is not served): FILL covers the target size, FIT fits inside it.
package unnamed;

public enum Scale {
    FILL,
    FIT
}
