// Stand-in for Material's FadeInFadeOutState (Compose is not served), short name kept: a = the key
// shown now, b = the items (xn1) on screen, c = the scope to recompose.
package unnamed;

import java.util.ArrayList;

public final class yn1 {
    public Object a;
    public ArrayList b;
    public st4 c;
}
