// Stand-in for the Material and foundation widgets the screens call (Compose is not served): each
// shows as a plain Android view inside the ComposeView (Text as a TextView, a text field as an
// EditText, buttons as a Button whose text is its content's, switches, radio buttons, sliders),
// carrying the modifier's test tag, and a click or an edit runs the lambda the screen gave (the one
// of the latest composition). Styling, layout and animation arguments are taken and not used.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Widgets {

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, ...). */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        TextView view = (TextView) composer.leaf(1001, TextView::new);
        view.setText(text);
        // A maxLines of zero or less is skipped here, while Compose's Text throws
        // IllegalArgumentException for it. minLines is not checked at all.
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        applyModifier(view, modifier);
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox): the
     * decoration box is composed around an EditText.
     */
    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Function1 onTextLayout, Object interactionSource, Object cursorBrush,
            Function3 decorationBox, Composer composer, int changed, int defaults) {
        Function2 innerTextField = (c, ch) -> {
            Field field = (Field) ((Composer) c).leaf(1002, Field::new);
            field.onValueChange = onValueChange;
            field.show(value);
            field.setEnabled(enabled);
            field.setSingleLine(singleLine);
            applyModifier(field, modifier);
            return kotlin.Unit.INSTANCE;
        };
        composer.startGroup(1003);
        if (decorationBox != null) {
            decorationBox.invoke(innerTextField, composer, 6);
        } else {
            innerTextField.invoke(composer, 0);
        }
        composer.endGroup();
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, content) (decompiled: bx.d): a Button showing
     * its content's text.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int defaults) {
        Button view = (Button) composer.startView(1004, Button::new);
        view.setOnClickListener(v -> onClick.invoke());
        view.setEnabled(enabled);
        applyModifier(view, modifier);
        // The content gets null as its RowScope receiver, while Compose's Button hands it a Row's
        // scope, so content here must not use the receiver (weight, align).
        content.invoke(null, composer, 0);
        composer.endNode();
    }

    /** The same Button without the border argument (SheetButtons.button). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Function3 content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, null, content, composer, changed, defaults);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content) (ButtonHelpers.iconButton, ll6.e): a
     * Button described by its icon.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        Button view = (Button) composer.startView(1005, Button::new);
        view.setOnClickListener(v -> onClick.invoke());
        view.setEnabled(enabled);
        applyModifier(view, modifier);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** Icon(image, contentDescription, modifier, tint): an ImageView with the description. */
    public static void icon(Object image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ImageView view = (ImageView) composer.leaf(1006, ImageView::new);
        view.setContentDescription(contentDescription);
        applyModifier(view, modifier);
    }

    /** Switch(checked, onCheckedChange, modifier, enabled). */
    public static void switchToggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer) {
        Switch view = (Switch) composer.leaf(1007, Switch::new);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setEnabled(enabled);
        view.setOnCheckedChangeListener((v, isChecked) -> {
            // The state is the screen's: show it until the screen recomposes with the new one.
            v.setChecked(checked);
            if (onCheckedChange != null) {
                onCheckedChange.invoke(isChecked);
            }
        });
        applyModifier(view, modifier);
    }

    /** RadioButton(selected, modifier, enabled, colors) of a selectable row (RadioButtonKt.RadioButton): the row takes the click. */
    public static void radioButton(boolean selected, Modifier modifier, boolean enabled, Object colors, Composer composer, int changed) {
        RadioButton view = (RadioButton) composer.leaf(1008, RadioButton::new);
        view.setChecked(selected);
        view.setEnabled(enabled);
        view.setClickable(false);
        applyModifier(view, modifier);
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange from..to): a SeekBar of 1000 steps. */
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, float from, float to,
            Composer composer) {
        SeekBar view = (SeekBar) composer.leaf(1009, SeekBar::new);
        view.setOnSeekBarChangeListener(null);
        view.setMax(1000);
        float span = to - from;
        view.setProgress(span == 0f ? 0 : Math.round((value - from) / span * 1000));
        view.setEnabled(enabled);
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    onValueChange.invoke(from + span * progress / 1000f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        applyModifier(view, modifier);
    }

    /** Spacer(modifier) (UiFunctions.spacer, UiHelpers.Spacer, fd3.m): an empty view. */
    public static void spacer(Composer composer, Modifier modifier) {
        applyModifier(composer.leaf(1012, android.view.View::new), modifier);
    }

    /** HorizontalDivider(modifier) (UiHelpers.Divider): an empty view. */
    public static void divider(Modifier modifier, Composer composer, int changed) {
        applyModifier(composer.leaf(1013, android.view.View::new), modifier);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) (no4.a): an indeterminate ProgressBar. */
    public static void progress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        ProgressBar view = (ProgressBar) composer.leaf(1014, ProgressBar::new);
        view.setIndeterminate(true);
        applyModifier(view, modifier);
    }

    /** CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize) (ProgressIndicators.circularProgress): a ProgressBar of 0..1000. */
    public static void progress(Function0 progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        ProgressBar view = (ProgressBar) composer.leaf(1015, ProgressBar::new);
        view.setMax(1000);
        view.setProgress(Math.round(((Number) progress.invoke()).floatValue() * 1000));
        applyModifier(view, modifier);
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, colours..., properties) (q40.a,
     * ComposeCore.alertDialog): shown in place as Widgets.dialog: icon, title, text, then the dismiss and confirm buttons.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed) {
        LinearLayout view = (LinearLayout) composer.startView(1016, Widgets::column);
        view.setTag("dialog");
        applyModifier(view, modifier);
        Function2[] parts = {icon, title, text, dismissButton, confirmButton};
        for (int i = 0; i < parts.length; i++) {
            composer.startReplaceGroup(parts[i] != null ? 1 + i : 100 + i);
            if (parts[i] != null) {
                parts[i].invoke(composer, 0);
            }
            composer.endGroup();
        }
        composer.endNode();
    }

    /** Surface(modifier, content) (Containers.surface): a vertical LinearLayout around its content. */
    public static void surface(Modifier modifier, Function2 content, Composer composer, int changed) {
        LinearLayout view = (LinearLayout) composer.startView(1017, Widgets::column);
        applyModifier(view, modifier);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
     * contentWindowInsets, content (padding)) (ScaffoldLayout.scaffold): a vertical LinearLayout with the top bar, the
     * content, the bottom bar, the floating action button and the snackbar host, in that order.
     */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 fab,
            int fabPosition, long containerColor, long contentColor, Object contentWindowInsets, Function3 content, Composer composer,
            int changed, int defaults) {
        LinearLayout view = (LinearLayout) composer.startView(1018, Widgets::column);
        applyModifier(view, modifier);
        Object[] parts = {topBar, content, bottomBar, fab, snackbarHost};
        for (int i = 0; i < parts.length; i++) {
            composer.startReplaceGroup(parts[i] != null ? 1 + i : 100 + i);
            if (parts[i] instanceof Function3) {
                // The content is given its padding (none: the bars are laid out around it).
                ((Function3) parts[i]).invoke(new PaddingValues(0f, 0f, 0f, 0f), composer, 0);
            } else if (parts[i] != null) {
                ((Function2) parts[i]).invoke(composer, 0);
            }
            composer.endGroup();
        }
        composer.endNode();
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) (CursorUtils.animatedVisibility): content while visible. */
    public static void animatedVisibility(boolean visible, Modifier modifier, Object enter, Object exit, String label, Function3 content,
            Composer composer, int changed) {
        composer.startReplaceGroup(visible ? 1 : 2);
        if (visible) {
            // The content gets null as its AnimatedVisibilityScope and goes at once when visible
            // turns false. Compose's AnimatedVisibility passes a scope and keeps the content until
            // the exit transition ends.
            content.invoke(null, composer, 0);
        }
        composer.endGroup();
    }

    /** BackHandler(enabled, onBack) (CursorUtils.backHandler): ComposeView.handleBack() runs the last enabled one. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        if (enabled) {
            composer.backHandlers.add(onBack);
        }
    }

    /** Box(modifier) with no content (Boxes.box, BoxKt.Box): an empty view. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        applyModifier(composer.leaf(1019, android.view.View::new), modifier);
    }

    /** LazyColumn(modifier, content): a vertical LinearLayout holding every item the content declares. */
    public static void lazyColumn(Modifier modifier, Function1 content, Composer composer) {
        LinearLayout view = (LinearLayout) composer.startView(1010, Widgets::column);
        applyModifier(view, modifier);
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        scope.compose(composer);
        composer.endNode();
    }

    /**
     * Dialog / AlertDialog / ModalBottomSheet(onDismissRequest, content): shown in place, as a vertical LinearLayout
     * tagged "dialog" among the screen's views; Back is not wired, so onDismissRequest runs only when the screen's
     * own buttons call it.
     */
    public static void dialog(Function0 onDismissRequest, Function2 content, Composer composer) {
        LinearLayout view = (LinearLayout) composer.startView(1011, Widgets::column);
        view.setTag("dialog");
        content.invoke(composer, 0);
        composer.endNode();
    }

    private static android.view.View column(android.content.Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /** The top padding an outlined text field leaves for its label, in dp. */
    public static float labelTopPadding(Composer composer) {
        return 8.0f;
    }

    private static void applyModifier(android.view.View view, Modifier modifier) {
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }

    /**
     * The EditText of a text field: reports the user's edits; the shown value is the screen's. Text set again unchanged
     * (setSingleLine does so on the field's first show, before the screen's value is loaded) is no edit.
     */
    static final class Field extends EditText {
        Function1 onValueChange;
        private boolean showing;
        private String before;

        Field(android.content.Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    before = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!showing && onValueChange != null && !s.toString().equals(before)) {
                        onValueChange.invoke(s.toString());
                    }
                }
            });
        }

        void show(String value) {
            if (value != null && !value.equals(getText().toString())) {
                showing = true;
                setText(value);
                setSelection(value.length());
                showing = false;
            }
        }
    }
}
