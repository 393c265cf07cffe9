// Stand-in for the key type ValueKey's unserved library wraps; ValueKey only compares it.
package unnamed;

public final class KeyValue {
}
