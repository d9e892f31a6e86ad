/*
 * RelaySuspendFunction's modes 4, 5, 7 and 8 (the default) and the owner constructor of modes 5, 7
 * and 8, kept out of the build with their lines unchanged: they wait for names no file holds
 * (BlobRequestSpec.headers and VaultUiHelpers2.buildDevicesJson;
 * ComposerScope; FeedViewModel.noteRepository; NotificationHelper.lock/entriesFor/store and
 * ExpirationPolicy), and no file builds these modes. This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class RelaySuspendFunctionWaiting {
    static Object invokeMode4(RelaySuspendFunction self, Object obj, Object obj2, Object obj3, Object result) {
        switch (self.mode) {
            case 4:
                HavenConfig havenConfig = (HavenConfig) obj;
                String str2 = (String) obj2;
                CoroutineContinuation2 coroutineContinuation5 = (CoroutineContinuation2) obj3;
                RelaySuspendFunction relaySuspendFunction5 = new RelaySuspendFunction(3, coroutineContinuation5, (byte) 4);
                relaySuspendFunction5.L$0 = havenConfig;
                relaySuspendFunction5.L$1 = str2;
                obj10 = relaySuspendFunction5.invokeSuspend(UnitValue.INSTANCE);
                return obj10;
        }
    }

    static Object invokeMode5(RelaySuspendFunction self, Object obj, Object obj2, Object obj3, Object result) {
        switch (self.mode) {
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
        }
    }

    static Object invokeMode7(RelaySuspendFunction self, Object obj, Object obj2, Object obj3, Object result) {
        switch (self.mode) {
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
        }
    }

    static Object invokeSuspendMode4(RelaySuspendFunction self, Object obj, Object obj2, Object obj3, Object result) {
        switch (self.mode) {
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
        }
    }

    static Object invokeSuspendMode5(RelaySuspendFunction self, Object obj, Object obj2, Object obj3, Object result) {
        switch (self.mode) {
            case 5:
                String eventId = (String) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                return ((ComposerScope) this.L$0).store.fetch(eventId);
        }
    }

    static Object invokeSuspendMode7(RelaySuspendFunction self, Object obj, Object obj2, Object obj3, Object result) {
        switch (self.mode) {
            case 7:
                String eventId2 = (String) this.L$1;
                FeedRelayHelpers.throwIfFailure(result);
                // An empty id returns false without querying the repository, because && stops
                // before exists is called.
                return Boolean.valueOf(eventId2.length() > 0 && ((FeedViewModel) this.L$0).noteRepository.exists(eventId2));
        }
    }

    static Object invokeDefault(RelaySuspendFunction self, Object obj, Object obj2, Object obj3, Object result) {
        switch (self.mode) {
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

    static Object invokeSuspendDefault(RelaySuspendFunction self, Object obj, Object obj2, Object obj3, Object result) {
        switch (self.mode) {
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
}
