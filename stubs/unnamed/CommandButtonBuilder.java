// Stand-in for Media3's CommandButton.Builder (Media3 is not served); player command 11 is seek
// back, 12 seek forward.
package unnamed;

import com.google.common.primitives.ImmutableIntArray;

public final class CommandButtonBuilder {
    public final int icon;
    public CharSequence displayName;
    public int playerCommand = -1;
    public ImmutableIntArray slots = ImmutableIntArray.of(6);

    public CommandButtonBuilder(int icon) {
        this.icon = icon;
    }

    public CommandButtonBuilder setPlayerCommand(int playerCommand) {
        this.playerCommand = playerCommand;
        return this;
    }

    public SessionCommandButton build() {
        return new SessionCommandButton(icon, displayName, playerCommand, slots);
    }
}
