// Stand-in for Coil's Precision (Coil is not served): INEXACT lets the decoder stop at a larger
// size than asked (never upscaling).
package unnamed;

/**
 * Coil's Precision also has AUTOMATIC, which this stub leaves out.
 */
public enum Precision {
    EXACT,
    INEXACT
}
