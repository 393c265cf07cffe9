// Stand-in for Kotlin's listOfNotNull(vararg) as the decompiled callers name it: the non-null elements, in order.
package unnamed;

import java.util.ArrayList;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static ArrayList listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
