// Stand-in for Compose's FocusTargetModifierNode settings as CommonUtil names them (focus is not modelled).
package unnamed;

public class FocusSpec {
}
