// Stand-in for Ktor's pipeline phases the decompiled plugin (QueryDispatcher case 10) intercepts.
package unnamed;

public final class SettingsKeys {
    public static final Object LOCALE = "Before";
    public static final Object SETTINGS = "Receive";

    private SettingsKeys() {
    }
}
