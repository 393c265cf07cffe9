// Stand-in for Firebase's DependencyException family (Firebase is not served): a component graph error.
package unnamed;

public final class e61 extends RuntimeException {
    public final int kind;

    public e61(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
