/*
 * Holds the locals of FeedRelayMessages.applyReactions across a suspension. invokeSuspend stores
 * the resumed value, sets the top bit of label and calls applyReactions again with this object.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LoadStateContinuation extends ContinuationImpl2 {
    public FeedSession session;
    public List list;
    public Set set;
    public Map map;
    public Object result;
    /**
     * Each resume ORs in the top bit; the lower bits are not touched here.
     */
    public int label;

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FeedRelayMessages.applyReactions(null, null, this);
    }

    public LoadStateContinuation(CoroutineContinuation2 coroutineContinuation2) {
        super(coroutineContinuation2);
    }
}
