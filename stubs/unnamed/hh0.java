// Stand-in for the value Compose keeps first in the tag list of its view (Compose is not served):
// edge-to-edge setup only tests for it.
package unnamed;

public final class hh0 {
}
