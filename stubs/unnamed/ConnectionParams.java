// Stand-in for the connection settings a Session is created with (Media3 is not served).
package unnamed;

public final class ConnectionParams {
}
