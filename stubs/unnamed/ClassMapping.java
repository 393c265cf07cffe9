// Stand-in holder under the decompiled callers' name for Kotlin's KClass.java (MultiFunction):
// hands on to kotlin.jvm.JvmClassMappingKt.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassMapping {
    private ClassMapping() {
    }

    public static Class javaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
