/*
 * Suspend body that fetches the follower data for one account id from HavenBridge and parses it
 * into a FollowerSnapshot. create makes a fresh copy for each continuation, and invoke runs that copy
 * with the unit value.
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

public final class FollowerSnapshotLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String accountId;

    public FollowerSnapshotLoader(String str, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.accountId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new FollowerSnapshotLoader(this.accountId, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FollowerSnapshotLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown here, before any fetch.
        ResultKt.throwOnFailure(obj);
        return FollowerSnapshot.Companion.parse(HavenBridge.INSTANCE.getFollowers(this.accountId));
    }
}
