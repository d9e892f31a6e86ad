/*
 * Per-request prefetch state that keeps the owning request, its list of states and one queue slot
 * per state, all null at first, and reports an empty state list through mn4.a.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public int count;
    public int index;
    public boolean started;
    public final PrefetchRequest owner;
    public final List states;
    public final List[] stateQueues;

    public NestedPrefetchController(PrefetchRequest owner, List states) {
        this.owner = owner;
        this.states = states;
        this.stateQueues = new List[states.size()];
        if (states.isEmpty()) {
            mn4.a("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
