// Stand-in for Media3's MediaSession.ControllerInfo (Media3 is not served): the package of a
// controller asking the service for its session.
package unnamed;

public final class ConnectedController {
    public final String packageName;
    public final int uid;

    public ConnectedController(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
