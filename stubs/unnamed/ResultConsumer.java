// Stand-in for the consumer type of SwitchConsumer's unserved library: takes one value.
package unnamed;

public interface ResultConsumer {
    void accept(Object value);
}
