// Stand-in for Play Services' ClientSettings.
package unnamed;

public class ClientSettings {
}
