/*
 * Runs one of nine small three-argument suspend bodies, picked by mode. invoke casts the arguments
 * for that mode and builds a fresh instance with the same mode. It stores two arguments in L$0 and
 * L$1, or for modes 5, 7 and 8 keeps the captured owner in L$0 and one string in L$1. It then
 * calls invokeSuspend with Unit.INSTANCE. invokeSuspend checks the result first and then
 * computes the value at once without suspending, so a call returns its answer directly.
 */
package unnamed;

import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.service.InterestRanker;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class RelaySuspendFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the first argument, or for modes 5, 7 and 8 the owner object given to the first
     * constructor and carried into each fresh instance.
     */
    public Object L$0;
    /**
     * Holds the second argument, or for modes 5, 7 and 8 the string argument.
     */
    public Object L$1;
    // selects which of the merged lambda bodies this instance runs
    public final byte mode;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj6;
        Object obj7;
        Object obj8;
        Object obj9;
        Object obj10;
        Object obj11;
        Object obj12;
        Object obj13;
        Object obj14;
        switch (this.mode) {
            case 0:
                Pair pair = (Pair) obj;
                String str = (String) obj2;
                Continuation coroutineContinuation = (Continuation) obj3;
                // Arity 3 matches the three arguments; the fields are set after construction
                // because this constructor takes none.
                RelaySuspendFunction relaySuspendFunction = new RelaySuspendFunction(3, coroutineContinuation, (byte) 0);
                relaySuspendFunction.L$0 = pair;
                relaySuspendFunction.L$1 = str;
                obj14 = relaySuspendFunction.invokeSuspend(Unit.INSTANCE);
                return obj14;
            case 1:
                List list = (List) obj;
                Set set = (Set) obj2;
                Continuation coroutineContinuation2 = (Continuation) obj3;
                RelaySuspendFunction relaySuspendFunction2 = new RelaySuspendFunction(3, coroutineContinuation2, (byte) 1);
                relaySuspendFunction2.L$0 = list;
                relaySuspendFunction2.L$1 = set;
                obj13 = relaySuspendFunction2.invokeSuspend(Unit.INSTANCE);
                return obj13;
            case 2:
                Map map = (Map) obj;
                Map map2 = (Map) obj2;
                Continuation coroutineContinuation3 = (Continuation) obj3;
                RelaySuspendFunction relaySuspendFunction3 = new RelaySuspendFunction(3, coroutineContinuation3, (byte) 2);
                relaySuspendFunction3.L$0 = map;
                relaySuspendFunction3.L$1 = map2;
                obj12 = relaySuspendFunction3.invokeSuspend(Unit.INSTANCE);
                return obj12;
            case 3:
                Set set2 = (Set) obj;
                Map map3 = (Map) obj2;
                Continuation coroutineContinuation4 = (Continuation) obj3;
                RelaySuspendFunction relaySuspendFunction4 = new RelaySuspendFunction(3, coroutineContinuation4, (byte) 3);
                relaySuspendFunction4.L$0 = set2;
                relaySuspendFunction4.L$1 = map3;
                obj11 = relaySuspendFunction4.invokeSuspend(Unit.INSTANCE);
                return obj11;
            // Mode 4 waits in RelaySuspendFunctionWaiting.invokeMode4 for BlobRequestSpec.headers (the nsec header) and VaultUiHelpers2.buildDevicesJson (no file builds it).
            // Mode 5 waits in RelaySuspendFunctionWaiting.invokeMode5 for ComposerScope (its store.fetch) (no file builds it).
            case 6:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                Continuation coroutineContinuation7 = (Continuation) obj3;
                RelaySuspendFunction relaySuspendFunction7 = new RelaySuspendFunction(3, coroutineContinuation7, (byte) 6);
                relaySuspendFunction7.L$0 = list3;
                relaySuspendFunction7.L$1 = list4;
                obj8 = relaySuspendFunction7.invokeSuspend(Unit.INSTANCE);
                return obj8;
            // Mode 7 waits in RelaySuspendFunctionWaiting.invokeMode7 for FeedViewModel.noteRepository (no file builds it).
            default:
                // Mode 8 (the default) waits in RelaySuspendFunctionWaiting.invokeDefault for DeletedPostViewModel's NotificationHelper.lock/entriesFor/store and ExpirationPolicy (no file builds it); an unknown mode.
                throw new IllegalStateException("unknown mode " + this.mode);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object emptySet;
        switch (this.mode) {
            case 0:
                Pair pair = (Pair) this.L$0;
                String str = (String) this.L$1;
                ResultKt.throwOnFailure(result);
                // Keeps the pair's first value and replaces the second: a pair (a, b) with "c"
                // becomes (a, "c").
                return new Pair(pair.getFirst(), str);
            case 1:
                List list = (List) this.L$0;
                Set<String> set = (Set) this.L$1;
                ResultKt.throwOnFailure(result);
                // The third argument is a DispatchFunction built with mode 20.
                return BlockedPeople.INSTANCE.visibleConversations(list, set, new DispatchFunction((byte) 20));
            case 2:
                Map map = (Map) this.L$0;
                Map map2 = (Map) this.L$1;
                ResultKt.throwOnFailure(result);
                return MapsKt.plus(map, map2);
            case 3:
                Set set2 = (Set) this.L$0;
                Map keysPresent = (Map) this.L$1;
                ResultKt.throwOnFailure(result);
                // An empty map returns the shared EmptySets.INSTANCE without walking the set;
                // otherwise the result keeps the set elements that are map keys, so {a, b, c} with
                // keys {b, x} gives {b}.
                if (keysPresent.isEmpty()) {
                    emptySet = SetsKt.emptySet();
                } else {
                    HashSet hashSet = new HashSet();
                    for (Object obj2 : set2) {
                        // Each element is cast to String, so a non-String element throws
                        // ClassCastException here.
                        if (keysPresent.containsKey((String) obj2)) {
                            hashSet.add(obj2);
                        }
                    }
                    emptySet = hashSet;
                }
                return emptySet;
            // Mode 4 waits in RelaySuspendFunctionWaiting.invokeSuspendMode4 for BlobRequestSpec.headers (the nsec header) and VaultUiHelpers2.buildDevicesJson (no file builds it).
            // Mode 5 waits in RelaySuspendFunctionWaiting.invokeSuspendMode5 for ComposerScope (its store.fetch) (no file builds it).
            case 6:
                List seed = (List) this.L$0;
                List recentHashtags = (List) this.L$1;
                ResultKt.throwOnFailure(result);
                // Asks for at most 8 interests.
                return InterestRanker.topInterests(seed, recentHashtags, 8);
            // Mode 7 waits in RelaySuspendFunctionWaiting.invokeSuspendMode7 for FeedViewModel.noteRepository (no file builds it).
            default:
                // Mode 8 (the default) waits in RelaySuspendFunctionWaiting.invokeSuspendDefault for DeletedPostViewModel's NotificationHelper.lock/entriesFor/store and ExpirationPolicy (no file builds it); an unknown mode.
                throw new IllegalStateException("unknown mode " + this.mode);
        }
    }

    // The owner constructor of modes 5, 7 and 8 waits in RelaySuspendFunctionWaiting (CoroutineScopeHolder).

    /**
     * Used for the other modes; the caller fills L$0 and L$1 after construction.
     */
    public RelaySuspendFunction(int i, Continuation coroutineContinuation, byte b) {
        super(i, coroutineContinuation);
        this.mode = b;
    }
}
