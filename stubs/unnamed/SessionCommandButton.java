// Stand-in for Media3's CommandButton (Media3 is not served): a button a session offers its
// controllers (notification, system UI): icon, label, the player command it runs and its slots.
package unnamed;

import com.google.common.primitives.ImmutableIntArray;

public final class SessionCommandButton {
    public final int icon;
    public final CharSequence displayName;
    public final int playerCommand;
    public final ImmutableIntArray slots;

    public SessionCommandButton(int icon, CharSequence displayName, int playerCommand, ImmutableIntArray slots) {
        this.icon = icon;
        this.displayName = displayName;
        this.playerCommand = playerCommand;
        this.slots = slots;
    }
}
