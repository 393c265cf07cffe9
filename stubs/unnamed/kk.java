// Stand-in holder for a Material 3 layout under the short name AnimatedBorder calls (Compose is not
// served). Its parameters read as Material 3's TopAppBarLayout.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class kk {
    private kk() {
    }

    /**
     * TopAppBarLayout(modifier, scrolledOffset, navigationIconContentColor, titleContentColor,
     * subtitleContentColor, actionIconContentColor, title, titleTextStyle, subtitleTextStyle, titleAlpha,
     * navigationIcon, actions, height): a horizontal LinearLayout with the navigation icon, the title and the
     * actions, in that order. Colours, styles, alpha and height are drawing only.
     */
    public static void c(Modifier modifier, nr1 scrolledOffset, long navigationIconContentColor, long titleContentColor,
            long subtitleContentColor, long actionIconContentColor, Function2 title, TextStyle titleTextStyle,
            TextStyle subtitleTextStyle, Function0 titleAlpha, Function2 navigationIcon, Function2 actions, float height,
            Composer composer, int changed) {
        View view = composer.startView(1040, kk::row);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        navigationIcon.invoke(composer, 0);
        title.invoke(composer, 0);
        actions.invoke(composer, 0);
        composer.endNode();
    }

    private static View row(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }
}
