// The restart block of CommonUtil.SettingsScaffold.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one SettingsScaffold call so the runtime can rerun that call later;
 * invoke takes the composer as its first argument and ignores the second.
 */
public final class SettingsScaffoldRestart implements Function2 {
    public final String title;
    public final String titleTag;
    public final Function0 onBack;
    public final Function2 actions;
    public final TrackedLambda content;
    public final int changed;
    public final int defaults;

    public SettingsScaffoldRestart(String title, String titleTag, Function0 onBack, Function2 actions, TrackedLambda content, int changed, int defaults) {
        this.title = title;
        this.titleTag = titleTag;
        this.onBack = onBack;
        this.actions = actions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs bit 0 into the changed flags, marking the rerun as forced as Compose restart blocks
        // do, while defaults passes through as first given.
        CommonUtil.SettingsScaffold(title, titleTag, onBack, actions, content, (CompositionWriter) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
