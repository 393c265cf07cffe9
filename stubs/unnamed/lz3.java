// Stand-in for the decoration box Material's outlined text field gives BasicTextField (Compose is
// not served): the label, when there is one, as the views before the field, then the field itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class lz3 implements Function3 {
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransformation visualTransformation;
    public final lm3 interactionSource;
    public final Function2 label;
    public final ow5 colors;
    public final kf5 shape;

    public lz3(String value, boolean enabled, boolean singleLine, VisualTransformation visualTransformation, lm3 interactionSource,
            Function2 label, ow5 colors, kf5 shape) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        // Label and field only; Material's box also draws the outline in these colors.
        Composer c = (Composer) composer;
        if (label != null) {
            c.startReplaceGroup(1);
            label.invoke(c, 0);
            c.endGroup();
        } else {
            c.startReplaceGroup(2);
            c.endGroup();
        }
        ((Function2) innerTextField).invoke(c, 0);
        return Unit.INSTANCE;
    }
}
