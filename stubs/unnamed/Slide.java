// Stand-in for Compose's Slide (Compose is not served): a slide transition's offset (of the full
// size) and its animation spec.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Slide {
    public final Function1 slideOffset;
    public final TweenSpec animationSpec;

    public Slide(Function1 slideOffset, TweenSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
