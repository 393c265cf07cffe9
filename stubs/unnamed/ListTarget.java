// Stand-in for the list target of SubmitListAction's unserved library: what takes a submitted list.
package unnamed;

import java.util.ArrayList;

public abstract class ListTarget {
    public abstract void submit(ArrayList list);
}
