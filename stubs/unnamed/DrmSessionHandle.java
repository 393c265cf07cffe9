// Stand-in for Media3's DrmSession (Media3 is not served): a session opened for protected content.
package unnamed;

public interface DrmSessionHandle {
}
