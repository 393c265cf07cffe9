// Stand-in for the scope some composition-local defaults are made in (Compose is not served); the
// defaults do not use it.
package unnamed;

public final class OwnerScope {
}
