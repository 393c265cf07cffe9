// Stand-in for Compose's FontFamilyResolverImpl: resolves a family, weight and style to an Android
// Typeface (system families only).
package unnamed;

import android.graphics.Typeface;

public final class DefaultFontResolver {
    /**
     * Synthesis is ignored here, unlike Compose, which can fake the bold or italic a font lacks.
     */
    public TypefaceLookup resolve(FontFamilySpec family, FontWeightSpec weight, int style, int synthesis) {
        Typeface base = family == null || family.name == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        int fontWeight = weight == null ? 400 : weight.weight;
        return new ImmutableTypefaceLookup(Typeface.create(base, fontWeight, style == 1));
    }
}
