// Stand-in for activity-compose's ManagedActivityResultLauncher (not served), short name kept: the
// remembered launcher over its holder.
package unnamed;

public final class n43 {
    public final k4 holder;

    public n43(k4 holder) {
        this.holder = holder;
    }
}
