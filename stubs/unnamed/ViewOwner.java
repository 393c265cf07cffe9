// Stand-in for the bound receiver of StateActionTask case 1 (a library owner resumed on demand):
// resume() and its result.
package unnamed;

public interface ViewOwner {
    Object resume();
}
