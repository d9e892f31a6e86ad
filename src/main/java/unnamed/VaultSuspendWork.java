/*
 * Runs one of six unrelated pieces of work, chosen by $$index, behind a three-argument function
 * interface. A factory instance holds only its receiver, or a key string for index 5. invoke
 * copies that into a fresh instance, stores the two call arguments in the shared slots and runs
 * invokeSuspend at once. The branches ask a relay's HTTP endpoint whether the owner runs it,
 * resolve a profile search query, look up a note and its membership in a set, count notes by kind,
 * and build an account snapshot. None of them suspends, so each call returns its value directly.
 */
package unnamed;

import android.util.Log;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class VaultSuspendWork extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * first, second and receiver are shared slots whose meaning depends on $$index. For 0 to 4,
     * receiver is the object cast in invoke and first/second are the call arguments. For 5, first
     * is the key and second/receiver hold the map and set.
     */
    public Object second;
    // selects which of the merged lambdas this instance runs
    public final byte $$index;
    public Object receiver;
    public Object first;

    /**
     * Builds an index-5 instance; both invoke and invokeSuspend read the key from first.
     */
    public VaultSuspendWork(String key, Continuation coroutineContinuation) {
        super(3, coroutineContinuation);
        this.$$index = 5;
        this.first = key;
    }

    /**
     * Builds an instance for indexes 0 to 4. The byte must match the type of obj, or the cast in
     * invoke throws ClassCastException.
     */
    public VaultSuspendWork(Object obj, Continuation coroutineContinuation, byte b) {
        super(3, coroutineContinuation);
        this.$$index = b;
        this.receiver = obj;
    }

    /**
     * Each call makes a new instance instead of writing into this one. The factory therefore keeps
     * its receiver or key, and two calls never overwrite each other's arguments. The third
     * argument must be the continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$$index) {
            case 0: {
                String relayUrl = (String) obj;
                String ownerPubkey = (String) obj2;
                Continuation continuation = (Continuation) obj3;
                VaultSuspendWork work = new VaultSuspendWork((BlossomService) receiver, continuation, (byte) 0);
                work.first = relayUrl;
                work.second = ownerPubkey;
                return work.invokeSuspend(unit);
            }
            case 1: {
                String query = (String) obj;
                Map profiles = (Map) obj2;
                Continuation continuation = (Continuation) obj3;
                VaultSuspendWork work = new VaultSuspendWork((SearchState) receiver, continuation, (byte) 1);
                work.first = query;
                work.second = profiles;
                return work.invokeSuspend(unit);
            }
            case 2: {
                Map notes = (Map) obj;
                Set set = (Set) obj2;
                Continuation continuation = (Continuation) obj3;
                VaultSuspendWork work = new VaultSuspendWork((NoteThreadViewModel) receiver, continuation, (byte) 2);
                work.first = notes;
                work.second = (Set) set;
                return work.invokeSuspend(unit);
            }
            case 3: {
                List notes = (List) obj;
                List others = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                VaultSuspendWork work = new VaultSuspendWork((FeedViewModel) receiver, continuation, (byte) 3);
                work.first = notes;
                work.second = others;
                return work.invokeSuspend(unit);
            }
            case 4: {
                HavenConfig config = (HavenConfig) obj;
                Map profiles = (Map) obj2;
                Continuation continuation = (Continuation) obj3;
                VaultSuspendWork work = new VaultSuspendWork((ProfileSync) receiver, continuation, (byte) 4);
                work.first = config;
                work.second = profiles;
                return work.invokeSuspend(unit);
            }
            // Index 5 and any unlisted byte land here. The key comes from this.first, and the map
            // and set go into second and receiver, not first and second.
            default: {
                Map notes = (Map) obj;
                Set set = (Set) obj2;
                Continuation continuation = (Continuation) obj3;
                VaultSuspendWork work = new VaultSuspendWork((String) first, continuation);
                work.second = notes;
                work.receiver = (Set) set;
                return work.invokeSuspend(unit);
            }
        }
    }

    /**
     * Every branch first lets throwOnFailure raise any failure carried by result, then computes
     * its value without suspending.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.$$index) {
                case 0: {
                    String relayUrl = (String) this.first;
                    String ownerPubkey = (String) this.second;
                    ResultKt.throwOnFailure(result);
                    BlossomService blossomService = (BlossomService) this.receiver;
                    // A null base URL skips the network call and yields UNKNOWN.
                    String baseUrl = RelayUrls.toHttpUrl(relayUrl);
                    OwnerRelationship unknown = OwnerRelationship.UNKNOWN;
                    if (baseUrl != null) {
                        Request request;
                        try {
                            Request.Builder builder = new Request.Builder();
                            builder.url(baseUrl.concat("/"));
                            builder.get();
                            // Only a trailing slash and this Accept header are added. If the
                            // builder rejects the URL, it throws IllegalArgumentException, which
                            // also yields UNKNOWN.
                            builder.header("Accept", "application/nostr+json");
                            request = builder.build();
                        } catch (IllegalArgumentException e) {
                            return unknown;
                        }
                        try {
                            OkHttpClient client = (OkHttpClient) blossomService.retryClient.getValue();
                            // execute blocks until a response or an exception arrives. The inner
                            // try closes the response on every path.
                            Response response = client.newCall(request).execute();
                            OwnerRelationship relationship;
                            try {
                                relationship = unknown;
                                // Status 500 and above stays UNKNOWN. Any other unsuccessful code,
                                // such as 404, becomes OTHER. A successful response is decided by
                                // its body below.
                                if (response.code() < 500) {
                                    boolean successful = response.isSuccessful();
                                    relationship = OwnerRelationship.OTHER;
                                    if (successful) {
                                        String body = response.body().string();
                                        String pubkey = "";
                                        try {
                                            String content = null;
                                            // The body must be a JSON object with a primitive,
                                            // non-null pubkey member. An array, a missing member,
                                            // a JSON null or a nested object all leave pubkey
                                            // empty.
                                            JsonElement element = Json.Default.parseToJsonElement(body);
                                            JsonObject object = element instanceof JsonObject ? (JsonObject) element : null;
                                            if (object != null) {
                                                JsonElement pubkeyElement = (JsonElement) object.get("pubkey");
                                                if (pubkeyElement != null) {
                                                    JsonPrimitive primitive = pubkeyElement instanceof JsonPrimitive
                                                            ? (JsonPrimitive) pubkeyElement
                                                            : null;
                                                    if (primitive != null) {
                                                        if (!(primitive instanceof JsonNull)) {
                                                            content = primitive.getContent();
                                                        }
                                                    }
                                                }
                                            }
                                            if (content != null) {
                                                pubkey = content;
                                            }
                                        } catch (Exception e) {
                                            // an unparsable document counts as having no pubkey
                                        }
                                        // A blank pubkey keeps OTHER. A found pubkey with a blank
                                        // ownerPubkey gives UNKNOWN, because there is nothing to
                                        // compare. Otherwise a trimmed, case-insensitive match
                                        // gives OWNER and a mismatch keeps OTHER; for example "
                                        // ABC " against "abc" is OWNER.
                                        if (!StringsKt.isBlank(pubkey)) {
                                            if (!StringsKt.isBlank(ownerPubkey)) {
                                                if (StringsKt.equals(StringsKt.trim(pubkey).toString(), StringsKt.trim(ownerPubkey).toString(), true)) {
                                                    relationship = OwnerRelationship.OWNER;
                                                }
                                            } else {
                                                relationship = unknown;
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable t) {
                                // closeFinally gets the response and t before t is rethrown. An
                                // IOException raised while reading the body is then logged by the
                                // outer catch, like a failed call.
                                CloseableKt.closeFinally(response, t);
                                throw t;
                            }
                            response.close();
                            return relationship;
                        } catch (Exception e) {
                            // Only IOException is logged and absorbed, after which the branch
                            // returns UNKNOWN. Every other exception reaches the caller.
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                            Log.w("BlossomService", "Who runs " + baseUrl + ": " + e.getMessage());
                        }
                    }
                    return unknown;
                }
                case 1: {
                    String query = (String) this.first;
                    Map profiles = (Map) this.second;
                    ResultKt.throwOnFailure(result);
                    // The blocked set for the active account is read once and applies to both the
                    // direct-key path and the text search.
                    Set blocked = (Set) VaultSupport.INSTANCE.blockedPubkeysForActive(((SearchState) this.receiver).dmManager);
                    String trimmed = kotlin.text.StringsKt.trim(query).toString();
                    // A query shorter than two characters after trimming returns an empty list:
                    // "ab" passes, " a " does not.
                    if (trimmed.length() >= 2) {
                        // Key detection works on a lowercased copy with any nostr: prefix removed.
                        // So "nostr:NPUB1..." is treated as an npub1 string, and 64 uppercase hex
                        // digits are accepted.
                        String candidate = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.trim(trimmed).toString(), "nostr:").toLowerCase(java.util.Locale.ROOT);
                        String npub = null;
                        if (kotlin.text.StringsKt.startsWith(candidate, "npub1", false)) {
                            npub = com.jaldafen.relay.HavenBridge.INSTANCE.decodeNpub(candidate);
                        } else if (kotlin.text.StringsKt.startsWith(candidate, "nprofile1", false)) {
                            npub = com.jaldafen.relay.HavenBridge.INSTANCE.decodeNprofilePubkey(candidate);
                        } else if (candidate.length() == 64) {
                            // a raw pubkey must be lowercase hex
                            boolean hex = true;
                            for (int index = 0; index < candidate.length(); index++) {
                                char c = candidate.charAt(index);
                                if ((c < '0' || c > '9') && (c < 'a' || c > 'f')) {
                                    hex = false;
                                    break;
                                }
                            }
                            if (hex) {
                                npub = candidate;
                            }
                        }
                        // Text search handles anything not resolved to a key. That includes an
                        // npub1 or nprofile1 string whose decode returned null, and a 64-character
                        // string with a non-hex character. It uses the trimmed query lowercased
                        // with any nostr: prefix still in place. The lazy sequence stops after 10
                        // profile keys pass the blocked-set predicate and the query filter.
                        if (npub == null) {
                            String lowerCase = trimmed.toLowerCase(java.util.Locale.ROOT);
                            kotlin.sequences.Sequence keys = CollectionsKt.asSequence((Iterable) profiles.keySet());
                            MembershipPredicate blockedFilter = new MembershipPredicate(blocked, (byte) 2);
                            kotlin.sequences.FilteringSequence unblocked = new kotlin.sequences.FilteringSequence(keys, true, blockedFilter);
                            ProfileQueryFilter queryFilter = new ProfileQueryFilter(profiles, lowerCase, (byte) 27);
                            return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.take(new kotlin.sequences.FilteringSequence(unblocked, true, queryFilter), 10));
                        }
                        // A resolved key is returned alone. If it is blocked, the result is empty;
                        // no text search runs.
                        if (!blocked.contains(npub)) {
                            return CollectionsKt.listOf(npub);
                        }
                    }
                    return kotlin.collections.EmptyList.INSTANCE;
                }
                case 2: {
                    Map map2 = (Map) this.first;
                    Set set2 = (Set) this.second;
                    ResultKt.throwOnFailure(result);
                    // The pair holds the map's value for the view model's note id (null when
                    // absent) and whether the set contains that id.
                    String str = ((NoteThreadViewModel) this.receiver).noteId;
                    Object note = map2.get(str);
                    Boolean contained = set2.contains(str);
                    return new Pair(note, contained);
                }
                case 3: {
                    List list = (List) this.first;
                    List list2 = (List) this.second;
                    ResultKt.throwOnFailure(result);
                    int rootCount;
                    // Each count walks the whole notes list once; an empty list gives 0 without
                    // iterating.
                    if (list != null && list.isEmpty()) {
                        rootCount = 0;
                    } else {
                        Iterator iterator = list.iterator();
                        rootCount = 0;
                        while (iterator.hasNext()) {
                            FeedNote note = (FeedNote) iterator.next();
                            // Roots are notes that are neither replies nor reposts. The ++count <
                            // 0 test catches a count wrapping past Integer.MAX_VALUE and throws
                            // instead of returning a negative number.
                            if (!note.isReply() && !((FeedViewModel) this.receiver).isRepost(note) && ++rootCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    int mediaCount;
                    if (list != null && list.isEmpty()) {
                        mediaCount = 0;
                    } else {
                        Iterator iterator = list.iterator();
                        mediaCount = 0;
                        while (iterator.hasNext()) {
                            FeedNote note = (FeedNote) iterator.next();
                            // Media counts non-repost notes with at least one media URL, so a
                            // reply with an image is counted here and again under replies.
                            if (!note.getMediaURLs().isEmpty() && !((FeedViewModel) this.receiver).isRepost(note) && ++mediaCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    int replyCount;
                    if (list != null && list.isEmpty()) {
                        replyCount = 0;
                    } else {
                        Iterator iterator = list.iterator();
                        replyCount = 0;
                        while (iterator.hasNext()) {
                            FeedNote note = (FeedNote) iterator.next();
                            // Because both counts exclude reposts, every non-repost note falls
                            // into exactly one of roots and replies.
                            if (note.isReply() && !((FeedViewModel) this.receiver).isRepost(note) && ++replyCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    int repostCount;
                    if (list != null && list.isEmpty()) {
                        repostCount = 0;
                    } else {
                        Iterator iterator = list.iterator();
                        repostCount = 0;
                        while (iterator.hasNext()) {
                            if (((FeedViewModel) this.receiver).isRepost((FeedNote) iterator.next()) && ++repostCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    FeedViewModel feedViewModel = (FeedViewModel) this.receiver;
                    int otherAuthorCount = 0;
                    if (list2 == null || !list2.isEmpty()) {
                        Iterator iterator = list2.iterator();
                        while (iterator.hasNext()) {
                            // A note in the second list counts when its author differs from the
                            // current pubkeyState value, which is read again for each note.
                            if (!Intrinsics.areEqual(((FeedNote) iterator.next()).getPubkey(), feedViewModel.getPubkey().getValue()) && ++otherAuthorCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // For notes [root with an image, plain reply, repost] this gives roots 1,
                    // media 1, replies 1 and reposts 1.
                    return new NoteCounts(rootCount, mediaCount, replyCount, repostCount, otherAuthorCount);
                }
                case 4: {
                    HavenConfig havenConfig = (HavenConfig) this.first;
                    Map profiles = (Map) this.second;
                    ResultKt.throwOnFailure(result);
                    ShareAccountsSnapshot snapshot = null;
                    // The result is null unless setup is complete and an owner npub is set.
                    if (havenConfig.getHasCompletedSetup() && !StringsKt.isBlank(havenConfig.getOwnerNpub())) {
                        String activeNpub = havenConfig.activeOrOwnerNpub();
                        Iterable accountNpubs = havenConfig.allAccountNpubs();
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object accountNpub : accountNpubs) {
                            if (!StringsKt.isBlank((String) accountNpub)) {
                                nonBlank.add(accountNpub);
                            }
                        }
                        // Blank entries are dropped, duplicates removed and the rest sorted in
                        // natural string order. The entry order is then stable whatever order the
                        // config returns.
                        Iterable sorted = CollectionsKt.sorted(CollectionsKt.distinct(nonBlank));
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                        for (String npub2 : (Iterable<String>) sorted) {
                            FeedProfile feedProfile;
                            // A profile is looked up only when HavenBridge reports loaded and the
                            // npub decodes. The map is keyed by the decoded value, not by the
                            // npub.
                            if (HavenBridge.INSTANCE.isLoaded()) {
                                String decodeNpub = NostrService.decodeNpub(npub2);
                                if (decodeNpub != null) {
                                    feedProfile = (FeedProfile) profiles.get(decodeNpub);
                                } else {
                                    feedProfile = null;
                                }
                            } else {
                                feedProfile = null;
                            }
                            // The label is the profile's best name when non-blank. Otherwise it is
                            // the first 12 characters of the npub plus an ellipsis, so
                            // "npub1abcdefghijk" becomes "npub1abcdefg…".
                            String bestName;
                            if (feedProfile != null) {
                                bestName = feedProfile.getBestName();
                                if (bestName != null) {
                                    if (StringsKt.isBlank(bestName)) {
                                        bestName = null;
                                    }
                                    if (bestName == null) {
                                        bestName = StringsKt.take(npub2, 12).concat("\u2026");
                                    }
                                } else {
                                    bestName = StringsKt.take(npub2, 12).concat("\u2026");
                                }
                            } else {
                                bestName = StringsKt.take(npub2, 12).concat("\u2026");
                            }
                            String pictureURL;
                            if (feedProfile == null || (pictureURL = feedProfile.getPictureURL()) == null
                                    || !StringsKt.startsWith(pictureURL, "https://", false)) {
                                pictureURL = null;
                            }
                            arrayList.add(new ShareAccount(npub2, bestName, pictureURL));
                        }
                        snapshot = new ShareAccountsSnapshot(activeNpub, arrayList);
                    }
                    return snapshot;
                }
                default: {
                    Map map3 = (Map) this.second;
                    Set set3 = (Set) this.receiver;
                    ResultKt.throwOnFailure(result);
                    String str3 = (String) this.first;
                    Object note = map3.get(str3);
                    Boolean contained = set3.contains(str3);
                    return new Pair(note, contained);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from the branches ends here and is thrown again unchanged. The throw
            // in front only tells the compiler that this path never completes.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
