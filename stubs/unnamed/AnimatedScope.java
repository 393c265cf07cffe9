// Stand-in for Compose's AnimatedContentScope (Compose is not served): the scope animated content runs in.
package unnamed;

public final class AnimatedScope {
}
