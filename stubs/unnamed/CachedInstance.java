// Stand-in for androidx's cached shared instance type (androidx.core is not served): the type of
// LifecycleOwners.sharedInstance, which nothing reads yet.
package unnamed;

public final class CachedInstance {
}
