// Stand-in for the remote end a ResultCallback answers (Media3's controller stub; not served).
package unnamed;

public final class RemoteHandle {
}
