package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.Pair;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import androidx.compose.animation.core.Animatable;
import kotlin.collections.SetsKt;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.net.Uri;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GlobalSearchResults;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.model.TrustPath;
import com.jaldafen.data.model.VaultNoteScope;
import com.jaldafen.data.model.VaultPageCursor;
import com.jaldafen.data.model.VertexReputation;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.DmCacheFiles;
import com.jaldafen.service.NostrEvent;
import java.io.File;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/*
 * Parts of DispatchingSuspendLambda that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class DispatchingSuspendLambdaWaiting {

    // DispatchingSuspendLambda, kind 0 (no file builds it; its original lines, which stood commented out in DispatchingSuspendLambda); waits for FeedSubscriber, Arrangement
    static Object createCase0(DispatchingSuspendLambda self, Object obj) {
            case 0: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(
                        (FeedSubscriber) object3, (FeedSource) object2, (Arrangement) object, continuation, (byte) 0);
                lambda.scope = obj;
                return lambda;
            }
    }

    // DispatchingSuspendLambda, kind 0 (no file builds it; its original lines, which stood commented out in DispatchingSuspendLambda); waits for FeedSubscriber, FeedSubscriberTask, ArrangementLambda, Arrangement
    static Object case0(DispatchingSuspendLambda self, Object obj) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // With UNDISPATCHED, each child begins at once on the current thread and runs up
                // to its first suspension. The subscriber task therefore gets going before the
                // arrangement coroutine starts.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                FeedSubscriber subscriber = (FeedSubscriber) this.firstArg;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, start, new FeedSubscriberTask(subscriber,
                        (FeedSource) this.secondArg, null, (byte) 0));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, start, new ArrangementLambda(subscriber,
                        (Arrangement) this.thirdArg, null, (byte) 21));
                return unit;
            }
    }

    // DispatchingSuspendLambda, kind 1 (no file builds it; its original lines, which stood commented out in DispatchingSuspendLambda); waits for SharePortalTask
    static Object case1(DispatchingSuspendLambda self, Object obj) {
            case 1: {
                // Remembers the contact for the account, keeps only local accounts and rewrites the file atomically.
                ResultKt.throwOnFailure(obj);
                SharePortalTask sharePortalTask = (SharePortalTask) this.scope;
                // The profile name and picture are looked up under firstArg in the repository's
                // profile map, while secondArg is the npub stored for the contact. When no profile
                // is found, the name falls back to an empty string and the picture to null.
                FeedProfile authorInfo = (FeedProfile) ((Map) sharePortalTask.repository.state.stateFlow.getValue()).get((String) this.firstArg);
                ContactsFileCompanion contactsCompanion = ContactsFile.Companion;
                Context context = sharePortalTask.context;
                contactsCompanion.getClass();
                File file = new File(context.getFilesDir(), "share_portal/contacts.json");
                // When load yields null, work continues from an empty contacts object. The file is
                // then created on write instead of the call failing.
                ContactsFile contacts = ContactsFileCompanion.load(file);
                if (contacts == null) {
                    contacts = new ContactsFile();
                }
                // These are the account npubs currently configured locally. They are used after
                // the update to drop entries for any account that is no longer present.
                Set localAccountPubkeys = CollectionsKt.toSet(((HavenConfig) sharePortalTask.config.repository.state.getValue()).allAccountNpubs());
                String contactNpub = (String) this.secondArg;
                String nameString = authorInfo != null ? authorInfo.getBestName() : null;
                if (nameString == null) {
                    nameString = "";
                }
                String pictureURL = authorInfo != null ? authorInfo.getPictureURL() : null;
                contactNpub.getClass();
                String accountNpub = (String) this.thirdArg;
                Map contactMap = contacts.entries;
                accountNpub.getClass();
                // If either npub fails isNpub, the entries stay as they were. The file is still
                // filtered and rewritten below, so this call can still return true.
                if (ContactsFileCompanion.isNpub(accountNpub) && ContactsFileCompanion.isNpub(contactNpub)) {
                    AccountKey.Companion.getClass();
                    // The stored name is limited to 100 characters and the picture to 4096, both
                    // through truncate.
                    String name = TextLimiter.truncate(100, nameString);
                    String picture = null;
                    if (pictureURL != null) {
                        picture = TextLimiter.truncate(4096, pictureURL);
                    }
                    List newest = CollectionsKt.listOf(new ContactEntry(contactNpub, name, picture));
                    Iterable listOf = (List) contactMap.get(accountNpub);
                    Iterable previousEntries = listOf == null ? CollectionsKt.emptyList() : listOf;
                    ArrayList destination = new ArrayList<>();
                    // Any older entry for the same contact is removed so it appears only once, at
                    // the front. For example, with previous entries [B, A, C], adding A gives [A,
                    // B, C].
                    for (Object entry : previousEntries) {
                        if (!Intrinsics.areEqual(((ContactEntry) entry).npub, contactNpub)) {
                            destination.add(entry);
                        }
                    }
                    // Newest first, capped at eight. If an account already lists eight other
                    // contacts and a new one arrives, the last and oldest entry falls off.
                    List recent = CollectionsKt.take(CollectionsKt.plus(newest, destination), 8);
                    Map updated;
                    // An empty map becomes an immutable single-entry map. Otherwise the map is
                    // copied into a LinkedHashMap, so other accounts keep their order and this
                    // account's list is replaced in place.
                    if (contactMap.isEmpty()) {
                        updated = Collections.singletonMap(accountNpub, recent);
                        updated.getClass();
                    } else {
                        AbstractMap linkedHashMap = new LinkedHashMap<>(contactMap);
                        linkedHashMap.put(accountNpub, recent);
                        updated = linkedHashMap;
                    }
                    contacts = new ContactsFile(updated);
                }
                Map allEntries = contacts.entries;
                AbstractMap filteredMap = new LinkedHashMap<>();
                // Only accounts in localAccountPubkeys survive. An update just made for a
                // non-local account is therefore dropped before saving.
                for (Map.Entry entry : (Set<Map.Entry>) allEntries.entrySet()) {
                    if (localAccountPubkeys.contains((String) entry.getKey())) {
                        filteredMap.put(entry.getKey(), entry.getValue());
                    }
                }
                ContactsFile filtered = new ContactsFile(filteredMap);
                Object tryCatchReturn;
                try {
                    File parent = file.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    // The JSON goes to a hidden temporary file beside the target first, and
                    // renameTo then moves it over the target. The Boolean from renameTo becomes
                    // the result.
                    File tmp = new File(file.getParentFile(), "." + file.getName() + ".tmp");
                    FilesKt.writeText(tmp, filtered.toJson(), Charsets.UTF_8);
                    tryCatchReturn = tmp.renameTo(file);
                } catch (Throwable tryReturn) {
                    tryCatchReturn = new Result.Failure(tryReturn);
                }
                Boolean tryCatchCreate = Boolean.FALSE;
                // Any exception during mkdirs, write or rename makes the result false, just like a
                // failed rename.
                return (Boolean) (tryCatchReturn instanceof Result.Failure ? tryCatchCreate : tryCatchReturn);
            }
    }

    // DispatchingSuspendLambda, kind 8 (no file builds it; its original lines, which stood commented out in DispatchingSuspendLambda); waits for NostrActionCoroutine
    static Object case8(DispatchingSuspendLambda self, Object obj) {
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                // Each relay gets one subscription for its own id list, and relays with an empty
                // list are skipped.
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.firstArg).entrySet()) {
                    String relayKey = (String) entry.getKey();
                    List ids = (List) entry.getValue();
                    if (!ids.isEmpty()) {
                        Set idSet = CollectionsKt.toSet(ids);
                        // A fresh random subscription id with a fixed prefix is made per relay, so
                        // batches running at the same time do not share an id.
                        String subscriptionId = ArrayListUtils.randomId(8, "pnbatch-");
                        // Builds an ids filter. The ids are joined with commas, each rendered by
                        // the FeedSwitch transform, inside a JSON array under the key ids.
                        String filter = HashUtils.concat(
                                "{\"ids\":[",
                                CollectionsKt.joinToString(ids, ",", "", "", -1, "...", (Function1) new FeedSwitch((byte) 24)),
                                "]}");
                        // The client is looked up by relay key and passed to the launched
                        // coroutine as found, together with the id set and the shared thirdArg
                        // set.
                        RelayClient2 client = (RelayClient2) ((FeedRepository) this.secondArg).relayConnections.get(relayKey);
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NostrActionCoroutine(
                                client, (FeedRepository) this.secondArg, subscriptionId,
                                filter, relayKey, idSet, (Set) this.thirdArg, null));
                    }
                }
                return unit;
            }
    }

    // DispatchingSuspendLambda, kind 17 (no file builds it; its original lines, which stood commented out in DispatchingSuspendLambda); waits for FeedController.focus, notes and noReplies, FeedTimeoutCallback, FeedTimeoutJob
    static Object case17(DispatchingSuspendLambda self, Object obj) {
            case 17: {
                FeedController feedController = (FeedController) this.firstArg;
                MutableState selectedEventId = (MutableState) this.thirdArg;
                ResultKt.throwOnFailure(obj);
                FeedNote note = (FeedNote) this.scope;
                String effectiveEventId;
                // Uses the note's effective event id when there is a note and it has one.
                // Otherwise it falls back to the currently selected event id.
                if (note == null || (effectiveEventId = note.getEffectiveEventId()) == null) {
                    effectiveEventId = (String) selectedEventId.getValue();
                }
                feedController.focus(effectiveEventId);
                // Replies are fetched only when the selected event differs from secondArg.
                // Otherwise, only focus has changed.
                if (!Intrinsics.areEqual((String) selectedEventId.getValue(), (String) this.secondArg)) {
                    Iterable allNotes = (Iterable) feedController.notes.getValue();
                    ArrayList replies = new ArrayList<>();
                    // Collects the notes already loaded whose parent is the focused event. With
                    // none, noReplies is set to true right away.
                    for (Object candidate : allNotes) {
                        if (Intrinsics.areEqual(((FeedNote) candidate).getParentEventId(), effectiveEventId)) {
                            replies.add(candidate);
                        }
                    }
                    ArrayList replyIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(replies, 10));
                    int size = replies.size();
                    int i = 0;
                    while (i < size) {
                        Object reply = replies.get(i);
                        i++;
                        replyIds.add(((FeedNote) reply).getId());
                    }
                    if (replyIds.isEmpty()) {
                        MutableStateFlow noReplies = feedController.noReplies;
                        Boolean boolCreate8 = Boolean.TRUE;
                        noReplies.getClass();
                        noReplies.setValue(boolCreate8);
                    }
                    NostrService service = feedController.relayPool;
                    List eventIds = CollectionsKt.plus(CollectionsKt.listOf(effectiveEventId), replyIds);
                    ReceiverFunctionReference feedRefreshCallback = new ReceiverFunctionReference(2, feedController.noteRepository, FeedRepository.class, "cacheRawEvent",
                            "cacheRawEvent(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 14);
                    FeedTimeoutCallback feedTimeoutCallback = new FeedTimeoutCallback(feedController, (byte) 0);
                    service.getClass();
                    if (eventIds.isEmpty()) {
                        feedTimeoutCallback.invoke(CollectionsKt.emptyList());
                    } else {
                        // The focused id and known reply ids are deduplicated before joining. For
                        // example, focused X with replies [Y, Z] gives the ids X, Y, Z. The query
                        // asks for kind 1 and the service comment kind referencing those ids, with
                        // a limit of 150.
                        String idList = CollectionsKt.joinToString(CollectionsKt.toList(CollectionsKt.toMutableSet(eventIds)), ",", "", "", -1, "...", new ConfigureLambda((byte) 28));
                        VaultUiHelpers3.publishToRelaysWithDefaults(service, CollectionsKt.listOf("{\"kinds\":[1," + (int) service.marker + "],\"#e\":[" + idList + "],\"limit\":150}"),
                                feedRefreshCallback, feedTimeoutCallback, 12);
                    }
                    // A timeout job is launched in the controller's scope after the request is
                    // sent.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(feedController), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedTimeoutJob(feedController, null, (byte) 2));
                }
                return unit;
            }
    }

    // DispatchingSuspendLambda, kind 1 (no file builds it; its original lines, which stood commented out in DispatchingSuspendLambda); waits for SharePortalTask
    static Object createCase1(DispatchingSuspendLambda self, Object obj) {
            case 1:
                return new DispatchingSuspendLambda(
                        (SharePortalTask) this.scope, (String) object3, (String) object2, (String) object, continuation, (byte) 1);
    }

}
