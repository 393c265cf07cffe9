// Stand-in for the labelled option items whose key (id), label and value MultiFunction kinds 8-10
// read (a picker's rows; its owner is not in the first commit).
package unnamed;

public final class RecordItem {
    public final Object id;
    public final String label;
    public final Object value;

    public RecordItem(Object id, String label, Object value) {
        this.id = id;
        this.label = label;
        this.value = value;
    }
}
