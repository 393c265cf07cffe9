// Stand-in for Tink's serialized key data (Tink is not served): what PrimitiveFactory parses.
package unnamed;

public abstract class KeySerialization {
}
