package unnamed;

public final class ComposableLambda
implements wx1 {
    public final wx1 content;
    public final mk0 modifier;
    public final wx1 overlay;
    public final hz5 shape;
    public final long startOffset;
    public final long endOffset;

    public ComposableLambda(wx1 content, mk0 modifier, wx1 overlay, hz5 shape, long startOffset, long endOffset) {
        this.content = content;
        this.modifier = modifier;
        this.overlay = overlay;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object p(Object composerArg, Object changedArg) {
        xy1 composer = (xy1) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A low two-bit value of 2 marks the call as possibly skippable.
        boolean notSkippable = (changed & 3) != 2;
        // When it may not skip, the content runs inside group -168976609. Otherwise composer.R()
        // runs instead.
        if (composer.O(changed & 1, notSkippable)) {
            composer.X(-168976609);
            long end = this.endOffset;
            no.d(this.modifier, this.content, this.overlay, this.shape, this.startOffset, end, composer, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return f96.a;
    }
}
