// Stand-in for the value holder of ValueHolderProvider's unserved library: holds one value.
package unnamed;

public final class tr5 {
    public Object r;

    public tr5(Object r) {
        this.r = r;
    }
}
