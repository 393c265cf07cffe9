// Stand-in for Compose's FocusEventModifierNode (Compose is not served): told of the focus state.
package unnamed;

public interface FocusEventListener {
    void onFocusChanged(fu1 focusState);
}
