// Stand-in for Compose's inlined key-hash update of a new layout node (Compose is not served): sets
// the node's compound key hash, then runs the key-hash action.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LayoutHelpers {
    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer effectComposer, Function1 applyKeyHash) {
        ComposeUtils.recordIfChanged(setKeyHash, composer, keyHash);
        ComposeUtils.recordEffect(effectComposer, applyKeyHash);
    }

    /** Modifier.padding(horizontal, vertical). */
    /** The padding helpers as CommonUtil names them: Paddings. */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetricDefault(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingEdgesDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingValues(Modifier modifier, PaddingSpec values) {
        return Paddings.paddingValues(modifier, values);
    }

    /** rememberSaveable(inputs, saver, init): the stand-in keeps the value for the composition only (nothing is saved). */
    public static Object rememberSaveable(Object[] inputs, SaverSpec saver, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        // Inputs are ignored: the first value stays when they change, where Compose runs init
        // again.
        if (value == ComposerSentinels.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Modifier.padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with defaulted sides (mask bit 1: vertical 0). */
    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return Modifier.padding(modifier, horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** PaddingValues.calculateStartPadding(layoutDirection). */
    public static float startPadding(PaddingSpec padding, LayoutDirectionValue layoutDirection) {
        return layoutDirection == LayoutDirectionValue.Ltr ? padding.start : padding.end;
    }

    /** PaddingValues.calculateEndPadding(layoutDirection). */
    public static float endPadding(PaddingSpec padding, LayoutDirectionValue layoutDirection) {
        return layoutDirection == LayoutDirectionValue.Ltr ? padding.end : padding.start;
    }

    /** PaddingValues(all). */
    public static PaddingSpec uniformPadding(float all) {
        return new PaddingSpec(all, all, all, all);
    }

    /** Coil's AsyncImage(url, contentDescription, modifier): AsyncImages.asyncImage. */
    public static void remoteImage(String url, String contentDescription, Modifier modifier, Composer composer, int changed) {
        AsyncImages.asyncImage(url, contentDescription, modifier, composer, changed);
    }
}
