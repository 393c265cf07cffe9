// Stand-in for the app's screen header (title, modifier, test tag, subtitle, actions): the title as text.
package unnamed;

public final class Headers {
    private Headers() {
    }

    public static void header(String title, Modifier modifier, String testTag, Object subtitle, Object actions, Composer composer, int changed,
            int defaults) {
        Modifier tagged = Modifier.testTag(modifier == null ? EmptyModifier.INSTANCE : modifier, testTag);
        Widgets.text(title, tagged, ColorValues.Unspecified, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
    }
}
