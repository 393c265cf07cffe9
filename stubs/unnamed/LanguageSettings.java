// Stand-in for Ktor's HttpCallValidatorConfig: response validators, exception handlers and
// expectSuccess (QueryDispatcher case 9 installs them).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LanguageSettings {
    public final List<Object> values = new ArrayList<>();
    public final List<Object> otherValues = new ArrayList<>();
    public boolean flag = true;
}
