// Stand-in for Crashlytics' set-custom-key task (Firebase is not served): stores the key and value
// in the core's key store. Kind 4, the only one the Application passes, is the custom-key case.
package unnamed;

public final class SetCustomKeyTask implements Runnable {
    private final CrashlyticsCore core;
    private final String key;
    private final String value;

    public SetCustomKeyTask(CrashlyticsCore core, String key, String value, int kind) {
        this.core = core;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        core.keyStore.customKeys.put(key, value);
    }
}
