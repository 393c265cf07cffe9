// Stand-in for the Ktor client a decompiled plugin installs on: its send and receive pipelines.
package unnamed;

public final class SettingsFlows {
    public final StateScope scope = new StateScope(null);
    public final StateScope flows = new StateScope(null);
}
