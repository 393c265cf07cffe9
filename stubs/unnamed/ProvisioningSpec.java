// Stand-in for the session part of Media3's DRM configuration (Media3 is not served).
package unnamed;

public final class ProvisioningSpec {
}
