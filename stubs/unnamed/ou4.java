// Stand-in holder for Kotlin's Reflection.getOrCreateKotlinClass under the short name the decompiled
// screens use.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ou4 {
    private ou4() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
