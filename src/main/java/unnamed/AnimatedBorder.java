/*
 * Composable restart block: it stores every argument of one kk.c call, and when the composer
 * invokes it, it repeats that call with the captured values, the composer and flags from mn6.Y(1).
 * All fields are final, so every replay uses exactly the values captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AnimatedBorder implements Function2 {
    public final Modifier shape;
    public final nr1 density;
    public final long color1;
    public final long color2;
    public final long width;
    public final long height;
    public final ComposableLambdaImpl brush;
    public final TextStyle start;
    public final TextStyle end;
    public final Function0 animation;
    public final Function2 content;
    public final ComposableLambdaImpl shadow;
    public final float alpha;

    public AnimatedBorder(Modifier shape, nr1 density, long color1, long color2, long width, long height, ComposableLambdaImpl brush, TextStyle start, TextStyle end, Function0 animation, Function2 content, ComposableLambdaImpl shadow, float alpha, int i) {

        this.shape = shape;
        this.density = density;
        this.color1 = color1;
        this.color2 = color2;
        this.width = width;
        this.height = height;
        this.brush = brush;
        this.start = start;
        this.end = end;
        this.animation = animation;
        this.content = content;
        this.shadow = shadow;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = mn6.Y(1);
        // The argument order must match kk.c's parameter list, with the composer and the mn6.Y
        // flags last.
        kk.c(shape, density, color1, color2, width, height, brush, start, end, animation, content, shadow, alpha, composer, changed);
        return Unit.INSTANCE;
    }
}
