/*
 * A suspend block that takes five inputs and returns a count combining engagement events with
 * author info.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

import kotlin.ResultKt;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public final class CombinedCountSuspend extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public Engagement engagement;
    public Set blockedKeys;
    public Set trustedKeys;
    public Set hiddenKeys;
    public Pair authorInfo;

    public CombinedCountSuspend(Continuation coroutineContinuation2) {
        super(6, coroutineContinuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object serializable) {
        // Each call gets a fresh instance holding the five inputs, so separate calls never share
        // these fields.
        CombinedCountSuspend combinedCountSuspend = new CombinedCountSuspend((Continuation) serializable);
        combinedCountSuspend.engagement = (Engagement) obj;
        combinedCountSuspend.blockedKeys = (Set) obj2;
        combinedCountSuspend.trustedKeys = (Set) obj3;
        combinedCountSuspend.hiddenKeys = (Set) obj4;
        combinedCountSuspend.authorInfo = (Pair) obj5;
        return combinedCountSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Engagement engagement = this.engagement;
        Set set = this.blockedKeys;
        Set set2 = this.trustedKeys;
        Set set3 = this.hiddenKeys;
        Pair authorInfo = this.authorInfo;
        // Rethrows if the resumed value is a failure, before any counting starts.
        ResultKt.throwOnFailure(obj);
        List events = engagement.events;
        // Events from blocked keys are removed, and the rest are split using the trusted and
        // hidden sets. The first part's size is then added to the size of authorInfo.first, so 3
        // kept events and 2 author entries give 5.
        return new Integer(((List) ArticleEngagementViewModel.filterMuted(ArticleEngagementViewModel.filterBlocked(events, set), set2, set3).getFirst()).size() + ((List) authorInfo.getFirst()).size());
    }
}
