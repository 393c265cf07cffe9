/*
 * Emits a column inside the padding supplied as p0, with a fixed extra padding at the bottom. It
 * then calls ActionRowKt.actionRow with the current ActionState from uiState and five click
 * callbacks. When composer.O returns false, only R runs.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PaddedActionRowLambda implements Function3 {
    /**
     * Passed to h37.L as the fourth edge value after three zeros, adding space only below the
     * column.
     */
    public final float bottomPadding;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onQuaternary;
    public final Function0 onQuinary;
    /**
     * Read through getValue on every invoke, so actionRow receives the state current at that pass.
     */
    public final MutableValue uiState;

    public PaddedActionRowLambda(float bottomPadding, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 onQuaternary, Function0 onQuinary, MutableValue uiState) {
        this.bottomPadding = bottomPadding;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onQuaternary = onQuaternary;
        this.onQuinary = onQuinary;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        PaddingValues box = (PaddingValues) p0;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        box.getClass();
        // When bits 6 are clear, f(box) adds 4 or 2. O then gets false only when bits 19 equal 18;
        // for example, an incoming 18 passes false.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(box) ? 4 : 2;
        }
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            Modifier columnModifier = h37.L(x27.i0(h37.G(mi5.c, box), x27.X(composer)), 0.0f, 0.0f, 0.0f, this.bottomPadding, 7);
            LayoutPolicy measure = sh0.a(ml.c, ls4.E, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalMap l = composer.l();
            Modifier c2 = q40.F(composer, columnModifier);
            yl0.c.getClass();
            Function0 buildNodeFactory = xl0.b;
            composer.a0();
            // Exactly one of k with the factory or k0 runs, decided by S, before the mz5 calls set
            // the measure policy, map, hash and modifier.
            if (composer.S) {
                composer.k(buildNodeFactory);
            } else {
                composer.k0();
            }
            mz5.g(xl0.f, composer, measure);
            mz5.g(xl0.e, composer, l);
            mz5.g(xl0.g, composer, Integer.valueOf(hashCode));
            mz5.f(composer, xl0.h);
            mz5.g(xl0.d, composer, c2);
            ActionRowKt.actionRow((ActionState) this.uiState.getValue(), this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onQuinary, composer, 0);
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
