// Stand-in for a Compose popup's state (Compose is not served): its popup layout view once shown
// and its content size once measured (null before).
package unnamed;

public final class PopupState {
    public PopupLayoutInfo popupLayout;
    public Object popupContentSize;

    public static PopupLayoutInfo getPopupLayout(PopupState state) {
        return state.popupLayout;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }
}
