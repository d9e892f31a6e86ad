/*
 * Coroutine body that fetches a pubkey's followers from HavenBridge and parses them into a
 * FollowerSnapshot. It drops the entries returned by the feed repository's blockedPubkeys() and passes the
 * result to the repository's judgeSnapshot with the same key. create copies the captured pubkey and view model
 * into each new instance. invoke builds one and runs it with Unit.
 */
package unnamed;

import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.relay.HavenBridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PruneFollowersContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String pubkey;
    public final VaultViewModel repository;

    public PruneFollowersContinuation(String pubkey, VaultViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.pubkey = pubkey;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PruneFollowersContinuation(this.pubkey, repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PruneFollowersContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FeedRepository g = repository.getFeedRepository();
        // throwOnFailure checks the incoming result before any work starts.
        ResultKt.throwOnFailure(result);
        FollowerSnapshot.Companion companion = FollowerSnapshot.Companion;
        HavenBridge bridge = HavenBridge.INSTANCE;
        String key = this.pubkey;
        FollowerSnapshot snapshot = companion.parse(bridge.getFollowers(key));
        // Null from parse or from without ends the body with null. Otherwise g.judgeSnapshot's result becomes
        // the body's result.
        if (snapshot != null) {
            FollowerSnapshot snapshot1 = snapshot.without(g.blockedPubkeys());
            if (snapshot1 != null) {
                return g.judgeSnapshot(snapshot1, key);
            }
        }
        return null;
    }
}
