/*
 * Coroutine body that gathers follower data for each pubkey in order. It fetches and parses each
 * list through HavenBridge and FollowerSnapshot. It strips out what VaultSupport.i reports for
 * that pubkey and pairs the pubkey with the snapshot that the feed repository's judgeSnapshot judges. Failed fetches
 * and empty filter results are skipped. An empty pubkeys list yields an empty list.
 */
package unnamed;

import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.relay.HavenBridge;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FollowerRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final ArrayList pubkeys;
    public final VaultViewModel repository;

    public FollowerRefresher(ArrayList pubkeys, VaultViewModel repository, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.pubkeys = pubkeys;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Each invocation gets a fresh instance that shares pubkeys and repository. The scope is
        // kept in result.
        FollowerRefresher refresher = new FollowerRefresher(this.pubkeys, this.repository, coroutineContinuation);
        refresher.result = obj;
        return refresher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FollowerRefresher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope3 = (CoroutineScope) this.result;
        // Rethrows if the resume value carries a failure, before any fetch starts.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        ArrayList pubkeys = this.pubkeys;
        int size = pubkeys.size();
        int index = 0;
        while (index < size) {
            String pubkey = (String) pubkeys.get(index);
            index++;
            Object parsed;
            try {
                // Any Throwable from the fetch or the parse is wrapped in Result.Failure and then treated as
                // null. A single failing pubkey therefore drops only its own entry.
                parsed = FollowerSnapshot.Companion.parse(HavenBridge.INSTANCE.getFollowers(pubkey));
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            FollowerSnapshot snapshot = (FollowerSnapshot) parsed;
            Pair pair2 = null;
            if (snapshot != null) {
                FollowerSnapshot filtered = snapshot.without(VaultSupport.INSTANCE.blockedPubkeysFor(repository, pubkey));
                // A null from without also drops the entry, so only pubkeys with a non-null
                // filtered snapshot appear.
                if (filtered != null) {
                    pair2 = new Pair(pubkey, repository.getFeedRepository().judgeSnapshot(filtered, pubkey));
                }
            }
            if (pair2 != null) {
                arrayList.add(pair2);
            }
        }
        return arrayList;
    }
}
