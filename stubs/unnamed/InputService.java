// Stand-in for Compose's platform text input service of a view (Compose is not served): the
// stand-in's text fields are EditTexts using Android's own input method, so it holds nothing.
package unnamed;

public final class InputService {
}
