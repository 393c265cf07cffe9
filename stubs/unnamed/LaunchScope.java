// Stand-in for the launcher scope of MainActivityAction's unserved library; its lines only hold it.
package unnamed;

public final class LaunchScope {
}
