// Stand-in for the player's virtual-device-id listener (Media3 is not served); API 34's
// Context.unregisterDeviceIdChangeListener takes it.
package unnamed;

import java.util.function.IntConsumer;

public interface DeviceIdListener extends IntConsumer {
}
