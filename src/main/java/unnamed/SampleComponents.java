/*
 * Builds selectable rows, each showing a title, a subtitle, a strip of color circles and a radio
 * button for the selected state. drawRadioRow remembers a ComponentColors set built from a palette
 * and provides it as LocalComponentColors, and drawItem reads that local to paint four circles
 * plus a text sample through drawTintedIcon and drawSampleText. Each composable opens a restart
 * group, skips its body when its change bits say no input changed, and stores a block that can
 * call it again with the same arguments. Small helpers also decode a query multimap, join strings
 * with '+', and hand a log entry to an executor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class SampleComponents {
    public static final int LEVEL_HIGH = 9;
    public static final int LEVEL_MID = 6;
    public static final int LEVEL_TOP = 10;
    public static final int LEVEL_LOW = 5;
    public static final int LEVEL_MASK = 15;

    /**
     * Draws one 24-unit circle filled with color j.
     */
    public static final void drawTintedIcon(long j, Composer composer, int changedFlags) {
        composer.startRestartGroup(1687695985);
        // The color owns the lowest slot: 4 when changed, 2 when not. With changedFlags 0 and an
        // unchanged color, i is 2, so (i & 3) == 2 and the body is skipped; a new color gives i =
        // 4 and the circle is drawn.
        int i = ((composer.changed(j) ? 4 : 2) | changedFlags);
        if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            BoxKt.Box(BackgroundKt.background(ModifierKt.size(EmptyModifier.INSTANCE, 24.0f), j, RoundedShapes.circle), composer, 0);
        }
        RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The stored block lets the composer re-run just this function with the same color and
            // flags.
            scopeEndRestartGroup.updateBlock = new TintedIconBlock(changedFlags, j);
        }
    }

    /**
     * Lays out a row spaced by 8 units with four circles colored from the nearest provided
     * ComponentColors, then a sample text circle using the palette's surface0 and text colors.
     */
    public static final void drawItem(CatppuccinPalette catppuccinPalette, Composer composer, int changedFlags) {
        composer.startRestartGroup(-994192469);
        int i = ((composer.changed(catppuccinPalette) ? 4 : 2) | changedFlags);
        if (!composer.shouldExecute(i & 1, (i & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, Alignments.START), Alignments.top, composer, 6);
            int i2 = Long.hashCode(composer.compositeKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedKt.materialize(composer, EmptyModifier.INSTANCE);
            NodeFactory factory = ComposeNodes.factory;
            // A new node is created only while inserting; otherwise the existing node is reused,
            // and the measure policy, locals, composite hash and modifier are then applied to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(ComposeNodes.SetMeasurePolicy, composer, rowMeasurePolicy);
            ComposeUtils.recordIfChanged(ComposeNodes.SetLocalMap, composer, compositionLocalMapCurrentCompositionLocalMap);
            Integer hash = i2;
            ComposeUtils.recordIfChanged(ComposeNodes.SetHash, composer, hash);
            ComposeUtils.recordEffect(composer, ComposeNodes.NodeAssertion);
            ComposeUtils.recordIfChanged(ComposeNodes.SetModifier, composer, materialized);
            ProvidableLocal localComponentColors = ComponentColorsKt.LocalComponentColors;
            // The colors come from the nearest provider of LocalComponentColors, such as the one
            // drawRadioRow sets up around its content.
            SampleComponents.drawTintedIcon(((ComponentColors) composer.consume(localComponentColors)).primary, composer, 0);
            SampleComponents.drawTintedIcon(((ComponentColors) composer.consume(localComponentColors)).secondary, composer, 0);
            SampleComponents.drawTintedIcon(((ComponentColors) composer.consume(localComponentColors)).tertiary, composer, 0);
            SampleComponents.drawTintedIcon(((ComponentColors) composer.consume(localComponentColors)).surface, composer, 0);
            drawSampleText(catppuccinPalette.surface0, catppuccinPalette.text, composer, 0);
            // Closes the node opened by startReusableNode, keeping the composer's node nesting
            // balanced.
            composer.end(true);
        }
        RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateBlock = new DrawItemBlock(catppuccinPalette, changedFlags);
        }
    }

    /**
     * Draws a 24-unit circle in color j with a centered "Aa" label in color j2, medium weight, in
     * the current typography's labelSmall style.
     */
    public static final void drawSampleText(long j, long j2, Composer composer, int changedFlags) {
        composer.startRestartGroup(468914517);
        // j takes slot bits 4 or 2 and j2 takes 32 or 16. Mask 19 keeps the force bit and both
        // "unchanged" bits, so the body is skipped only when the result is exactly 18, e.g. i = 2
        // | 16 with no force bit.
        int i = changedFlags | (composer.changed(j) ? 4 : 2) | (composer.changed(j2) ? 32 : 16);
        if (!composer.shouldExecute(i & 1, (i & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Modifier background = BackgroundKt.background(ModifierKt.size(EmptyModifier.INSTANCE, 24.0f), j, RoundedShapes.circle);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignments.center, false);
            int i2 = Long.hashCode(composer.compositeKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedKt.materialize(composer, background);
            NodeFactory factory = ComposeNodes.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(ComposeNodes.SetMeasurePolicy, composer, measurePolicyBoxMeasurePolicy);
            ComposeUtils.recordIfChanged(ComposeNodes.SetLocalMap, composer, compositionLocalMapCurrentCompositionLocalMap);
            Integer hash = i2;
            ComposeUtils.recordIfChanged(ComposeNodes.SetHash, composer, hash);
            ComposeUtils.recordEffect(composer, ComposeNodes.NodeAssertion);
            ComposeUtils.recordIfChanged(ComposeNodes.SetModifier, composer, materialized);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).labelSmall;
            // (i << 3) & 896 moves j2's slot from bits 4-6 up to bits 7-9, the slot of Text's
            // third argument, so Text learns whether its color changed.
            TextKt.Text("Aa", null, j2, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, (i << 3) & 896 | 1572870, 0, 131002);
            composer.end(true);
        }
        RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateBlock = new SampleTextBlock(changedFlags, j, j2);
        }
    }

    /**
     * Draws one selectable full-width row whose tap runs contentSlot, holding a bordered rounded
     * card with title, subtitle and circles, then a radio button showing selected. Bit 64 of
     * defaultFlags means modifier was left out, so the empty modifier is used.
     */
    public static final void drawRadioRow(CatppuccinPalette catppuccinPalette, String title, String subtitle, boolean selected, Function0 contentSlot, String tag, Modifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-173862334);
        int i1 = changedFlags | (composer.changed(catppuccinPalette) ? 4 : 2);
        // Each parameter owns a three-bit slot: palette from bit 1, title 4, subtitle 7, selected
        // 10, contentSlot 13, tag 16, modifier 19. Title, tag and modifier are compared only when
        // the caller's changedFlags left their slot empty.
        int i2 = ((changedFlags & 48) == 0 ? i1 | (composer.changed(title) ? 32 : 16) : i1) | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024) | (composer.changedInstance(contentSlot) ? 16384 : 8192);
        if ((changedFlags & 196608) == 0) {
            i2 |= composer.changed(tag) ? 131072 : 65536;
        }
        if ((defaultFlags & 64) != 0) {
            // A defaulted modifier sets bits 19 and 20 of its slot, so no comparison is made.
            i2 |= 1572864;
        } else if ((changedFlags & 1572864) == 0) {
            i2 |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // 599187 keeps the force bit plus the "unchanged" bit of all seven slots, and 599186 is
        // the same without force, so the body is skipped only when every argument reports
        // unchanged and nothing forces it.
        if (!composer.shouldExecute(i2 & 1, (599187 & i2) != 599186)) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if ((defaultFlags & 64) != 0) {
                modifier = empty;
            }
            // (i2 & 14) == 4 means the palette slot reads "changed", which forces the remembered
            // colors to be rebuilt; otherwise only the first-composition Empty sentinel triggers a
            // build, and later passes reuse the stored object.
            int i3 = (i2 & 14) == 4 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            if (i3 != 0 || objRememberedValue == ComposerCompanion.Empty) {
                // Maps palette colors onto the 23 ComponentColors arguments in constructor order;
                // this object is what gets provided as LocalComponentColors further down.
                objRememberedValue = new ComponentColors(catppuccinPalette.mauve, catppuccinPalette.base, catppuccinPalette.peach, catppuccinPalette.base, catppuccinPalette.blue, catppuccinPalette.green, catppuccinPalette.green, catppuccinPalette.mauve, catppuccinPalette.green, catppuccinPalette.teal, catppuccinPalette.teal, catppuccinPalette.teal, catppuccinPalette.peach, catppuccinPalette.mauve, catppuccinPalette.yellow, catppuccinPalette.sky, catppuccinPalette.red, catppuccinPalette.yellow, catppuccinPalette.mauve, catppuccinPalette.peach, catppuccinPalette.blue, catppuccinPalette.green, catppuccinPalette.mauve);
                composer.updateRememberedValue(objRememberedValue);
            }
            ComponentColors componentColors = (ComponentColors) objRememberedValue;
            long j;
            if (selected) {
                // Both branches open and close a replace group with distinct keys so the
                // composer's slots line up whichever branch runs; selected uses the ambient
                // content color for the border, unselected the palette's surface1.
                composer.startReplaceGroup(422032585);
                j = ((ContentColor) composer.consume(ContentColorKt.LocalContentColor)).color;
                composer.end(false);
            } else {
                composer.startReplaceGroup(422033258);
                composer.end(false);
                j = catppuccinPalette.surface1;
            }
            // Border width: 2 when selected, 1 otherwise.
            float f = selected ? 2.0f : 1.0f;
            // Starts from the caller's modifier: full width, test tag, selectable with role 3 and
            // contentSlot as its action, then padding of 16 and 6.
            Modifier rowModifier = PaddingKt.padding(SelectableKt.selectable(TestTagKt.testTag(ModifierKt.fillMaxWidth(modifier, 1.0f), tag), selected, new Role(3), contentSlot), 16.0f, 6.0f);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int i4 = Long.hashCode(composer.compositeKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedKt.materialize(composer, rowModifier);
            NodeFactory factory = ComposeNodes.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, rowMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodes.SetLocalMap;
            ComposeUtils.recordIfChanged(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalMap);
            Integer hash = i4;
            NodeSetter setHash = ComposeNodes.SetHash;
            ComposeUtils.recordIfChanged(setHash, composer, hash);
            NodeEffect nodeAssertion = ComposeNodes.NodeAssertion;
            ComposeUtils.recordEffect(composer, nodeAssertion);
            NodeSetter setModifier = ComposeNodes.SetModifier;
            ComposeUtils.recordIfChanged(setModifier, composer, materialized);
            if (!(1.0f > 0.0)) {
                Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The card takes weight 1 with fill in the outer row and a base-colored background
            // rounded by 16; the border and 14/12 padding are chained on next.
            Modifier cardBackground = BackgroundKt.background(new RowScopeWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), catppuccinPalette.base, RoundedShapes.rounded(16.0f));
            CornerBasedShape cornerBasedShapeShape16 = RoundedShapes.rounded(16.0f);
            SolidBrush borderColor = new SolidBrush(j);
            Modifier cardModifier = PaddingKt.padding(cardBackground.then(new BorderModifier(f, borderColor, cornerBasedShapeShape16)), 14.0f, 12.0f);
            RowMeasurePolicy cardMeasurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int i5 = Long.hashCode(composer.compositeKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedKt.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, cardMeasurePolicy);
            ComposeUtils.recordIfChanged(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalMap2);
            // Takes the place of the separate hash and assertion steps used for the outer row,
            // receiving both setters.
            NodeUpdates.setHash(i5, composer, setHash, composer, nodeAssertion);
            ComposeUtils.recordIfChanged(setModifier, composer, materialized2);
            float f2 = 1.0f;
            if (!(1.0f > 0.0)) {
                Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The text column also takes weight 1, filling the card row it is the only child of.
            RowScopeWeight rowScopeWeight = new RowScopeWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f2, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int i6 = Long.hashCode(composer.compositeKey);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier materialized3 = ComposedKt.materialize(composer, rowScopeWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.recordIfChanged(setMeasurePolicy, composer, columnMeasurePolicy);
            ComposeUtils.recordIfChanged(setLocalMap, composer, compositionLocalMapCurrentCompositionLocalMap3);
            NodeUpdates.setHash(i6, composer, setHash, composer, nodeAssertion);
            ComposeUtils.recordIfChanged(setModifier, composer, materialized3);
            CompositionLocal localTypography = TypographyLocal.LOCAL;
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).titleMedium;
            WeightValue medium = FontWeight.Medium;
            // (i2 >> 3) & 14 brings title's slot from bits 4-6 down to 1-3, the slot of Text's
            // first argument.
            TextKt.Text(title, null, catppuccinPalette.text, 0L, medium, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, ((i2 >> 3) & 14) | 1572864, 0, 131002);
            composer.startReplaceGroup(-883509465);
            TextStyle textStyle = ((Typography) composer.consume(localTypography)).bodySmall;
            long j2 = catppuccinPalette.subtext0;
            // (i2 >> 6) & 14 forwards subtitle's change state the same way; the subtitle uses the
            // bodySmall style and the palette's subtext0 color.
            TextKt.Text(subtitle, PaddingKt.paddingWithDefaults(empty, 0.0f, 2.0f, 0.0f, 0.0f, 13), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, ((i2 >> 6) & 14) | 48, 0, 131064);
            composer.end(false);
            SpacerKt.Spacer(composer, ModifierKt.size(empty, 10.0f));
            // Provides this row's remembered colors as LocalComponentColors to the circles
            // content, so they show this palette rather than an outer provider's colors.
            LocalProviders.provide(ComponentColorsKt.LocalComponentColors.provides(componentColors), ComposableLambdas.remember(-1132753216, new DrawItemBlock(catppuccinPalette), composer), composer, 56);
            // The two ends close the column and then the card row, the reverse of their opening
            // order.
            composer.end(true);
            composer.end(true);
            SpacerKt.Spacer(composer, ModifierKt.size(empty, 12.0f));
            // (i2 >> 9) & 14 forwards selected's slot; the radio's test tag is the row tag plus
            // "_radio", e.g. "theme" becomes "theme_radio".
            RadioButtonKt.RadioButton(selected, TestTagKt.testTag(empty, tag.concat("_radio")), false, null, composer, ((i2 >> 9) & 14) | 48);
            composer.end(true);
        }
        // The resolved modifier, the empty one when defaulted, is captured for the restart block.
        Modifier modifier2 = modifier;
        RecomposeScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateBlock = new RadioRowBlock(catppuccinPalette, title, subtitle, selected, contentSlot, tag, modifier2, changedFlags, defaultFlags);
        }
    }

    /**
     * Builds a header map from a multimap by URL-decoding every key and each of its values; a key
     * whose get returns null yields an empty list.
     */
    public static final HeaderSource buildStringListMap(MultimapBuilder source) {
        MapBuilder builder = new MultimapBuilder(1);
        Iterator<String> it = ((Map) source.map).keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                // The loop exits only here, after every key has been copied.
                return new HeaderMap(Objects.requireNonNull((Map) builder.map), true);
            }
            String next = it.next();
            Iterable iterable = source.get(next);
            if (iterable == null) {
                iterable = EmptyList.INSTANCE;
            }
            String string = UrlCodec.decodeQueryComponent(next, 0, 0, 15);
            // Presizes the list from the iterable's size when it reports one, else 10.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                String str = (String) it2.next();
                arrayList.add(UrlCodec.decodeQueryComponent(str, 0, 0, 11));
            }
            builder.put(string, arrayList);
        }
    }

    /**
     * Puts '+' only between items: on an empty builder "a" gives "a", then "b" gives "a+b".
     */
    public static final void appendSeparated(String str, StringBuilder sb) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    /**
     * Wraps level, exception, message and arguments in a LogEntry and runs a LogTask on the
     * executor; the session is looked up here on the caller's thread, so the task receives the
     * caller's session rather than whatever is current on the executor's thread.
     */
    public static final void logAsync(Level level, Executor executor, Exception exc, String str, Object... objArr) {
        LogEntry logEntry = new LogEntry(level, exc, str, objArr, 9, false);
        int flags = LogConfig.flags;
        Session session = SessionProvider.current();
        ProgressCache cache = new ProgressCache();
        executor.execute(new LogTask(13, cache, session, logEntry, false));
    }
}
