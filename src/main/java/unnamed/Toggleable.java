/*
 * State flow that also reports whether it is enabled.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface Toggleable extends StateFlow {

    boolean isEnabled();

}
