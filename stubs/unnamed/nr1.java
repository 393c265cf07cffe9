// Stand-in for Material 3's top app bar ScrolledOffset (Compose is not served): how far a scroll
// behaviour has moved the bar; the stand-in bar does not move, so nothing reads it.
package unnamed;

public interface nr1 {
}
