// Stand-in for Compose's TransitionData (Compose is not served): the parts of an enter or exit
// transition (fade, slide, size change, scale), null where unused; mask = the decompiled defaults.
package unnamed;

public final class TransitionData {
    public final Object fade;
    public final Slide slide;
    public final Object changeSize;
    public final Object scale;

    /**
     * hold and mask are dropped here, though Compose's TransitionData keeps hold.
     */
    public TransitionData(Object fade, Slide slide, Object changeSize, Object scale, Object hold, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }
}
