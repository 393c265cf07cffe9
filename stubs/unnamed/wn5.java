// Stand-in for Compose's State (Compose is not served), short name kept from the first commit's
// declarations: a value a composition reads. MutableValue implements it (through qn3).
package unnamed;

public interface wn5 {
    Object getValue();
}
