// The auto-download picker's choices: episodes kept per podcast (0 turns auto-download off).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class AutoDownloadOptions {
    /**
     * Listed in picker order; 0 first is the Off choice.
     */
    public static final List COUNTS = Arrays.asList(0, 1, 2, 3, 5, 10);

    private AutoDownloadOptions() {
    }
}
