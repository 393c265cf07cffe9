// Stand-in for Compose's SemanticsPropertyKey (Compose is not served): the named key a
// ComposeHolder (the semantics receiver) is given a value under.
package unnamed;

public class ResultSource {
    public final String name;

    public ResultSource(String name) {
        this.name = name;
    }
}
