// Stand-in for the listener/state binding of a PlayerController (Media3 is not served).
package unnamed;

public final class ControllerBinding {
}
