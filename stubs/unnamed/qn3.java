// Stand-in for Compose's MutableState (Compose is not served), short name kept from the first
// commit's declarations: a State that can be set. MutableValue implements it.
package unnamed;

public interface qn3 extends wn5 {
    void setValue(Object value);
}
