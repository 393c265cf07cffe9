// Stand-in for the modifier node that holds a layout callback (Compose is not served): F is the
// callback its element (CallbackElement) gives it.
package unnamed;

import kotlin.jvm.functions.Function1;

public class vw3 extends ej3 {
    public Function1 F;
}
