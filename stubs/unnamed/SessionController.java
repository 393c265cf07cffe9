// Stand-in for Media3's session-side controller record (Media3 is not served): a connected
// controller's id and the player commands it may use.
package unnamed;

import com.google.common.collect.ImmutableSet;

public final class SessionController {
    public final int id;
    public ImmutableSet<Integer> availableCommands;

    public SessionController(int id, ImmutableSet<Integer> availableCommands) {
        this.id = id;
        this.availableCommands = availableCommands;
    }

    public ImmutableSet<Integer> commands() {
        return availableCommands;
    }
}
