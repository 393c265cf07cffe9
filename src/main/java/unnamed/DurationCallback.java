package unnamed;

import kotlin.jvm.functions.Function1;

/** Starts the sleep timer for a duration (ms). */
public interface DurationCallback extends Function1 {
}
