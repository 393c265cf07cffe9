/*
 * Describes one registered component: optional name, the interfaces it provides, its dependencies,
 * two integer settings and a bk0 factory. The constructor wraps each set in an unmodifiable view.
 * builderOf returns an ij0 builder seeded with the requested interface. intoInstance builds a
 * ready descriptor whose factory is an hj0 over a given instance, with no dependencies and both
 * integers 0.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {

    public final String name;

    public final Set interfaces;

    public final Set dependencies;

    public final int type;

    public final int scope;

    public final bk0 factory;

    public final Set publishedTypes;

    public ComponentDescriptor(
            String name,
            Set interfaces,
            Set dependencies,
            int type,
            int scope,
            bk0 factory,
            Set publishedTypes
    ) {
        this.name = name;
        // These are views, so later changes to a caller's sets still show through; intoInstance
        // passes fresh copies, so its interface and dependency sets are not shared.
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = type;
        this.scope = scope;
        this.factory = factory;
        this.publishedTypes = Collections.unmodifiableSet(publishedTypes);
    }

    public static ij0 builderOf(dr4 dr) {
        dr4[] additionalInterfaces = new dr4[0];
        ij0 builder = new ij0();
        // The builder's fields are filled directly: d is the interface set seeded with dr, e and f
        // start empty, a is null and b and c are 0.
        builder.a = null;
        HashSet interfaces = new HashSet();
        builder.d = interfaces;
        builder.e = new HashSet();
        builder.b = 0;
        builder.c = 0;
        builder.f = new HashSet();
        interfaces.add(dr);
        for (dr4 additional : additionalInterfaces) {
            Preconditions.checkNotNull(additional, "Null interface");
        }
        Collections.addAll((HashSet) builder.d, additionalInterfaces);
        return builder;
    }

    public static ij0 builderOf(Class anInterface) {
        return new ij0(anInterface, new Class[0]);
    }

    @Override
    public String toString() {
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + this.type + ", type=" + this.scope + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }

    public static ComponentDescriptor intoInstance(Object instance, Class anInterface, Class... additionalInterfaces) {

        HashSet interfaces = new HashSet();
        HashSet dependencies = new HashSet();

        HashSet publicTypes = new HashSet();

        dr4 qualified = dr4.a(anInterface);
        // Duplicate interfaces collapse into one entry because the collection is a HashSet.
        interfaces.add(qualified);

        for (Class additional : additionalInterfaces) {
            // A null entry throws NullPointerException with the message "Null interface" before
            // any descriptor is built.
            Preconditions.checkNotNull(additional, "Null interface");
            dr4 interface2 = dr4.a(additional);
            interfaces.add(interface2);
        }

        hj0 factory = new hj0(1, instance);

        return new ComponentDescriptor(
                null,
                new HashSet(interfaces),
                new HashSet(dependencies),
                0,
                0,
                factory,
                publicTypes
        );
    }
}
