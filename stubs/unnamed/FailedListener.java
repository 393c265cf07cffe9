// Stand-in for Play Services' GoogleApiClient.OnConnectionFailedListener.
package unnamed;

public interface FailedListener {
}
