/*
 * Suspend body that fetches the follower data for one account id from HavenBridge and parses it
 * into a FollowerSnapshot. create makes a fresh copy for each continuation, and i runs that copy
 * with the unit value.
 */
package unnamed;

import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.relay.HavenBridge;

public final class FollowerSnapshotLoader extends sf9 implements cw3 {
    public final String accountId;

    public FollowerSnapshotLoader(String str, CoroutineContinuation2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.accountId = str;
    }

    @Override
    public final CoroutineContinuation2 create(Object obj, CoroutineContinuation2 coroutineContinuation) {
        return new FollowerSnapshotLoader(this.accountId, coroutineContinuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((FollowerSnapshotLoader) create((CoroutineScope3) obj, (CoroutineContinuation2) obj2)).invokeSuspend(j8a.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is thrown here, before any fetch.
        ImageRequests.throwIfFailure(obj);
        return FollowerSnapshot.Companion.parse(HavenBridge.INSTANCE.getFollowers(this.accountId));
    }
}
