/*
 * Runs one of nine small three-argument suspend bodies, picked by mode. invoke casts the arguments
 * for that mode and builds a fresh instance with the same mode. It stores two arguments in L$0 and
 * L$1, or for modes 5, 7 and 8 keeps the captured owner in L$0 and one string in L$1. It then
 * calls invokeSuspend with UnitValue.INSTANCE. invokeSuspend checks the result first and then
 * computes the value at once without suspending, so a call returns its answer directly.
 */
package unnamed;

import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.InterestRanker;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class RelaySuspendFunction extends SuspendLambdaBase implements SuspendFunction3 {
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
                ValuePair pair = (ValuePair) obj;
                String str = (String) obj2;
                CoroutineContinuation2 coroutineContinuation = (CoroutineContinuation2) obj3;
                // Arity 3 matches the three arguments; the fields are set after construction
                // because this constructor takes none.
                RelaySuspendFunction relaySuspendFunction = new RelaySuspendFunction(3, coroutineContinuation, (byte) 0);
                relaySuspendFunction.L$0 = pair;
                relaySuspendFunction.L$1 = str;
                obj14 = relaySuspendFunction.invokeSuspend(UnitValue.INSTANCE);
                return obj14;
            case 1:
                List list = (List) obj;
                Set set = (Set) obj2;
                CoroutineContinuation2 coroutineContinuation2 = (CoroutineContinuation2) obj3;
                RelaySuspendFunction relaySuspendFunction2 = new RelaySuspendFunction(3, coroutineContinuation2, (byte) 1);
                relaySuspendFunction2.L$0 = list;
                relaySuspendFunction2.L$1 = set;
                obj13 = relaySuspendFunction2.invokeSuspend(UnitValue.INSTANCE);
                return obj13;
            case 2:
                Map map = (Map) obj;
                Map map2 = (Map) obj2;
                CoroutineContinuation2 coroutineContinuation3 = (CoroutineContinuation2) obj3;
                RelaySuspendFunction relaySuspendFunction3 = new RelaySuspendFunction(3, coroutineContinuation3, (byte) 2);
                relaySuspendFunction3.L$0 = map;
                relaySuspendFunction3.L$1 = map2;
                obj12 = relaySuspendFunction3.invokeSuspend(UnitValue.INSTANCE);
                return obj12;
            case 3:
                Set set2 = (Set) obj;
                Map map3 = (Map) obj2;
                CoroutineContinuation2 coroutineContinuation4 = (CoroutineContinuation2) obj3;
                RelaySuspendFunction relaySuspendFunction4 = new RelaySuspendFunction(3, coroutineContinuation4, (byte) 3);
                relaySuspendFunction4.L$0 = set2;
                relaySuspendFunction4.L$1 = map3;
                obj11 = relaySuspendFunction4.invokeSuspend(UnitValue.INSTANCE);
                return obj11;
            case 4:
                HavenConfig havenConfig = (HavenConfig) obj;
                String str2 = (String) obj2;
                CoroutineContinuation2 coroutineContinuation5 = (CoroutineContinuation2) obj3;
                RelaySuspendFunction relaySuspendFunction5 = new RelaySuspendFunction(3, coroutineContinuation5, (byte) 4);
                relaySuspendFunction5.L$0 = havenConfig;
                relaySuspendFunction5.L$1 = str2;
                obj10 = relaySuspendFunction5.invokeSuspend(UnitValue.INSTANCE);
                return obj10;
            case 5:
                String str3 = (String) obj;
                // The list argument is cast, which rejects other types, but its value is not kept;
                // only the string reaches invokeSuspend.
                List list2 = (List) obj2;
                CoroutineContinuation2 coroutineContinuation6 = (CoroutineContinuation2) obj3;
                // Passes on the ComposerScope this instance captured, so the new instance can
                // reach its store.
                RelaySuspendFunction relaySuspendFunction6 = new RelaySuspendFunction((byte) 5, coroutineContinuation6, (ComposerScope) this.L$0);
                relaySuspendFunction6.L$1 = str3;
                obj9 = relaySuspendFunction6.invokeSuspend(UnitValue.INSTANCE);
                return obj9;
            case 6:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                CoroutineContinuation2 coroutineContinuation7 = (CoroutineContinuation2) obj3;
                RelaySuspendFunction relaySuspendFunction7 = new RelaySuspendFunction(3, coroutineContinuation7, (byte) 6);
                relaySuspendFunction7.L$0 = list3;
                relaySuspendFunction7.L$1 = list4;
                obj8 = relaySuspendFunction7.invokeSuspend(UnitValue.INSTANCE);
                return obj8;
            case 7:
                String str4 = (String) obj;
                // The HavenConfig argument is only cast; the body reads just the string and the
                // captured FeedViewModel.
                HavenConfig havenConfig2 = (HavenConfig) obj2;
                CoroutineContinuation2 coroutineContinuation8 = (CoroutineContinuation2) obj3;
                RelaySuspendFunction relaySuspendFunction8 = new RelaySuspendFunction((byte) 7, coroutineContinuation8, (FeedViewModel) this.L$0);
                relaySuspendFunction8.L$1 = str4;
                obj7 = relaySuspendFunction8.invokeSuspend(UnitValue.INSTANCE);
                return obj7;
            default:
                ((Number) obj).intValue();
                String str5 = (String) obj2;
                CoroutineContinuation2 coroutineContinuation9 = (CoroutineContinuation2) obj3;
                RelaySuspendFunction relaySuspendFunction9 = new RelaySuspendFunction((byte) 8, coroutineContinuation9, (DeletedPostViewModel) this.L$0);
                relaySuspendFunction9.L$1 = str5;
                obj6 = relaySuspendFunction9.invokeSuspend(UnitValue.INSTANCE);
                return obj6;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object emptySet;
        switch (this.mode) {
            case 0:
                ValuePair pair = (ValuePair) this.L$0;
                String str = (String) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                // Keeps the pair's first value and replaces the second: a pair (a, b) with "c"
                // becomes (a, "c").
                return new ValuePair(pair.first, str);
            case 1:
                List list = (List) this.L$0;
                Set<String> set = (Set) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                // The third argument is a DispatchFunction built with mode 20.
                return BlockedPeople.INSTANCE.visibleConversations(list, set, new DispatchFunction((byte) 20));
            case 2:
                Map map = (Map) this.L$0;
                Map map2 = (Map) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                return MapUtils.mergeMaps(map, map2);
            case 3:
                Set set2 = (Set) this.L$0;
                Map keysPresent = (Map) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                // An empty map returns the shared EmptySets.INSTANCE without walking the set;
                // otherwise the result keeps the set elements that are map keys, so {a, b, c} with
                // keys {b, x} gives {b}.
                if (keysPresent.isEmpty()) {
                    emptySet = EmptySets.INSTANCE;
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
            case 4:
                HavenConfig config = (HavenConfig) this.L$0;
                String str2 = (String) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                // With no npub given, one is derived: read the header value, decode it as an nsec,
                // get its public key, lowercase it and encode it as an npub. A null at any step,
                // or an exception from getPublicKey, leaves str2 null, and buildDevicesJson is
                // called either way.
                if (str2 == null) {
                    String invoke = (String) BlobRequestSpec.headers.invoke();
                    if (invoke != null) {
                        HavenBridge havenBridge = HavenBridge.INSTANCE;
                        String decoded = havenBridge.decodeNsec(invoke);
                        if (decoded != null) {
                            Object publicKey;
                            try {
                                publicKey = havenBridge.getPublicKey(decoded);
                            } catch (Throwable e) {
                                // Wrapping the exception lets the next line turn any failure into
                                // null instead of letting it escape.
                                publicKey = new FailureResult(e);
                            }
                            String str3 = (String) (publicKey instanceof FailureResult ? null : publicKey);
                            if (str3 != null) {
                                // Locale.ROOT keeps the lowercasing the same on every device
                                // locale, for example a Turkish one.
                                String lowerCase = str3.toLowerCase(Locale.ROOT);
                                str2 = HavenBridge.INSTANCE.encodeNpub(lowerCase);
                            } else {
                                str2 = null;
                            }
                        } else {
                            str2 = null;
                        }
                    } else {
                        str2 = null;
                    }
                }
                return VaultUiHelpers2.buildDevicesJson(config, str2);
            case 5:
                String eventId = (String) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                return ((ComposerScope) this.L$0).store.fetch(eventId);
            case 6:
                List seed = (List) this.L$0;
                List recentHashtags = (List) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                // Asks for at most 8 interests.
                return InterestRanker.topInterests(seed, recentHashtags, 8);
            case 7:
                String eventId2 = (String) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                // An empty id returns false without querying the repository, because && stops
                // before exists is called.
                return Boolean.valueOf(eventId2.length() > 0 && ((FeedViewModel) this.L$0).noteRepository.exists(eventId2));
            default:
                String eventId3 = (String) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                List list2 = EmptyLists.INSTANCE;
                // An empty id returns the empty list without touching the notification helper or
                // its lock.
                if (eventId3.length() != 0) {
                    NotificationHelper notificationHelper = ((DeletedPostViewModel) this.L$0).notificationHelper;
                    long currentTimeMillis = System.currentTimeMillis();
                    // Reading, pruning and writing back happen under one lock, so other holders of
                    // the lock cannot interleave; the write happens only when pruning removed
                    // something, for example 3 entries with 1 expired stores 2.
                    synchronized (notificationHelper.lock) {
                        List entriesFor = notificationHelper.entriesFor(eventId3);
                        list2 = ExpirationPolicy.pruneExpired(entriesFor, currentTimeMillis);
                        if (list2.size() != entriesFor.size()) {
                            notificationHelper.store(eventId3, list2);
                        }
                    }
                }
                return list2;
        }
    }

    /**
     * Used for modes 5, 7 and 8, which always have arity 3 and keep the owner in L$0.
     */
    public RelaySuspendFunction(byte b, CoroutineContinuation2 coroutineContinuation, CoroutineScopeHolder coroutineScopeHolder) {
        super(3, coroutineContinuation);
        this.mode = b;
        this.L$0 = coroutineScopeHolder;
    }

    /**
     * Used for the other modes; the caller fills L$0 and L$1 after construction.
     */
    public RelaySuspendFunction(int i, CoroutineContinuation2 coroutineContinuation, byte b) {
        super(i, coroutineContinuation);
        this.mode = b;
    }
}
