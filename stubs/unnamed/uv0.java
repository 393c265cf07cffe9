// Stand-in for Media3's DeviceInfo: the playback device (Media3 is not served).
package unnamed;

public final class uv0 {
}
