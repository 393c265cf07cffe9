// Stand-in for Compose's ObserverModifierNode: told when observed reads change.
package unnamed;

public interface ObserverNode {
    void onObservedReadsChanged();
}
