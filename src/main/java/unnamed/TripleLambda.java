// Two Storage lambdas: kind 16, the settings scaffold's top bar (a Back button tagged settings_back, the title tagged titleTag); kind 20, the restart block of CommonUtil.StorageSettingsScreen.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TripleLambda implements Function2, LambdaBlock {
    public final int kind;
    public final int changed;
    public final Object a;
    public final Object b;
    public final Object c;

    /**
     * Top-bar constructor: changed becomes 0, and title, titleTag and onBack go into a, b and c,
     * the fields the branch for kinds other than 20 reads.
     */
    public TripleLambda(Object title, Object titleTag, Object onBack, int kind) {
        this(0, kind, title, titleTag, onBack);
    }

    public TripleLambda(int changed, int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.changed = changed;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Kind 20 reads a and b as the two Function0 callbacks and c as the view model, and calls
        // StorageSettingsScreen again with the lowest flag bit set.
        if (kind == 20) {
            CommonUtil.StorageSettingsScreen((Function0) a, (Function0) b, (StorageViewModel) c, (CompositionWriter) composer, changed | 1);
            return Unit.INSTANCE;
        }
        // Any other kind draws the bar: an enabled button that runs c and shows the text Back,
        // then the title a.
        Composer bar = (Composer) composer;
        Widgets.button((Function0) c, Modifier.testTag(EmptyModifier.INSTANCE, "settings_back"), true, null, null, null, (s, bc, ch) -> {
            Widgets.text("Back", EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                    (Composer) bc, 0, 0, 0);
            return Unit.INSTANCE;
        }, bar, 0, 0);
        // The title's test tag comes from b, so the tag follows the caller's titleTag.
        Widgets.text((String) a, Modifier.testTag(EmptyModifier.INSTANCE, (String) b), ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0,
                true, 0, 0, null, bar, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
