/*
 * One-argument callback that the kind field turns into one of two jobs. Kind 0 draws content and
 * then, if a supplier returns true, draws a layer, mirrored horizontally when enabled. The default
 * kind handles a work task's completion cause: it records a stop reason and, when enabled, ends
 * the task's async trace section.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Trace;

public final class TraceCompletionAction implements Function1 {
    public final boolean enabled;
    public final int kind;
    public final Object label;
    public final Object source;
    public final Object target;

    public TraceCompletionAction(int kind, Object source, Object label, Object target, boolean enabled) {
        this.kind = kind;
        
        this.source = source;
        this.enabled = enabled;
        this.label = label;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object labelValue = this.label;
        Object targetValue = this.target;
        boolean enabled = this.enabled;
        Object sourceValue = this.source;
        switch (i) {
            case 0:
                DrawLayer layer = (DrawLayer) labelValue;
                LayerPaint paint = (LayerPaint) targetValue;
                ContentDrawer drawer = (ContentDrawer) argument;
                drawer.drawContent();
                NodeDrawScope drawScope = drawer.drawScope;
                Function0 contentSlot = (Function0) sourceValue;
                if (((Boolean) contentSlot.invoke()).booleanValue()) {
                    if (enabled) {
                        long center = drawScope.center();
                        DrawingContext drawContext = drawScope.drawContext;
                        long size = drawContext.size();
                        // Restoring in the finally block puts back the canvas and size even if
                        // drawing throws. Without it, the mirror transform would leak into later
                        // draws.
                        drawContext.canvas().save();
                        try {
                            ((DrawTransformImpl) drawContext.transform).scale(-1.0f, 1.0f, center);
                            drawScope.drawLayer(layer, paint);
                        } finally {
                            SharedUtils.restoreCanvas(drawContext, size);
                        }
                    } else {
                        drawScope.drawLayer(layer, paint);
                    }
                }
                break;
            default:
                WorkTask task = (WorkTask) targetValue;
                Throwable error = (Throwable) argument;
                if (error instanceof StopException) {
                    ((WorkerState) sourceValue).stopReason.compareAndSet(-256, ((StopException) error).reason);
                }
                String sectionLabel = (String) labelValue;
                if (enabled && sectionLabel != null) {
                    SessionDefaults sessionDefaults = task.environment.traceDefaults;
                    int hashCode = task.workId.hashCode();
                    sessionDefaults.getClass();
                    // The cookie is the work id's hash. Trace requires the same name and cookie
                    // that began the section, or the section stays open.
                    Trace.endAsyncSection(ParserUtils.truncate(sectionLabel), hashCode);
                    break;
                }
                break;
        }
        return unit;
    }
}
