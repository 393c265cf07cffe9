// Stand-in for activity-compose's ActivityResultLauncherHolder (not served), short name kept: a = the
// registry key the launcher launches with, set while registered.
package unnamed;

public final class k4 {
    public String a;
}
