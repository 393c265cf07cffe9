// Stand-in for Compose's SecureFlagPolicy (Compose is not served): whether a dialog's window takes
// FLAG_SECURE from its parent, always or never.
package unnamed;

public enum SettingMode {
    Inherit,
    SecureOn,
    SecureOff
}
