/*
 * Holds a full set of arguments for ScreenComposables.Content and replays that call whenever it is
 * invoked with a Composer. The values are fixed at construction, so every invocation passes the
 * same arguments and only the composer changes. changedFlags is passed through
 * FlagUtils.updateChangedFlags with its lowest bit set, while defaultFlags goes through untouched.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposableInvoker implements Function2 {
    public final ImageVector layoutState;
    public final long timestampMs;
    public final String title;
    public final String subtitle;
    public final Function0 icon;
    public final String contentDescription;
    public final Modifier colors;
    public final boolean enabled;
    public final long durationMs;
    public final String testTag;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker(ImageVector layoutState, long timestampMs, String title, String subtitle, Function0 icon, String contentDescription, Modifier colors, boolean enabled, long durationMs, String testTag, int changedFlags, int defaultFlags) {
        this.layoutState = layoutState;
        this.timestampMs = timestampMs;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.colors = colors;
        this.enabled = enabled;
        this.durationMs = durationMs;
        this.testTag = testTag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        // The second argument is unboxed only to check that it is a non-null Integer; its value is
        // not used. The flags come from changedFlags with bit 1 forced on.
        int flags = FlagUtils.updateChangedFlags(this.changedFlags | 1);
        ScreenComposables.Content(this.layoutState, this.timestampMs, this.title, this.subtitle, this.icon, this.contentDescription, this.colors, this.enabled, this.durationMs, this.testTag, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
