// Stand-in for the launch-action base of the unserved library MainActivityAction comes from: the action's
// kind code and the getters its subclasses fill in.
package unnamed;

public abstract class LaunchAction {
    public final int kind;

    public LaunchAction(int kind) {
        this.kind = kind;
    }

    public abstract ActionIcon getIcon();

    public abstract Integer getRequestCode();

    public abstract Destination getSource();
}
