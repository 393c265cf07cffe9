// Stand-in for Compose's TapIndicationDelay (Compose is not served): how long a press waits before
// it shows, Android's tap timeout.
package unnamed;

import android.view.ViewConfiguration;

public final class TapTimings {
    public static final long pressDelay = ViewConfiguration.getTapTimeout();
}
