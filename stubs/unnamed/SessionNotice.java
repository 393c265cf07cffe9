// Stand-in for the notice of Media3's legacy controller release (Media3 is not served).
package unnamed;

public final class SessionNotice {
}
