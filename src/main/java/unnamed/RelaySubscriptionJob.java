/*
 * Coroutine body for a DirectMessageManager with two behaviours chosen by the kind byte. Kind 0
 * gathers candidate relay URLs for the active public key, trims them to a deduplicated list of at
 * most fifteen remote relays, and launches one DmRelayFetchJob per relay over a time window
 * derived from the previous fetch. Kind 1, launched by the relay's start, starts the DM side's
 * listening (with its signing warning) and only logs a failure. create and invoke follow the
 * coroutine lambda pattern, where invoke makes a fresh instance bound to the scope and runs it at
 * once.
 */
package unnamed;

import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RelaySubscriptionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final byte kind;
    public final DirectMessageManager owner;

    public RelaySubscriptionJob(DirectMessageManager directMessageManager, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.owner = directMessageManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        DirectMessageManager directMessageManager = this.owner;
        switch (b) {
            case 0:
                RelaySubscriptionJob relaySubscriptionJob = new RelaySubscriptionJob(directMessageManager, continuation, (byte) 0);
                relaySubscriptionJob.scope = obj;
                return relaySubscriptionJob;
            default:
                RelaySubscriptionJob relaySubscriptionJob2 = new RelaySubscriptionJob(directMessageManager, continuation, (byte) 1);
                relaySubscriptionJob2.scope = obj;
                return relaySubscriptionJob2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                // Whatever invokeSuspend returns is dropped; invoke always yields the unit value.
                RelaySubscriptionJob relaySubscriptionJob = (RelaySubscriptionJob) create((CoroutineScope) obj, continuation);
                relaySubscriptionJob.invokeSuspend(unit);
                return unit;
            default:
                RelaySubscriptionJob relaySubscriptionJob2 = (RelaySubscriptionJob) create((CoroutineScope) obj, continuation);
                relaySubscriptionJob2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        DirectMessageManager directMessageManager = this.owner;
        switch (b) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Rethrows a failed resume result before any work starts.
                ResultKt.throwOnFailure(obj);
                String pubkey = directMessageManager.getSignerRegistry().resolveActiveNpub();
                NostrService nostrService = directMessageManager.getSignerRegistry();
                List list = (List) ((Map) nostrService.searchResults.getValue()).get(pubkey);
                // A public key missing from either map contributes the empty list instead of
                // null.
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                List list2 = (List) ((Map) nostrService.relayStatuses.getValue()).get(pubkey);
                if (list2 == null) {
                    list2 = CollectionsKt.emptyList();
                }
                ArrayList dmRelayUrls = KeyProvider.getDmRelayUrls(directMessageManager, pubkey);
                List<String> readRelays = ((HavenConfig) directMessageManager.configStore.configFlow.getValue()).getReadRelays();
                List allRelays = CollectionsKt.listOf(new List[]{dmRelayUrls, list, list2, readRelays});
                HashSet seen = new HashSet();
                ArrayList selected = new ArrayList();
                List candidates = CollectionsKt.flatten(allRelays);
                int size = candidates.size();
                // The merged sources are walked in order, and an entry is kept only if its
                // normalized form is non-empty, it is not a local URL and its normalized form has
                // not been seen before.
                for (int i = 0; i < size; i++) {
                    String relayUrl = (String) candidates.get(i);
                    // at most 15 distinct, non-local relays are queried
                    if (selected.size() >= 15) {
                        break;
                    }
                    String normalized = EventCacheIngest.normalizeRelayUrl(relayUrl);
                    if (!(normalized.length() == 0)) {
                        NostrService.Companion.getClass();
                        // The local check runs before seen.add, so a local URL never reserves its
                        // normalized form; the raw URL, not the normalized one, is what gets
                        // stored.
                        if (!CountParser.isLocalUrl(relayUrl) && seen.add(normalized)) {
                            selected.add(relayUrl);
                        }
                    }
                }
                if (!selected.isEmpty()) {
                    long lastFetch = directMessageManager.lastDmFetchMillis;
                    long nowSeconds = lastFetch > 0 ? lastFetch / 1000 : System.currentTimeMillis() / 1000;
                    // After an earlier fetch the window starts one hour before it, otherwise seven
                    // days before now, both in seconds. Example: a lastDmFetchMillis of 10,000,000
                    // gives 10,000 seconds and a since of 6,400.
                    long since = nowSeconds - (lastFetch > 0 ? 3600L : 604800L);
                    int limit = directMessageManager.dmFetchLimit;
                    int selectedCount = selected.size();
                    for (int index = 0; index < selectedCount; index++) {
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DmRelayFetchJob((String) selected.get(index), directMessageManager, pubkey, since, limit, null));
                    }
                    // The timestamp moves to the launch time, before any fetch finishes, and only
                    // when at least one relay was chosen, so a pass with no relays keeps the
                    // previous window.
                    directMessageManager.lastDmFetchMillis = System.currentTimeMillis();
                }
                return unit;
            default:
                CoroutineScope listenScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                // Any throwable from the warning is captured as a failure value and logged under
                // the RelayService tag instead of being rethrown.
                try {
                    directMessageManager.maybeShowSigningWarning();
                    obj = unit;
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                Throwable exceptionOrNull = Result2.exceptionOrNull(obj);
                if (exceptionOrNull != null) {
                    HashUtils.logWarning("DM listening did not start: ", exceptionOrNull.getMessage(), "RelayService");
                }
                return unit;
        }
    }
}
