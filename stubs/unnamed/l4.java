// Merged lambdas of the first commit (short name kept): 1 = the unique key of a remembered activity
// result launcher (rememberSaveable's init).
package unnamed;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class l4 implements Function0 {
    public final int kind;

    public l4(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
