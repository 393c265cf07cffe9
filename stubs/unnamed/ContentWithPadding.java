// Stand-in for Scaffold's content slot: composes the content with its padding (none here).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentWithPadding implements Function2 {
    public final ComposableLambda content;
    public final ScaffoldPlacement placement;

    public ContentWithPadding(ComposableLambda content, ScaffoldPlacement placement) {
        this.content = content;
        this.placement = placement;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(new PaddingSpec(0.0F, 0.0F, 0.0F, 0.0F), composer, changed);
    }
}
