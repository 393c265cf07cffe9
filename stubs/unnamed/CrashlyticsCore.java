// Stand-in for Crashlytics' core (Firebase is not served): records the custom keys it is given,
// set through its key store's executor, and the log lines it is given (ms since start, text) on its
// common worker, instead of sending them with crash reports.
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CrashlyticsCore {
    public final KeyStore keyStore = new KeyStore();
    public final long startTime = System.currentTimeMillis();
    public final Executors executors = new Executors();
    public final List<String> logLines = new CopyOnWriteArrayList<>();

    public static final class Executors {
        public final ExecutorService commonWorker = MoreExecutors.newDirectExecutorService();
    }

    public static final class KeyStore {
        public final Executor executor = new TaskExecutor();
        public final Map<String, String> customKeys = new LinkedHashMap<>();
    }
}
