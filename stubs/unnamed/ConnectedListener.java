// Stand-in for Play Services' GoogleApiClient.ConnectionCallbacks.
package unnamed;

public interface ConnectedListener {
}
