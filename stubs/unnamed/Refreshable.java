// Stand-in for a Compose object that ActionLambda kind 4 refreshes (Compose is not served).
package unnamed;

public interface Refreshable {
    void refresh();
}
