// Stand-in for a lazily made holder CommonUtil keeps two static slots of (nothing sets them).
package unnamed;

public final class LazyHolder {
}
