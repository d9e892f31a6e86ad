/*
 * Manages a set of relay clients that share one random subscription id. They are used to listen
 * for events addressed to the local key and to answer relay auth challenges. subscribe launches
 * two coroutines per relay and connects it. authenticate signs a challenge and broadcasts the
 * result. disconnectAll tears everything down and clears the auth state so subscribe can run
 * again.
 */
package unnamed;
import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import com.jaldafen.relay.HavenBridge;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class NostrRelayPool {
    public static final JsonStringReader Companion = new JsonStringReader();
    public static final kotlinx.serialization.json.Json cachedKeyLazy = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    });
    /**
     * Drawn fresh for each pool; every REQ and CLOSE message this pool sends uses this same id.
     */
    public final String subscriptionPrefix;
    public final CoroutineScope scope;
    public final ArrayList relays;
    public final ArrayList activeJobs;
    /**
     * Wrapped with Collections.synchronizedSet so concurrent callers can add to it; iterating over
     * it still needs manual locking on the set.
     */
    public final Set seenIds;
    public volatile boolean authSent;
    /**
     * Holds the signed auth event text. publishAuthEvent puts it unquoted into a JSON array, so it
     * must be a complete JSON object.
     */
    public volatile String authEventId;

    public NostrRelayPool(List list, CoroutineScope coroutineScope) {
        list.getClass();
        this.scope = coroutineScope;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each URL is normalized first, then empty results are dropped and duplicates removed,
            // so two spellings that normalize to the same string yield one client.
            HashUtils.addNormalized((String) it.next(), arrayList);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        Iterable<String> distinctTrim = CollectionsKt.toList(CollectionsKt.toSet(arrayList2));
        ArrayList relays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctTrim, 10));
        for (String str : distinctTrim) {
            relays.add(new RelayClient2(str, this.scope, false, NetworkConfig.httpClient));
        }
        this.relays = relays;
        byte[] bArr = new byte[6];
        new SecureRandom().nextBytes(bArr);
        // Six bytes from SecureRandom are formatted and joined with no separator after the fixed
        // prefix.
        this.subscriptionPrefix = "nvpair-" + ArraysKt.joinToString(bArr, (CharSequence) "", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", new ByteFormatter((byte) 16));
        this.activeJobs = new ArrayList();
        Set synchronizedSet = Collections.synchronizedSet(new LinkedHashSet<>());
        this.seenIds = synchronizedSet;
    }

    /**
     * Returns the lowercased public key for the stored nsec. Returns null when no nsec is stored,
     * when it cannot be decoded, or when getPublicKey throws or returns null.
     */
    public static String getNostrPublicKey() {
        NsecSource nsecSet = NsecSource.INSTANCE;
        String nsec = (String) NsecSource.nsecProvider.invoke();
        String result = null;
        if (nsec != null) {
            HavenBridge bridge = HavenBridge.INSTANCE;
            String decodeNsec = bridge.decodeNsec(nsec);
            if (decodeNsec != null) {
                Object publicKey;
                try {
                    publicKey = bridge.getPublicKey(decodeNsec);
                } catch (Throwable th) {
                    publicKey = ResultKt.createFailure(th);
                }
                String hex = (String) (publicKey instanceof kotlin.Result.Failure ? null : publicKey);
                if (hex != null) {
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    result = hex.toLowerCase(Locale.ROOT);
                    result.getClass();
                }
            }
        }
        return result;
    }

    /**
     * Sends text to the device whose mesh key is recipientHex: a kind-21195 event p-tagged to that
     * key (the kind subscribe listens for), its content NIP-44 encrypted to it, signed with this
     * device's mesh key and published on every relay of the pool. Returns false when there is no
     * mesh key, nothing could be encrypted or signed, or no relay took the frame.
     */
    public final boolean send(String recipientHex, String text) {
        String nsec = NsecSource.nsecProvider.invoke();
        HavenBridge bridge = HavenBridge.INSTANCE;
        String key = nsec != null ? bridge.decodeNsec(nsec) : null;
        String pubkey = key != null ? bridge.getPublicKey(key) : null;
        if (key == null || pubkey == null) {
            return false;
        }
        String content = bridge.encryptNIP44(text, recipientHex, key);
        if (content == null) {
            return false;
        }
        String unsigned = "{\"pubkey\":" + NostrPairing.jsonString(pubkey.toLowerCase(Locale.ROOT))
                + ",\"created_at\":" + (System.currentTimeMillis() / 1000)
                + ",\"kind\":21195,\"tags\":[[\"p\"," + NostrPairing.jsonString(recipientHex) + "]]"
                + ",\"content\":" + NostrPairing.jsonString(content) + "}";
        String signed = bridge.mineAndSignEvent(unsigned, key, 0, 1);
        if (signed == null) {
            return false;
        }
        boolean sent = false;
        for (Object relay : this.relays) {
            // Every relay is tried, so one that refuses the frame doesn't keep it from the others.
            sent = ((RelayClient2) relay).send("[\"EVENT\"," + signed + "]") | sent;
        }
        return sent;
    }

    public final void disconnectAll() {
        ArrayList arrayList = this.activeJobs;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((Job) obj).cancel((java.util.concurrent.CancellationException) null);
        }
        // The jobs are cancelled and the list cleared before the relays are closed, so a later
        // subscribe starts from an empty list.
        this.activeJobs.clear();
        ArrayList arrayList2 = this.relays;
        int size2 = arrayList2.size();
        int i2 = 0;
        while (i2 < size2) {
            Object obj2 = arrayList2.get(i2);
            i2++;
            RelayClient2 relayClient2 = (RelayClient2) obj2;
            // CLOSE is sent only to connected relays, but every relay is disconnected.
            if (relayClient2.connectionState.getValue() == RelayStatus2.CONNECTED) {
                HashUtils.sendJoined("[\"CLOSE\",\"", this.subscriptionPrefix, "\"]", relayClient2);
            }
            relayClient2.disconnect();
        }
        // Clearing both auth fields lets the next subscribe send a fresh REQ and drops the old
        // signed event.
        this.authEventId = null;
        this.authSent = false;
    }

    public final boolean subscribe(Function2 drainComplete) {
        // Returns false only when no key is available. When a subscription is already active, it
        // returns true and does nothing.
        if (!authSent) {
            String nostrPublicKey = getNostrPublicKey();
            if (nostrPublicKey == null) {
                return false;
            }
            authSent = true;
            // Requests kind 21195 events addressed to our key from the last 30 seconds on
            long currentTimeMillis = (System.currentTimeMillis() / 1000) - 30;
            Companion.getClass();
            // The REQ text is built once and shared by every relay's RelaySendBlock. For a
            // clock of 100000 ms, its since field is 100 - 30 = 70.
            String l = HashUtils.joinNumber(currentTimeMillis, "}]", ArrayListUtils.concat("[\"REQ\",\"", this.subscriptionPrefix, "\",{\"kinds\":[21195],\"#p\":[\"", nostrPublicKey, "\"],\"since\":"));
            ArrayList arrayList = this.relays;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                RelayClient2 relayClient2 = (RelayClient2) obj;
                ArrayList arrayList2 = this.activeJobs;
                CoroutineScope coroutineScope = this.scope;
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // UNDISPATCHED starts this coroutine in the calling thread up to its first
                // suspension, so it is already running before connect is called below.
                arrayList2.add(BuildersKt.launch(coroutineScope, ioDispatcher, CoroutineStart.UNDISPATCHED, (Function2) new PairingInboxReader(relayClient2, this, nostrPublicKey, drainComplete, (Continuation) null)));
                this.activeJobs.add(BuildersKt.launch(this.scope, ioDispatcher, CoroutineStart.DEFAULT, (Function2) new RelaySendBlock(relayClient2, l, null, 1)));
                // connect comes last, so both coroutines for this relay exist before it starts
                // connecting.
                relayClient2.connect();
            }
        }
        return true;
    }

    public final void publishAuthEvent() {
        String str = this.authEventId;
        // Does nothing until authenticate has stored an event. Only relays connected at this
        // moment receive it.
        if (str != null) {
            ArrayList arrayList = this.relays;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                RelayClient2 relayClient2 = (RelayClient2) obj;
                if (relayClient2.connectionState.getValue() == RelayStatus2.CONNECTED) {
                    Companion.getClass();
                    relayClient2.send("[\"EVENT\"," + str + "]");
                }
            }
        }
    }

    /**
     * Signs an event built from the relay URL and the challenge and broadcasts it to every
     * connected relay, not only the one that asked. Returns false and keeps any earlier event when
     * signing yields null.
     */
    public final boolean authenticate(String challenge, String relayUrl) {
        challenge.getClass();
        Nip44CryptoLambda request = new Nip44CryptoLambda(relayUrl, challenge, (byte) 6);
        Set nsecSet = BlobRequestSpec.entries;
        String str = (String) BlobRequestSpec.signEvent(request);
        if (str == null) {
            return false;
        }
        this.authEventId = str;
        publishAuthEvent();
        return true;
    }
}
