// Stand-in for Play Services' flag store (not served): the store a setting belongs to. Its settings
// are only created here, so it holds nothing yet.
package unnamed;

public final class SettingsStore {
}
