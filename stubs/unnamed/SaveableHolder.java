// Stand-in for Compose's SaveableStateHolder as CommonUtil names it: the values kept per key.
package unnamed;

public final class SaveableHolder {
    public final java.util.Map<Object, Object> saved = new java.util.HashMap<>();
}
