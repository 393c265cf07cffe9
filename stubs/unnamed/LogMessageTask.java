// Stand-in for Crashlytics' log task (Firebase is not served): keeps a log line, with the
// milliseconds since the core started, in the core's log.
package unnamed;

public final class LogMessageTask implements Runnable {
    public final CrashlyticsCore core;
    public final long elapsedMs;
    public final String message;

    public LogMessageTask(CrashlyticsCore core, long elapsedMs, String message) {
        this.core = core;
        this.elapsedMs = elapsedMs;
        this.message = message;
    }

    @Override
    public void run() {
        core.logLines.add(elapsedMs + " " + message);
    }
}
