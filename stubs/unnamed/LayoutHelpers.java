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
