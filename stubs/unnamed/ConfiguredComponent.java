// Stand-in for a Dagger-built object (not served) made from its provided configuration.
package unnamed;

public final class ConfiguredComponent {
    public final ComponentConfig config;

    public ConfiguredComponent(ComponentConfig config) {
        this.config = config;
    }
}
