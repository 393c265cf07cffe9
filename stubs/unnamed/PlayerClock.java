// Stand-in for Media3's Clock (Media3 is not served): the player's time source, the device's
// elapsed realtime (Robolectric's fake clock in tests).
package unnamed;

import android.os.SystemClock;

public final class PlayerClock {
    public static final PlayerClock DEFAULT = new PlayerClock();

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
