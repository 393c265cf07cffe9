/*
 * Launch action that holds an activity destination, launcher scope, icon and optional request
 * code, and returns them from LaunchAction's overridden getters. It passes 18 to the superclass
 * constructor, and requestCode may be null because it is a boxed Integer.
 */
package unnamed;

public final class MainActivityAction extends LaunchAction {
    public final ActivityDestination source;
    public final LaunchScope launcherScope;
    public final ActionIcon icon;
    public final Integer requestCode;

    public MainActivityAction(
            final ActivityDestination source,
            final LaunchScope launcherScope,
            final ActionIcon icon,
            final Integer requestCode
    ) {
        super(18);
        this.source = source;
        this.launcherScope = launcherScope;
        this.icon = icon;
        this.requestCode = requestCode;
    }

    @Override
    public final ActionIcon getIcon() {
        return icon;
    }

    @Override
    public final Integer getRequestCode() {
        return requestCode;
    }

    @Override
    public final Destination getSource() {
        return source;
    }
}
