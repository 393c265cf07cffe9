// Stand-in for Compose's KeyboardActions (Compose is not served): what the IME action keys do; the
// stand-in's EditText does not use them.
package unnamed;

public final class fn2 {
}
