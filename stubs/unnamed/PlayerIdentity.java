// Stand-in for Media3's PlayerId (Media3 is not served): which player a component works for.
package unnamed;

public final class PlayerIdentity {
}
