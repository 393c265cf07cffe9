package unnamed;

import kotlin.jvm.functions.Function0;

/** A click action of the player's sheets (an option row, a sheet button). */
public interface Action extends Function0 {
}
