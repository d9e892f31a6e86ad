/*
 * Coroutine body that fetches a pubkey's followers from HavenBridge and parses them into a
 * FollowerSnapshot. It drops the entries returned by the feed repository's b() and passes the
 * result to the repository's o with the same key. create copies the captured pubkey and view model
 * into each new instance. i builds one and runs it with j8a.a.
 */
package unnamed;

import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.relay.HavenBridge;

public final class PruneFollowersContinuation extends SuspendLambdaBase implements cw3 {
    public final String pubkey;
    public final VaultViewModel repository;

    public PruneFollowersContinuation(String pubkey, VaultViewModel repository, hi1 continuation) {
        this.pubkey = pubkey;
        this.repository = repository;
        super(2, continuation);
    }

    @Override
    public final hi1 create(Object value, hi1 continuation) {
        return new PruneFollowersContinuation(this.pubkey, repository, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((PruneFollowersContinuation) create((CoroutineScope3) scope, (hi1) continuation)).invokeSuspend(j8a.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FeedRepository g = repository.g;
        // p83.M checks the incoming result before any work starts.
        p83.M(result);
        FollowerSnapshot.Companion companion = FollowerSnapshot.Companion;
        HavenBridge bridge = HavenBridge.INSTANCE;
        String key = this.pubkey;
        FollowerSnapshot snapshot = companion.parse(bridge.getFollowers(key));
        // Null from parse or from without ends the body with null. Otherwise g.o's result becomes
        // the body's result.
        if (snapshot != null) {
            FollowerSnapshot snapshot1 = snapshot.without(g.b());
            if (snapshot1 != null) {
                return g.o(snapshot1, key);
            }
        }
        return null;
    }
}
