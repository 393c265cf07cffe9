// Stand-in for Crashlytics' core (Firebase is not served): records the custom keys it is given,
// set through its key store's executor, instead of sending them with crash reports.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CrashlyticsCore {
    public final KeyStore keyStore = new KeyStore();

    public static final class KeyStore {
        public final Executor executor = new TaskExecutor();
        public final Map<String, String> customKeys = new LinkedHashMap<>();
    }
}
