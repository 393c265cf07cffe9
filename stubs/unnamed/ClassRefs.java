// Stand-in name for Kotlin's Reflection.getOrCreateKotlinClass (a Java class as a KClass).
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    public static KClass kotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass of(Class javaClass) {
        return kotlinClass(javaClass);
    }
}
