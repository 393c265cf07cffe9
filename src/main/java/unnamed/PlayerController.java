/*
 * Contract to set a source, add listeners, read state and position, and stop.
 */
package unnamed;

public interface PlayerController {
    void setSource(PlayerSource source);
    void addListener(ControllerBinding listener);
    ControllerBinding getState();
    void stop();
    int getPosition();
}
