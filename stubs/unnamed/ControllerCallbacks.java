// Stand-in for Media3's IMediaController callbacks (Media3 is not served): records the player
// states delivered to a controller, in order.
package unnamed;

import java.util.ArrayList;

public final class ControllerCallbacks {
    public final ArrayList<StateSnapshot> delivered = new ArrayList<>();

    public void deliver(int controllerId, int sequence, StateSnapshot state) {
        delivered.add(state);
    }

    /** The flag marks a state that follows a change of the controller's commands. */
    public void deliverWithFlag(int controllerId, int sequence, StateSnapshot state, boolean commandsChanged) {
        delivered.add(state);
    }
}
