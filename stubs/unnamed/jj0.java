// Stand-in for Firebase's Component (Firebase is not served): b = the interfaces it provides, c = its
// dependencies (c61), e = 0 for a value component, else a set contribution.
package unnamed;

import java.util.Set;

public final class jj0 {
    public final Set b;
    public final Set c;
    public final int e;

    public jj0(Set providedInterfaces, Set dependencies, int type) {
        this.b = providedInterfaces;
        this.c = dependencies;
        this.e = type;
    }
}
