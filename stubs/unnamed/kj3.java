// Stand-in holder for Compose calls under the short name the decompiled composables use (Compose is
// not served): W = Modifier.testTag, P = the remembered view-model factory, f = LazyColumn; a, b, c
// are the button labels of the Connect Plex screen (ComposableSingletons).
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class kj3 {
    /** "Sign in with Plex". */
    public static final ComposableLambdaImpl a = label("Sign in with Plex");
    /** The developer sign-in (preset token). */
    public static final ComposableLambdaImpl b = label("Developer sign-in");
    /** "Retry". */
    public static final ComposableLambdaImpl c = label("Retry");

    private kj3() {
    }

    private static ComposableLambdaImpl label(String text) {
        return new ComposableLambdaImpl((Function3) (scope, composer, changed) -> {
            Widgets.text(text, EmptyModifier.INSTANCE, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                    (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, false, text.hashCode());
    }

    public static Modifier W(Modifier modifier, String tag) {
        return Modifier.testTag(modifier, tag);
    }

    /** The factory a screen remembers (viewModel()'s). */
    public static ViewModelProvider.Factory P(ViewModelProvider.Factory factory, Composer composer) {
        return factory;
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, ..., content) as the decompiled call orders it. */
    public static void f(int changed, int defaults, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Function1 content, Composer composer, Object flingBehavior, Modifier modifier,
            Object overscroll, boolean reverseLayout) {
        // Only modifier and content reach the list; Compose's LazyColumn also uses state, padding,
        // arrangement and reverseLayout.
        Widgets.lazyColumn(modifier, content, composer);
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, keyboardOptions, ..., singleLine, ...)
     * as the decompiled call orders it: an EditText with its label above.
     */
    public static void g(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object readOnly, Function2 label,
            Object placeholder, Object keyboardOptions, Object visualTransformation, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Composer composer, int changed, int defaults) {
        if (label != null) {
            label.invoke(composer, 0);
        }
        // enabled is passed as true and maxLines, minLines as 1 whatever the caller gives.
        Widgets.basicTextField(value, onValueChange, modifier, true, null, keyboardOptions, null, singleLine, 1, 1, visualTransformation,
                null, interactionSource, null, null, composer, 0, 0);
    }
}
