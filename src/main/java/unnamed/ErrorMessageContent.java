/*
 * Composes a fixed-size text field with an optional label. When the composer allows the body to
 * run, invoke builds a modifier chain, padded for the label when content is present, and passes
 * the stored title, callback, styles and flags to Widgets.basicTextField with a decoration lambda
 * and a solid background brush; otherwise it skips through R. All inputs are fixed at
 * construction, so each recomposition reuses the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.solvarex.app.R;

public final class ErrorMessageContent implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final ow5 colors;
    public final String title;
    public final Function1 callback;
    public final boolean enabled;
    public final TextStyle shape;
    public final hn2 textStyle;
    public final fn2 fontFamily;
    public final boolean selected;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation icon;
    public final lm3 keyboard;
    public final kf5 tint;


    public ErrorMessageContent(Modifier modifier, Function2 content, ow5 colors, String title, Function1 callback, boolean enabled, TextStyle shape, hn2 textStyle, fn2 fontFamily, boolean selected, int maxLines, int minLines, VisualTransformation icon, lm3 keyboard, kf5 tint) {
        this.modifier = modifier;
        this.content = content;
        this.colors = colors;
        this.title = title;
        this.callback = callback;
        this.enabled = enabled;
        this.shape = shape;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.selected = selected;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.icon = icon;
        this.keyboard = keyboard;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The lowest bit of changed, and whether its low two bits differ from 2, go to O; only a
        // true result draws the field.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Function2 content = this.content;
            Modifier contentModifier = EmptyModifier.INSTANCE;
            if (content != null) {
                // Both branches open with X under different keys and close with p(false), keeping
                // the calls paired whichever way content goes.
                composer.X(-903490605);
                Object semantics = composer.L();
                // The semantics lambda is created once and stored through h0, so later
                // compositions get it back from L() instead of allocating a new nr2.
                if (semantics == ComposerSentinels.EMPTY) {
                    semantics = new nr2(8);
                    composer.h0(semantics);
                }
                contentModifier = Modifier.padding(Modifier.semantics(contentModifier, true, (Function1) semantics), 0.0F, Widgets.labelTopPadding(composer), 0.0F, 0.0F, 13);
                composer.p(false);
            } else {
                composer.X(-903106918);
                composer.p(false);
            }
            // The 280 by 56 size below is applied on top of the chain built from the caller's
            // modifier and the label modifier.
            Modifier mod2 = modifier.d(contentModifier);
            ComposeResources.stringResource(R.string.default_error_message, composer);
            Modifier fieldModifier = Modifier.size(mod2, 280.0F, 56.0F);

            ow5 cardColors = this.colors;

            // The field background is a solid brush of the colors' i value.
            long containerColor = cardColors.i;
            SolidBrush onSurface = new SolidBrush(containerColor);
            Function2 content2 = this.content;
            kf5 tint = this.tint;
            String title = this.title;
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            VisualTransformation icon = this.icon;
            lm3 keyboard = this.keyboard;

            ComposableLambdaImpl mk0Var = ComposableLambdas.composableLambda(-1189274459, new lz3(title, enabled, selected, icon, keyboard, content2, cardColors, tint), composer);

            Widgets.basicTextField(title, callback, fieldModifier, enabled, shape, textStyle, fontFamily, selected, maxLines, minLines, icon, null, keyboard, onSurface, mk0Var, composer, 0, 4096);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
