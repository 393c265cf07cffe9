// Stand-in for Scaffold's onConsumedWindowInsetsChanged lambda: keeps the insets left for the content.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InsetsConsumer implements Function1 {
    public final int kind;
    public final MutableInsetsHolder holder;
    public final InsetsValue insets;

    public InsetsConsumer(int kind, MutableInsetsHolder holder, InsetsValue insets) {
        this.kind = kind;
        this.holder = holder;
        this.insets = insets;
    }

    @Override
    public Object invoke(Object consumed) {
        holder.insets = insets;
        return Unit.INSTANCE;
    }
}
