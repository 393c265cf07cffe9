// Stand-in for androidx.collection's MutableScatterSet as CommonUtil's multi-value map keeps several values of a key.
package unnamed;

public final class SlotValueSet extends java.util.LinkedHashSet<Object> {
}
