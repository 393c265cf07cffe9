package unnamed;

import kotlin.jvm.functions.Function0;

/** A sleep-timer command without argument (timer off, stop at the end of the episode). */
public interface TimerCallback extends Function0 {
}
