// Stand-in for Media3's UnsupportedDrmException (Media3 is not served): the device has no DRM
// support for the content's scheme.
package unnamed;

public final class UnsupportedSchemeError extends Exception {
}
