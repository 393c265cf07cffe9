/*
 * Enum naming two spring variants, Lsq2 and Impulse.
 */
package unnamed;

public enum SpringType { 
    Lsq2,
    Impulse;

    private SpringType() {}
}
