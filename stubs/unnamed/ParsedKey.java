// Stand-in for Tink's parsed key (Tink is not served): what PrimitiveFactory makes and PrimitiveUnwrapper unwraps.
package unnamed;

public abstract class ParsedKey {
}
