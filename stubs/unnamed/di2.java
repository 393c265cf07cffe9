// Stand-in for a renamed static holder of Kotlin runtime helpers (short name kept from the first
// commit's calls): hands on to kotlin.jvm.internal.Intrinsics.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class di2 {
    private di2() {
    }

    /** Intrinsics.throwUninitializedPropertyAccessException (a lateinit read before it was set). */
    public static void U(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.areEqual. */
    public static boolean u(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** IntRect of a Rect: its edges rounded to whole pixels. */
    public static qg2 Q(eu4 rect) {
        return new qg2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /** The library search field (SwitchLambda case 5): query text, its change, focus, search (IME action) and close. */
    public static void b(String value, kotlin.jvm.functions.Function1 onValueChange, cv0 focus, kotlin.jvm.functions.Function0 onSearch,
            kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        // The keyboard's search action (the field's editor action) runs onSearch.
        Modifier searchAction = new Modifier() {
            @Override
            public void applyTo(android.view.View view) {
                ((android.widget.TextView) view).setOnEditorActionListener((field, action, event) -> {
                    // Every editor action runs onSearch here; a Compose field with
                    // KeyboardActions(onSearch) runs it only for the search action.
                    onSearch.invoke();
                    return true;
                });
            }
        };
        Widgets.basicTextField(value, onValueChange, Modifier.testTag(EmptyModifier.INSTANCE, "library_search_field").then(searchAction), true, null, null,
                null, true, 1, 1, null, null, null, null, null, composer, 0, 0);
    }

    /**
     * A lazy list over [state] with its item builder (SwitchLambda case 1; columns and the seven defaulted arguments
     * mean nothing to the stand-in): each item is composed in order.
     */
    public static void g(wp3 state, v33 columns, Object contentPadding, Object reverseLayout, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, Object userScrollEnabled, Object overscrollEffect,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed, int defaults) {
        Widgets.lazyColumn(EmptyModifier.INSTANCE, content, composer);
    }
}
