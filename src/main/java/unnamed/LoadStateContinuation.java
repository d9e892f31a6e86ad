/*
 * Holds the locals of FeedRelayMessages.applyReactions across a suspension. invokeSuspend stores
 * the resumed value, sets the top bit of label and calls applyReactions again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LoadStateContinuation extends ContinuationImpl {
    public FeedRepository session;
    public List list;
    public Set set;
    public Map map;
    public Object result;
    /**
     * Each resume ORs in the top bit; the lower bits are not touched here.
     */
    public int label;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FeedRelayMessagesKt.applyReactions(null, null, this);
    }

    public LoadStateContinuation(Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
    }
}
