package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Captured arguments that are forwarded unchanged to kk.c when this is invoked.
 */
public final class AnimatedBorder implements Function2 {
    public final fj3 shape;
    public final nr1 density;
    public final long color1;
    public final long color2;
    public final long width;
    public final long height;
    public final mk0 brush;
    public final hz5 start;
    public final hz5 end;
    public final Function0 animation;
    public final Function2 content;
    public final mk0 shadow;
    public final float alpha;

    public AnimatedBorder(fj3 shape, nr1 density, long color1, long color2, long width, long height, mk0 brush, hz5 start, hz5 end, Function0 animation, Function2 content, mk0 shadow, float alpha, int i) {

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
    public final Object p(Object composerArg, Object changedArg) {
        xy1 composer = (xy1) composerArg;
        // Always passes mn6.Y(1) and ignores the changedArg that is received.
        int changed = mn6.Y(1);
        kk.c(shape, density, color1, color2, width, height, brush, start, end, animation, content, shadow, alpha, composer, changed);
        return Unit.INSTANCE;
    }
}
