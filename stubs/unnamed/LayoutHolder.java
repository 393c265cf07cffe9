// Stand-in for Compose text selection's layout holder: the coordinates of the laid-out text (null
// before layout).
package unnamed;

public final class LayoutHolder {
    private Coordinates coordinates;

    public Coordinates coordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
