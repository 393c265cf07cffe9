// Stand-in for Media3's PlayerInfo (Media3 is not served): the player's state, each value kept
// under the player command that may read it (16 position, 17 timeline, 18 metadata...). A
// controller gets only the values its commands allow.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class StateSnapshot {
    public static final int COMMAND_GET_TIMELINE = 17;

    public final Map<Integer, Object> values;

    public StateSnapshot(Map<Integer, Object> values) {
        this.values = values;
    }

    /** Keeps the values whose command is available; excludeTimeline also drops the timeline. */
    public StateSnapshot filterForCommands(Set<Integer> commands, boolean excludeTimeline) {
        HashMap<Integer, Object> kept = new HashMap<>();
        for (Map.Entry<Integer, Object> entry : values.entrySet()) {
            int command = entry.getKey();
            if (commands.contains(command) && !(excludeTimeline && command == COMMAND_GET_TIMELINE)) {
                kept.put(command, entry.getValue());
            }
        }
        return new StateSnapshot(kept);
    }
}
