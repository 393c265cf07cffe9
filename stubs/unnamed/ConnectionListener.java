// Stand-in for a connection callback (Play Services' ConnectionCallbacks, Media3's controller
// connection): is told when a connection is made.
package unnamed;

public interface ConnectionListener {
}
