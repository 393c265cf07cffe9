// Stand-in for Compose's materializeModifier (Compose is not served), short name kept from the
// first commit's calls: hands on to NodeHelpers.
package unnamed;

public final class q40 {
    /** Icons.Filled.GridView once built (SwitchLambda's library options). */
    public static ub2 t;

    /** Material's labelled content (SwitchLambda case 2). */
    public static final LabeledContent b = LabeledContent.INSTANCE;

    private q40() {
    }

    public static Modifier F(Composer composer, Modifier modifier) {
        return NodeHelpers.materialize(composer, modifier);
    }

    /** Material's AlertDialog: hands on to Widgets.alertDialog. */
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, Modifier modifier,
            kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 title,
            kotlin.jvm.functions.Function2 text, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed) {
        Widgets.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, changed);
    }
}
