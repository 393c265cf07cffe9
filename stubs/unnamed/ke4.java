// Merged lambdas of the first commit's DataStore delegate (short name kept): 8 = the default
// migrations of a context (none), 16 = the data replacing a corrupt file (empty preferences).
package unnamed;

import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ke4 implements Function1 {
    public final int kind;

    public ke4(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 16) {
            return PreferencesFactory.createEmpty();
        }
        return EmptyList.INSTANCE;
    }
}
