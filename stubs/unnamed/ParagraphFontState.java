// Stand-in for Compose's AndroidParagraphIntrinsics font state: its font resolver and the latest typeface
// tracker; resolveTypeface runs CompositeFactory kind 0.
package unnamed;

import android.graphics.Typeface;

public final class ParagraphFontState {
    public final DefaultFontResolver fontResolver;
    public TypefaceTracker typefaceTracker;

    public ParagraphFontState(DefaultFontResolver fontResolver) {
        this.fontResolver = fontResolver;
    }

    public Typeface resolveTypeface(FontFamilySpec family, FontWeightSpec weight, FontStyleSpec style, FontSynthesisSpec synthesis) {
        return (Typeface) new CompositeFactory(0, this).invoke(family, weight, style, synthesis);
    }
}
