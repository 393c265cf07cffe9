// Stand-in for Media3's MediaControllerCompat holder (Media3 is not served): the platform
// controller of the connected session.
package unnamed;

import android.media.session.MediaController;

public final class CompatControllerState {
    public final MediaController compat;

    public CompatControllerState(MediaController compat) {
        this.compat = compat;
    }
}
