// Stand-in for Coil's Dimension (Coil is not served): PixelSize or UndefinedSize.
package unnamed;

public abstract class SizeDimension {
}
