package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A text field composable (ErrorMessageContent) shows a remembered state and an edit changes it; a clickable row
 * node set up through ComposeUtils counts clicks; the views show each change after recomposition.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeViewStateTest {

    @Test
    public void editingTheFieldChangesTheStateAndTheScreenShowsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        Function2 label = (composer, changed) -> {
            Widgets.text("Server name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        };
        view.setContent((c, changed) -> {
            Composer composer = (Composer) c;
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = StateFactory.mutableStateOf("Plex");
                composer.updateRememberedValue(remembered);
            }
            MutableValue name = (MutableValue) remembered;
            new ErrorMessageContent(Modifier.testTag(EmptyModifier.INSTANCE, "server_name"), label, new ow5(0L),
                    (String) name.getValue(), value -> {
                        name.setValue(value);
                        return Unit.INSTANCE;
                    }, true, null, null, null, true, 1, 1, null, null, null).invoke(composer, 0);
            Widgets.text("Server: " + name.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            // A clickable row node, set up the way the screens emit one (ComposeUtils.recordIfChanged).
            Object rememberedClicks = composer.rememberedValue();
            if (rememberedClicks == ComposerSentinels.EMPTY) {
                rememberedClicks = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(rememberedClicks);
            }
            MutableValue clicks = (MutableValue) rememberedClicks;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeOps.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(NodeOps.SET_MEASURE_POLICY, composer, LayoutPolicy.row(null, null, composer, 0));
            ComposeUtils.recordIfChanged(NodeOps.SET_MODIFIER, composer, Modifier.clickable(Modifier.testTag(EmptyModifier.INSTANCE, "row"), () -> {
                clicks.setValue((Integer) clicks.getValue() + 1);
                return Unit.INSTANCE;
            }));
            Widgets.text("Clicked " + clicks.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endNode();
            return Unit.INSTANCE;
        });

        EditText field = view.findViewWithTag("server_name");
        assertEquals("Plex", field.getText().toString());
        assertEquals(List.of("Server name", "Plex", "Server: Plex", "Clicked 0"), texts(view));

        field.setText("Home");
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(field, view.findViewWithTag("server_name"));
        assertEquals(List.of("Server name", "Home", "Server: Home", "Clicked 0"), texts(view));

        view.findViewWithTag("row").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Server name", "Home", "Server: Home", "Clicked 1"), texts(view));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
