// Stand-in for Hilt's GeneratedComponentManager (Hilt is not served): an object (the Application, a
// service) that holds a generated component of the DI graph.
package unnamed;

public interface GeneratedComponentSource {
    Object generatedComponent();
}
