/*
 * Stores the five values of one UpNextUi.TextOrPlaceholder call. Invoke replays that call with the
 * composer it is given and ignores its second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

/**
 * Restart lambda of UpNextUi.TextOrPlaceholder: composes it again with the same arguments.
 */
public final class ArtworkRestart implements Function2 {
    public final String imageUrl;
    public final String description;
    public final Modifier modifier;
    /**
     * The flags of the original call. Each replay reuses them with bit 0 set.
     */
    public final int changed;
    public final int kind;

    public ArtworkRestart(String imageUrl, String description, Modifier modifier, int changed, int kind) {
        this.imageUrl = imageUrl;
        this.description = description;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The kind field is stored but never read; only the first three fields and the flags are
        // passed on.
        UpNextUi.TextOrPlaceholder(imageUrl, description, modifier, (Composer) composer, FlagUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
