// Stand-in for the Shape an alert dialog's content is drawn with (Compose is not served); the
// stand-in draws nothing.
package unnamed;

public class Converter extends kf5 {
}
