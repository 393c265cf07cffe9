// Stand-in for Compose's CompositionLocalMap interface (Compose is not served): the locals in scope,
// as SampleComponents declares currentCompositionLocalMap()'s result (LocalMap implements it).
package unnamed;

public interface CompositionLocalMap {
}
