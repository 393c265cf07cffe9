// Stand-in for a Dagger-provided configuration (not served): what a ConfiguredComponent is made from.
package unnamed;

public final class ComponentConfig {
}
