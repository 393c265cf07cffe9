// Stand-in for Compose's PointerInputScope (Compose is not served): what a pointer input handler
// runs in. The stand-in's views take clicks through Android listeners, so no handler is started.
package unnamed;

public class yj4 {
}
