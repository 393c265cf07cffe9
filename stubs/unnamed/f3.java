// Stand-in for Compose's AccessibilityManager (Compose is not served), short name kept: the timeout a
// snackbar stays for (as given: no accessibility service extends it).
package unnamed;

public final class f3 {
    public long a(long originalTimeoutMs, boolean containsIcons, boolean containsText, boolean containsControls) {
        return originalTimeoutMs;
    }
}
