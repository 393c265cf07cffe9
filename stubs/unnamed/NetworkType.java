// Stand-in for WorkManager's NetworkType (WorkManager is not served): the required network type.
package unnamed;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
