// Stand-in for a Ktor pipeline interceptor (a suspend lambda) of the client it captured.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SettingsLoader {
    public final SettingsFlows client;

    public SettingsLoader(SettingsFlows client, Continuation completion) {
        this.client = client;
    }
}
