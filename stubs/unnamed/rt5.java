// Stand-in for the Modifier element that drops a clickable's ripple (an indication of none; Compose is
// not served): the stand-in draws no ripples, so it is a plain element.
package unnamed;

public final class rt5 extends Modifier {
}
