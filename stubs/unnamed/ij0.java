// Stand-in for Firebase's Component.Builder (Firebase components are not served): the name (a),
// instantiation (b), type (c), interfaces (d), dependencies (e) and published events (f) of a
// component being described.
package unnamed;

import com.google.common.base.Preconditions;
import java.util.HashSet;
import java.util.Set;

public final class ij0 {
    public String a;
    public int b;
    public int c;
    public Set d;
    public Set e;
    public Set f;

    public ij0() {
    }

    public ij0(Class anInterface, Class[] additionalInterfaces) {
        d = new HashSet();
        e = new HashSet();
        f = new HashSet();
        // Firebase also throws "Null interface" for a null first interface; this stub does not
        // check it.
        d.add(dr4.a(anInterface));
        for (Class additional : additionalInterfaces) {
            Preconditions.checkNotNull(additional, "Null interface");
            d.add(dr4.a(additional));
        }
    }
}
