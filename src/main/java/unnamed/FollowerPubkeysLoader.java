/*
 * Coroutine body that loads the owner's followers through HavenBridge and reduces them to a set of
 * pubkeys. create copies the trust filter state into a new instance and records the scope, and i
 * runs that instance straight away. Any exception from getFollowers or parse leads to a null
 * result instead of propagating, and so does a snapshot without a current list.
 */
package unnamed;

import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.relay.HavenBridge;

import java.util.HashSet;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FollowerPubkeysLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Supplies ownerKey, which is read once on each run.
     */
    public final TrustFilterState source;

    public FollowerPubkeysLoader(TrustFilterState trustFilterState, Continuation continuation) {
        super(2, continuation);
        this.source = trustFilterState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FollowerPubkeysLoader followerPubkeysLoader = new FollowerPubkeysLoader(this.source, continuation);
        followerPubkeysLoader.scope = obj;
        return followerPubkeysLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FollowerPubkeysLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns the pubkeys of the owner's current followers, or null when they cannot be loaded.
    @Override
    public final Object invokeSuspend(Object obj) {
        FollowerSnapshot.Companion companion = FollowerSnapshot.Companion;
        // This check sits outside the try, so a failed resume value is rethrown here rather than
        // turned into null.
        ResultKt.throwOnFailure(obj);
        TrustFilterState state = this.source;
        Object parsed;
        try {
            parsed = companion.parse(HavenBridge.INSTANCE.getFollowers(state.ownerKey));
        } catch (Throwable th) {
            // Any exception from the bridge or the parser is wrapped in a Result failure, and the next step
            // treats it the same as a missing snapshot.
            parsed = ResultKt.createFailure(th);
        }
        Object snapshot = parsed instanceof Result.Failure ? null : parsed;
        FollowerSnapshot followerSnapshot = (FollowerSnapshot) snapshot;
        Set set = null;
        if (followerSnapshot != null) {
            Iterable<FollowerSnapshot.Entry> current = followerSnapshot.getFollowers();
            if (current != null) {
                // A HashSet drops duplicates, so two entries with one pubkey yield a single
                // element. An empty current list gives an empty set, not null.
                Set hashSet = new HashSet();
                for (FollowerSnapshot.Entry entry : current) {
                    hashSet.add(entry.getPubkey());
                }
                set = hashSet;
            }
        }
        return set;
    }
}
