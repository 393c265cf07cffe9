// Stand-in for Material's TextFieldColors (Compose is not served): the colours of a text field;
// i is the cursor colour the field's cursor brush is made from.
package unnamed;

public final class ow5 {
    public final long i;

    public ow5(long cursorColor) {
        this.i = cursorColor;
    }
}
