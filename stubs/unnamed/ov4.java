// Stand-in for Compose's RememberObserver-held composition scope (Compose is not served): what a
// remembered composition context holder (bz1) holds.
package unnamed;

public abstract class ov4 {
}
