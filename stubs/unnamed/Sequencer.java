// Stand-in for a library's sequencer (library unclear, not served): keeps the targets added to it,
// in order. The two int arguments are the callers' default-argument masks.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Sequencer {
    public final Set<Target> targets = new LinkedHashSet<>();

    public static void addTo(Sequencer sequencer, Target target, int flags, int mask) {
        sequencer.targets.add(target);
    }

    public static void removeFrom(Sequencer sequencer, Target target, int flags, int mask) {
        sequencer.targets.remove(target);
    }

    /** Removes every target. */
    public static void clearFrom(Sequencer sequencer, Target target, int flags, int mask) {
        sequencer.targets.clear();
    }
}
