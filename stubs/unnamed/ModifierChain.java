// Stand-in for a Compose Modifier as the sheets declare it (Compose is not served): a Modifier that
// applies the chain it wraps.
package unnamed;

import android.view.View;

public final class ModifierChain extends Modifier {
    public final Modifier chain;

    public ModifierChain(Modifier chain) {
        this.chain = chain;
    }

    @Override
    public void applyTo(View view) {
        chain.applyTo(view);
    }
}
