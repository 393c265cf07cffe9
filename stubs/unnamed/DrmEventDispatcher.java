// Stand-in for Media3's DrmSessionEventListener.EventDispatcher (Media3 is not served): where the
// DRM session events of a stream go.
package unnamed;

public final class DrmEventDispatcher {
}
