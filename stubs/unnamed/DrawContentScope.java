// Stand-in for Compose's ContentDrawScope (Compose is not served): the draw context of a node and
// its content, drawn on drawContent().
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DrawContentScope {
    public final CanvasScope canvasScope;
    private final Function0<?> content;

    public DrawContentScope(DrawingContext drawContext, Function0<?> content) {
        this.canvasScope = new CanvasScope(drawContext);
        this.content = content;
    }

    public void drawContent() {
        content.invoke();
    }

    /** Compose's CanvasDrawScope: holds the draw context. */
    public static final class CanvasScope {
        public final DrawingContext drawContext;

        CanvasScope(DrawingContext drawContext) {
            this.drawContext = drawContext;
        }
    }
}
