// Stand-in for the app's empty-state view (icon, title, modifier, message, action, compact, test tag): a
// column tagged with the test tag holding the icon, title, message and, with an action, a button.
package unnamed;

import kotlin.Unit;

public final class EmptyStates {
    private EmptyStates() {
    }

    public static void emptyState(ThemeState icon, String title, Modifier modifier, String message, ActionWrapper action, boolean compact,
            String testTag, Composer composer, int changed, int defaults) {
        Modifier tagged = Modifier.testTag(modifier == null ? EmptyModifier.INSTANCE : modifier, testTag);
        Widgets.surface(tagged, (c, ch) -> {
            Composer inner = (Composer) c;
            Widgets.icon(icon, title, EmptyModifier.INSTANCE, ColorValues.Unspecified, inner, 0, 0);
            Widgets.text(title, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, inner, 0, 0, 0);
            if (message != null) {
                Widgets.text(message, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, inner, 0, 0, 0);
            }
            inner.startReplaceGroup(action != null ? 1 : 2);
            if (action != null) {
                Widgets.button(action.onClick, Modifier.testTag(EmptyModifier.INSTANCE, testTag + "_action"), true, null, null, null,
                        (scope, c2, ch2) -> {
                            Widgets.text("Connect", EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                                    (Composer) c2, 0, 0, 0);
                            return Unit.INSTANCE;
                        }, inner, 0, 0);
            }
            inner.endGroup();
            return Unit.INSTANCE;
        }, composer, changed);
    }
}
