/*
 * Mutable holder for an integer x/y position and a float scale.
 */
package unnamed;

public final class Coordinates {

    public int x;
    public int y;
    public float scale;

    public Coordinates() {
    }
}
