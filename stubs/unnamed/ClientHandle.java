// Stand-in for Play Services' Api.Client (Play Services is not served).
package unnamed;

public interface ClientHandle {
}
