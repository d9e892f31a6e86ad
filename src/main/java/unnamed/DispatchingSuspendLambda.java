/*
 * Runs one of twenty-three small coroutine bodies, chosen by the label byte, for feed loading,
 * dashboard and search state, relay caching, reporting, media copy planning, note deletion, relay
 * message parsing, file writing and animation. A caller builds an instance with the values it
 * captures. invoke then calls create, which copies those values into a fresh instance with the
 * same label, and runs invokeSuspend on that copy with Unit. invokeSuspend switches on the same
 * label as create, so the casts in both must agree on what each captured slot holds. Only scope
 * can change after construction.
 */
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

/**
 * Suspend lambda shared by several call sites; {@code label} selects which body runs.
 */
public final class DispatchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read by create, invoke and invokeSuspend alike. Labels 0 to 21 have their own case, and any
     * other value takes the default branch, which create always rebuilds as label 22.
     */
    public final byte label;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * The only mutable field. For labels 0, 8, 14, 15, 18 and 22 it starts null, and create fills
     * it with the argument passed to invoke: the coroutine scope, or for label 14 the raw relay
     * message. For every other label it holds the captured receiver, and the invoke argument is
     * ignored.
     */
    public Object scope;

    /**
     * Four-capture form: the first value becomes scope and the next three fill the argument slots.
     * The base class is told the lambda takes two parameters.
     */
    public DispatchingSuspendLambda(Object one, Object two, Object three, Object four, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.scope = one;
        this.firstArg = two;
        this.secondArg = three;
        this.thirdArg = four;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.label;
        Object object = this.thirdArg;
        Object object2 = this.secondArg;
        Object object3 = this.firstArg;
        switch (b) {
            // Kind 0 waits in DispatchingSuspendLambdaWaiting.createCase0 for FeedSubscriber, Arrangement (no file builds this kind).
            // Kind 1 waits in DispatchingSuspendLambdaWaiting.createCase1 for SharePortalTask (no file builds this kind).
            case 2:
                return new DispatchingSuspendLambda(
                        (String) this.scope, (DirectMessageManager) object3, (List) object2, (List) object, continuation, (byte) 2);
            case 3:
                return new DispatchingSuspendLambda(
                        (VaultViewModel) this.scope, (List) object3, (HashMap) object2, (LinkedHashMap) object, continuation, (byte) 3);
            case 4:
                return new DispatchingSuspendLambda(
                        (VaultViewModel) this.scope, (ArrayList) object3, (HashMap) object2, (LinkedHashMap) object, continuation, (byte) 4);
            case 5:
                return new DispatchingSuspendLambda(
                        (VaultPageCursor) this.scope, (VaultPageCursor) object3, (VaultViewModel) object2, (VaultNoteScope) object, continuation, (byte) 5);
            case 6:
                return new DispatchingSuspendLambda(
                        (RelayCacheStore) this.scope, (JsonObject) object3, (String) object2, (HashSet) object, continuation, (byte) 6);
            case 7:
                return new DispatchingSuspendLambda(
                        (FeedRepository) this.scope, (FeedMode) object3, (String) object2, (Pair) object, continuation, (byte) 7);
            case 8: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(
                        (LinkedHashMap) object3, (FeedRepository) object2, (Set) object, continuation, (byte) 8);
                lambda.scope = obj;
                return lambda;
            }
            case 9:
                return new DispatchingSuspendLambda(
                        (FeedRepository) this.scope, (NotesBatch) object3, (Map) object2, (Set) object, continuation, (byte) 9);
            case 10:
                return new DispatchingSuspendLambda(
                        (VaultDashboardScope) this.scope, (LiveStream) object3, (String) object2, (String) object, continuation, (byte) 10);
            case 11:
                return new DispatchingSuspendLambda(
                        (VaultDashboardScope) this.scope, (ChatEntry) object3, (String) object2, (String) object, continuation, (byte) 11);
            case 12:
                return new DispatchingSuspendLambda(
                        (MediaCopyViewModel) this.scope, (List) object3, (LinkedHashMap) object2, (Map) object, continuation, (byte) 12);
            case 13:
                return new DispatchingSuspendLambda(
                        (NostrService) this.scope, (HashSet) object3, (String) object2, (String) object, continuation, (byte) 13);
            case 14: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(
                        (NostrService) object3, (String) object2, (ConcurrentHashMap) object, continuation, (byte) 14);
                lambda.scope = obj;
                return lambda;
            }
            case 15: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(
                        (NostrService) object3, (VertexReputation) object2, (String) object, continuation, (byte) 15);
                lambda.scope = obj;
                return lambda;
            }
            case 16:
                return new DispatchingSuspendLambda(
                        (NostrService) this.scope, (GlobalSearchResults) object3, (SearchHandle) object2, (Function1) object, continuation, (byte) 16);
            case 17:
                return new DispatchingSuspendLambda(
                        (FeedNote) this.scope, (FeedController) object3, (String) object2, (MutableState) object, continuation, (byte) 17);
            case 18: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(
                        (Context) object3, (Uri) object2, (String) object, continuation, (byte) 18);
                lambda.scope = obj;
                return lambda;
            }
            case 19:
                return new DispatchingSuspendLambda(
                        (SearchViewModel) this.scope, (ArrayList) object3, (List) object2, (ArrayList) object, continuation, (byte) 19);
            case 20:
                return new DispatchingSuspendLambda(
                        (TrustPath) this.scope, (NostrService) object3, (String) object2, (String) object, continuation, (byte) 20);
            case 21:
                return new DispatchingSuspendLambda(
                        (NwcSettingsViewModel) this.scope, (MutableState) object3, (MutableState) object2, (ToastManager) object, continuation, (byte) 21);
            default: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda(
                        (Animatable) object3, (Animatable) object2, (Animatable) object, continuation, (byte) 22);
                lambda.scope = obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.label;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 1:
            case 6:
            case 12:
            case 15:
            case 18:
                return ((DispatchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 14:
                ((DispatchingSuspendLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((DispatchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.label;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Kind 0 waits in DispatchingSuspendLambdaWaiting.case0 for FeedSubscriber, FeedSubscriberTask, ArrangementLambda, Arrangement (no file builds this kind).
            // Kind 1 waits in DispatchingSuspendLambdaWaiting.case1 for SharePortalTask (no file builds this kind).
            case 2: {
                DirectMessageManager directMessageManager = (DirectMessageManager) this.firstArg;
                ResultKt.throwOnFailure(obj);
                String pubkey = (String) this.scope;
                // With a null pubkey nothing is saved. Otherwise secondArg is written as the DM
                // cache and thirdArg as the pending queue, both keyed by that pubkey.
                if (pubkey != null) {
                    DmCacheFiles.saveDmCache(directMessageManager, pubkey, (List) this.secondArg);
                    FeedContactSyncKt.savePendingQueue(directMessageManager, pubkey, (List) this.thirdArg);
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                // Notes and groups are published through their flows, but noteIndex is a plain
                // field set between them. hasLoaded only ever goes from false to true here, when
                // the list is non-empty. An empty list leaves it as it was.
                VaultViewModel viewModel = (VaultViewModel) this.scope;
                MutableStateFlow notesFlow = viewModel.getLoadedEvents();
                Collection list = (List) this.firstArg;
                notesFlow.getClass();
                notesFlow.setValue(list);
                HashMap noteIndex = (HashMap) this.secondArg;
                noteIndex.getClass();
                viewModel.setLookupMap(noteIndex);
                MutableStateFlow groupsFlow = viewModel.noteGroups;
                LinkedHashMap groups = (LinkedHashMap) this.thirdArg;
                groupsFlow.getClass();
                groupsFlow.setValue(groups);
                if (!list.isEmpty()) {
                    MutableStateFlow loadedFlow = viewModel.getNotesLoaded();
                    Boolean boolCreate = Boolean.TRUE;
                    loadedFlow.getClass();
                    loadedFlow.setValue(boolCreate);
                }
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                // Same publishing order as label 3, with the notes held as an ArrayList. hasLoaded
                // is again set only for a non-empty list.
                VaultViewModel viewModel = (VaultViewModel) this.scope;
                MutableStateFlow notesFlow = viewModel.getLoadedEvents();
                ArrayList arrayList = (ArrayList) this.firstArg;
                notesFlow.getClass();
                notesFlow.setValue(arrayList);
                HashMap noteIndex = (HashMap) this.secondArg;
                noteIndex.getClass();
                viewModel.setLookupMap(noteIndex);
                MutableStateFlow groupsFlow = viewModel.noteGroups;
                LinkedHashMap groups = (LinkedHashMap) this.thirdArg;
                groupsFlow.getClass();
                groupsFlow.setValue(groups);
                if (!arrayList.isEmpty()) {
                    MutableStateFlow loadedFlow = viewModel.getNotesLoaded();
                    Boolean boolCreate2 = Boolean.TRUE;
                    loadedFlow.getClass();
                    loadedFlow.setValue(boolCreate2);
                }
                return unit;
            }
            case 5: {
                VaultViewModel viewModel = (VaultViewModel) this.secondArg;
                ResultKt.throwOnFailure(obj);
                // The scope is removed from incompleteScopes only when both cursors report done.
                // If either still has pages, the scope stays listed. isPaging is cleared in every
                // case, so paging can be requested again.
                if (((VaultPageCursor) this.scope).getDone() && ((VaultPageCursor) this.firstArg).getDone()) {
                    MutableStateFlow scopesFlow = viewModel.getIncompleteScopes();
                    Set remainingScopes = SetsKt.minus((Set) scopesFlow.getValue(), (VaultNoteScope) this.thirdArg);
                    scopesFlow.getClass();
                    scopesFlow.setValue(remainingScopes);
                }
                MutableStateFlow pagingFlow = viewModel.isLoading();
                Boolean boolCreate3 = Boolean.FALSE;
                pagingFlow.getClass();
                pagingFlow.setValue(boolCreate3);
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                // If the validator rejects the object for this key, nothing is queued and no flush
                // is scheduled.
                if (!((Boolean) ((RelayCacheStore) this.scope).validator.accept((JsonObject) this.firstArg, (String) this.secondArg)).booleanValue()) {
                    return unit;
                }
                RelayCacheStore cacheStore = (RelayCacheStore) this.scope;
                Object lock = cacheStore.lock;
                String key = (String) this.secondArg;
                HashSet hashSet = (HashSet) this.thirdArg;
                // The pending map and flushJob are read and changed only under cacheStore.lock, so
                // concurrent callers do not lose ids or start two flush jobs.
                synchronized (lock) {
                    HashMap map = cacheStore.pendingIds;
                    Object pending = map.get(key);
                    // The set for a key is created on first use. The ids are then merged, so
                    // repeated ids are stored once.
                    if (pending == null) {
                        pending = new HashSet<>();
                        map.put(key, pending);
                    }
                    CollectionsKt.addAll((Collection) pending, hashSet);
                    // While a flush job is recorded, later calls only add ids and rely on that
                    // job. A new job starts on the store's dispatcher only when none is recorded.
                    if (cacheStore.flushJob == null) {
                        cacheStore.flushJob = BuildersKt.launch(cacheStore.scope, cacheStore.dispatcher, CoroutineStart.DEFAULT, new SuspendTask(cacheStore, null, (byte) 15));
                    }
                }
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                FeedRepository repository = (FeedRepository) this.scope;
                Set loadingModes = repository.startedDvmModes;
                MutableStateFlow statusMessage = repository.dvmStatus;
                MutableStateFlow isLoading = repository.isLoading;
                kotlinx.coroutines.flow.StateFlow feedMode = repository.feedMode;
                FeedMode mode = (FeedMode) this.firstArg;
                // The mode is no longer loading, whether the load succeeded or not. For POPULAR,
                // its own loading flag is cleared as well.
                loadingModes.remove(mode);
                if (mode == FeedMode.POPULAR) {
                    MutableStateFlow popularLoading = repository.popularLoading;
                    Boolean boolCreate4 = Boolean.FALSE;
                    popularLoading.getClass();
                    popularLoading.setValue(boolCreate4);
                }
                // The result is applied only if the user is still on this mode and still on the
                // account it was loaded for. Otherwise it is dropped, and isLoading is cleared
                // only when the current mode does not manage its own loading.
                if (feedMode.getValue() == mode && FeedDvmRunsKt.activeDvmPubkey(repository).equals((String) this.secondArg)) {
                    Boolean boolCreate6 = Boolean.FALSE;
                    isLoading.getClass();
                    isLoading.setValue(boolCreate6);
                    Pair author = (Pair) this.thirdArg;
                    // A null result means the load failed, and the status becomes the mode's
                    // display name followed by "feed error". Notes, profiles and the feed stay as
                    // they were.
                    if (author == null) {
                        String errorMessage = mode.getDisplayName() + " feed error";
                        statusMessage.getClass();
                        statusMessage.setValue(errorMessage);
                    } else {
                        Collection notes = (List) author.getFirst();
                        Map profiles = (Map) author.getSecond();
                        FeedMode underrated = FeedMode.UNDERRATED;
                        // The underrated cursor is reset only when underrated notes actually
                        // arrived, so an empty result keeps the old cursor.
                        if (mode == underrated && !notes.isEmpty()) {
                            repository.underratedCursor.setValue(null);
                        }
                        repository.feedNotes.setValue((List) notes);
                        repository.profiles.setValue(profiles);
                        String displayName;
                        if (!notes.isEmpty()) {
                            displayName = mode.getDisplayName();
                        } else {
                            boolean trustEmpty = ((Collection) repository.trustedPubkeys.getValue()).isEmpty();
                            boolean followsEmpty = ((List) repository.feedAuthors.getValue()).isEmpty();
                            mode.getClass();
                            FeedMode catchUp = FeedMode.CATCH_UP;
                            // The empty-feed message is picked in this order: catch-up with no
                            // follows; catch-up in general; web of trust present (underrated gets
                            // its own text and every other mode the popular text); no follows;
                            // otherwise still building. For example, POPULAR with follows but an
                            // empty web of trust shows the building message.
                            displayName = mode == catchUp && followsEmpty ? "Follow people to catch up with them"
                                    : mode == catchUp ? "Nobody you follow posted lately"
                                    : !trustEmpty ? mode == underrated ? "No underrated notes" : "No popular notes"
                                    : followsEmpty ? "Follow people to build your web of trust"
                                    : "Building your web of trust\u2026";
                        }
                        statusMessage.setValue(displayName);
                        // The feed is rebuilt after notes, profiles and status are all set, so it
                        // sees the new data.
                        FeedUtils.refreshVisibleNotes(repository);
                    }
                } else {
                    FeedMode currentMode = (FeedMode) feedMode.getValue();
                    // A local DVM mode manages its own loading flag (FeedModeKt.isLocalDvm).
                    if (!com.jaldafen.data.model.FeedModeKt.isLocalDvm(currentMode)) {
                        Boolean boolCreate5 = Boolean.FALSE;
                        isLoading.getClass();
                        isLoading.setValue(boolCreate5);
                    }
                }
                return unit;
            }
            // Kind 8 waits in DispatchingSuspendLambdaWaiting.case8 for NostrActionCoroutine (no file builds this kind).
            case 9: {
                ResultKt.throwOnFailure(obj);
                FeedRepository repository = (FeedRepository) this.scope;
                MutableStateFlow batchMembers = repository.batchMembers;
                Set members = ((NotesBatch) this.firstArg).members;
                batchMembers.getClass();
                // Batch members, the loaded flag and the trust scores are always updated. The web
                // of trust below changes only when the new set differs from the current one.
                batchMembers.setValue(members);
                MutableStateFlow batchLoaded = repository.batchLoaded;
                Boolean boolCreate7 = Boolean.TRUE;
                batchLoaded.getClass();
                batchLoaded.setValue(boolCreate7);
                repository.trustScores.setValue((Map) this.secondArg);
                Set newTrust = (Set) this.thirdArg;
                MutableStateFlow webOfTrust = repository.trustedPubkeys;
                if (!Intrinsics.areEqual(newTrust, webOfTrust.getValue())) {
                    Set oldTrust = (Set) webOfTrust.getValue();
                    // resubscribe is true only when the old web of trust was empty, the new one is
                    // non-empty, the mode is GLOBAL and the setting to show everyone on global is
                    // off. Any other combination only rebuilds the feed.
                    FeedMode currentMode = (FeedMode) repository.feedMode.getValue();
                    boolean globalShowsEveryone = ((HavenConfig)
                            repository.settingsStore.getConfigFlow().getValue()).getGlobalShowsEveryone();
                    oldTrust.getClass();
                    newTrust.getClass();
                    currentMode.getClass();
                    // The global feed needs a fresh subscription once the web of trust first becomes non-empty.
                    boolean resubscribe = !oldTrust.isEmpty() || ((Collection) newTrust).isEmpty()
                            || currentMode != FeedMode.GLOBAL || globalShowsEveryone ? false : true;
                    webOfTrust.getClass();
                    webOfTrust.setValue(newTrust);
                    // The rebuild runs after the new trust set is published. Resubscribing, when
                    // needed, comes last.
                    FeedUtils.refreshVisibleNotes(repository);
                    if (resubscribe) {
                        FeedSubscriptions.resubscribeAll(repository);
                    }
                }
                return unit;
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                VaultDashboardScope dashboardScope = (VaultDashboardScope) this.scope;
                NostrService service = dashboardScope.nostrService;
                LiveStream liveStream = (LiveStream) this.firstArg;
                String hostPubkey = liveStream.getHostPubkey();
                String reason = (String) this.secondArg;
                String comment = (String) this.thirdArg;
                String optionalComment = null;
                // A blank comment is sent as null, so only a meaningful comment goes with the
                // report.
                if (!StringsKt.isBlank(comment)) {
                    optionalComment = comment;
                }
                // The host is reported first, then muted, then removed from the stream list, so
                // the list no longer shows the stream.
                service.reportUser(hostPubkey, reason, optionalComment);
                dashboardScope.muteList.mute(liveStream.getHostPubkey());
                dashboardScope.streamList.removeHost(liveStream.getHostPubkey());
                return unit;
            }
            case 11: {
                ResultKt.throwOnFailure(obj);
                VaultDashboardScope dashboardScope = (VaultDashboardScope) this.scope;
                NostrService service = dashboardScope.nostrService;
                ChatEntry chatEntry = (ChatEntry) this.firstArg;
                String messageId = chatEntry.id;
                String authorPubkey = chatEntry.pubkey;
                String reason = (String) this.secondArg;
                String comment = (String) this.thirdArg;
                String optionalComment = null;
                if (!StringsKt.isBlank(comment)) {
                    optionalComment = comment;
                }
                // The message is reported and its author muted. Nothing is removed from any list
                // here.
                service.reportEvent(messageId, authorPubkey, reason, optionalComment);
                dashboardScope.muteList.mute(authorPubkey);
                return unit;
            }
            case 12: {
                ResultKt.throwOnFailure(obj);
                Map mediaFiles = ((MediaCopyViewModel) this.scope).getServerFiles();
                mediaFiles.getClass();
                // Copying into a TreeMap makes the loop visit files in key order, so the returned
                // list is sorted by key.
                TreeMap treeMap = new TreeMap<>(mediaFiles);
                Iterable targets = (List) this.firstArg;
                LinkedHashMap existingItems = (LinkedHashMap) this.secondArg;
                Map mediaStatuses = (Map) this.thirdArg;
                ArrayList items = new ArrayList<>();
                for (Map.Entry entryPair : (Set<Map.Entry>) treeMap.entrySet()) {
                    String key = (String) entryPair.getKey();
                    File file = (File) entryPair.getValue();
                    ArrayList missingTargets = new ArrayList<>();
                    // A target counts as missing only when the file's recorded state for it is
                    // ABSENT. A file with no status map, or with no entry for that target, is not
                    // treated as missing there.
                    for (Object target : targets) {
                        String targetName = (String) target;
                        Map statuses = (Map) mediaStatuses.get(key);
                        if ((statuses != null ? (PresenceState) statuses.get(targetName) : null) == PresenceState.ABSENT) {
                            missingTargets.add(target);
                        }
                    }
                    FileItem item;
                    // Files that are present on every target get no item and are left out of the
                    // result.
                    if (missingTargets.isEmpty()) {
                        item = null;
                    } else {
                        FileItem previous = (FileItem) existingItems.get(key);
                        key.getClass();
                        file.getClass();
                        MediaType2 mediaType;
                        if (previous != null) {
                            mediaType = previous.mediaType;
                        } else {
                            MediaTypeCompanion mediaTypeCompanion = MediaType2.Companion;
                            String mimeType = BlossomUploadKt.mimeTypeOfFile(file);
                            mediaTypeCompanion.getClass();
                            // A known item keeps its media type. Otherwise the MIME type decides:
                            // image/gif gives GIF, other image types give PHOTO, then video, then
                            // audio, and anything else gives FILE.
                            mediaType = mimeType.equals("image/gif") ? MediaType2.GIF
                                    : StringsKt.startsWith(mimeType, "image/", false) ? MediaType2.PHOTO
                                    : StringsKt.startsWith(mimeType, "video/", false) ? MediaType2.VIDEO
                                    : StringsKt.startsWith(mimeType, "audio/", false) ? MediaType2.AUDIO : MediaType2.FILE;
                        }
                        long length = file.length();
                        long lastModified = file.lastModified();
                        sv5 status;
                        // A previous failed status is kept so the failure stays visible. Any other
                        // earlier status, or none at all, is reset to the FileStatuses instance.
                        if (previous != null) {
                            status = previous.status;
                            if (!(status instanceof FailedResult4)) {
                                status = null;
                            }
                            if (status == null) {
                                status = FileStatuses.INSTANCE;
                            }
                        } else {
                            status = FileStatuses.INSTANCE;
                        }
                        item = new FileItem(key, file, mediaType, length, lastModified, missingTargets, status);
                    }
                    if (item != null) {
                        items.add(item);
                    }
                }
                // The result is a fresh list of items that still need copying, in key order, and
                // it is empty when nothing is missing.
                return items;
            }
            case 13: {
                String ownerPubkey = (String) this.secondArg;
                ResultKt.throwOnFailure(obj);
                NostrService service = (NostrService) this.scope;
                Iterable cachedEvents = service.cachedEvents;
                HashSet deletedIds = (HashSet) this.firstArg;
                ArrayList remainingEvents = new ArrayList<>();
                // The cached events are replaced by a new list without the deleted ids. The old
                // list is not changed in place.
                for (Object event : cachedEvents) {
                    if (!deletedIds.contains(((NostrEvent) event).id)) {
                        remainingEvents.add(event);
                    }
                }
                service.cachedEvents = remainingEvents;
                Iterable matches = service.recentMatches;
                String query = (String) this.thirdArg;
                ArrayList remainingMatches = new ArrayList<>();
                // A recent match is dropped only if it belongs to the owner and its text,
                // lowercased with the root locale, contains the query. Matches from other authors
                // always stay.
                for (Object element : matches) {
                    ProfileMatch match = (ProfileMatch) element;
                    if (Intrinsics.areEqual(match.pubkey, ownerPubkey)) {
                        String lowercased = match.text.toLowerCase(Locale.ROOT);
                        lowercased.getClass();
                        if (StringsKt.contains(lowercased, query, false)) {
                            continue;
                        }
                    }
                    remainingMatches.add(element);
                }
                service.recentMatches = remainingMatches;
                MutableSharedFlow eventsChanged = service.replays;
                // tryEmit does not suspend; listeners are told after both lists have been
                // replaced.
                eventsChanged.tryEmit(unit);
                DeletedNotesStore.Companion.getClass();
                // The deleted ids are also recorded for the owner in the shared store.
                DeletedNotesStoreCompanion.getInstance().saveDeletedNotes(ownerPubkey, deletedIds);
                return unit;
            }
            case 14: {
                // Collects EVENT payloads of the given subscription from a raw relay message.
                String message = (String) this.scope;
                ResultKt.throwOnFailure(obj);
                NostrService service = (NostrService) this.firstArg;
                String subId = (String) this.secondArg;
                ConcurrentHashMap collectedEvents = (ConcurrentHashMap) this.thirdArg;
                service.getClass();
                message.getClass();
                JsonArray array;
                // A message that cannot be parsed as a JSON array is ignored and yields Unit.
                try {
                    array = kotlinx.serialization.json.JsonElementKt.getJsonArray(service.connectionState.parseToJsonElement(message));
                } catch (Exception e) {
                    return unit;
                }
                // A usable message needs at least a type and a subscription id. The type must be a
                // non-null string, and the second element must equal subId exactly, so messages
                // for other subscriptions are skipped.
                if (array.size() >= 2) {
                    JsonElement firstElement = array.get(0);
                    JsonPrimitive typePrimitive = firstElement instanceof JsonPrimitive ? (JsonPrimitive) firstElement : null;
                    if (typePrimitive != null) {
                        String type = typePrimitive instanceof JsonNull ? null : typePrimitive.getContent();
                        if (type != null) {
                            JsonElement secondElement = array.get(1);
                            JsonPrimitive subIdPrimitive = secondElement instanceof JsonPrimitive ? (JsonPrimitive) secondElement : null;
                            if (Intrinsics.areEqual(subIdPrimitive != null && !(subIdPrimitive instanceof JsonNull)
                                    ? subIdPrimitive.getContent() : null, subId)) {
                                int hashCode = type.hashCode();
                                if (hashCode != 2134140) {
                                    if (hashCode == 66353786) {
                                        // Only an EVENT whose third element is an object with a
                                        // non-null primitive id is stored, keyed by that id. A
                                        // repeated id overwrites the earlier object, and every
                                        // other message type leaves the map unchanged.
                                        if (type.equals("EVENT")) {
                                            Object payload = CollectionsKt.getOrNull(array, 2);
                                            JsonObject event = payload instanceof JsonObject ? (JsonObject) payload : null;
                                            JsonElement idElement = event != null ? (JsonElement) event.get("id") : null;
                                            JsonPrimitive idPrimitive = idElement instanceof JsonPrimitive ? (JsonPrimitive) idElement : null;
                                            String eventId = null;
                                            if (idPrimitive != null && !(idPrimitive instanceof JsonNull)) {
                                                eventId = idPrimitive.getContent();
                                            }
                                            if (event != null && eventId != null) {
                                                collectedEvents.put(eventId, event);
                                            }
                                        }
                                    } else if (hashCode == 1990776172) {
                                        type.equals("CLOSED");
                                    }
                                } else {
                                    type.equals("EOSE");
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 15: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                NostrService service = (NostrService) this.firstArg;
                VertexReputation reputation = (VertexReputation) this.secondArg;
                String target = (String) this.thirdArg;
                // The signed kind-5312 request for the target, its tags from the reputation
                // (VertexReputationCalls.buildRequest: null instead of an exception when signing
                // fails). A tail call: it resumes this lambda's completion with the event.
                return VertexReputationCalls.buildRequest(reputation, service, target, getCompletion());
            }
            case 16: {
                ResultKt.throwOnFailure(obj);
                // The profiles in the results are cached even when the search is no longer
                // pending.
                ProfileCacheHelperKt.upsertProfiles((NostrService) this.scope,
                        ((GlobalSearchResults) this.firstArg).getProfiles());
                SearchCoordinator coordinator = (SearchCoordinator) ((NostrService) this.scope).activeSearches.get((SearchHandle) this.secondArg);
                // The callback fires only if the pending entry for this key still holds these
                // exact results, compared by identity. The two-argument remove leaves alone a
                // coordinator that replaced it in the meantime.
                if (coordinator != null && coordinator.results == (GlobalSearchResults) this.firstArg) {
                    ((NostrService) this.scope).activeSearches.remove((SearchHandle) this.secondArg, coordinator);
                    ((Function1) this.thirdArg).invoke((GlobalSearchResults) this.firstArg);
                }
                return unit;
            }
            // Kind 17 waits in DispatchingSuspendLambdaWaiting.case17 for FeedController.focus, notes and noReplies, FeedTimeoutCallback, FeedTimeoutJob (no file builds this kind).
            case 18: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.firstArg;
                Uri uri = (Uri) this.secondArg;
                String text = (String) this.thirdArg;
                Object written = null;
                Object tryCatchReturn3;
                try {
                    OutputStream outputStream =
                            context.getContentResolver().openOutputStream(uri);
                    // A null stream leaves written as null, so the result is false without an
                    // exception.
                    if (outputStream != null) {
                        try {
                            byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
                            bytes.getClass();
                            outputStream.write(bytes);
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(outputStream, th);
                            throw th;
                        }
                        outputStream.close();
                        written = unit;
                    }
                    tryCatchReturn3 = written != null;
                } catch (Throwable tryReturn3) {
                    tryCatchReturn3 = new Result.Failure(tryReturn3);
                }
                Boolean tryCatchCreate3 = Boolean.FALSE;
                // True only when the stream opened, the whole text was written and the stream
                // closed without error.
                return tryCatchReturn3 instanceof Result.Failure ? tryCatchCreate3 : tryCatchReturn3;
            }
            case 19: {
                ResultKt.throwOnFailure(obj);
                SearchViewModel searchViewModel = (SearchViewModel) this.scope;
                MutableStateFlow vouchedFlow = searchViewModel.vouchedPeople;
                ArrayList vouched = (ArrayList) this.firstArg;
                vouchedFlow.getClass();
                vouchedFlow.setValue(vouched);
                MutableStateFlow resultsFlow = searchViewModel.searchResults;
                List results = (List) this.secondArg;
                resultsFlow.getClass();
                resultsFlow.setValue(results);
                MutableStateFlow relatedFlow = searchViewModel.relatedPeople;
                ArrayList related = (ArrayList) this.thirdArg;
                relatedFlow.getClass();
                relatedFlow.setValue(related);
                // Profiles are fetched only for the vouched people, and only when there are some.
                // Search results and related people are published without a fetch.
                if (!vouched.isEmpty()) {
                    NostrService service = searchViewModel.nostrService;
                    ArrayList pubkeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vouched, 10));
                    int size = vouched.size();
                    int i = 0;
                    while (i < size) {
                        Object person = vouched.get(i);
                        i++;
                        pubkeys.add(((VouchedPerson) person).pubkey);
                    }
                    NoteAuthorStoreCompanion companion = NostrService.Companion;
                    service.queueProfiles(pubkeys, false);
                }
                return unit;
            }
            case 20: {
                ResultKt.throwOnFailure(obj);
                TrustPath trustPath = (TrustPath) this.scope;
                // A null path fetches nothing. Otherwise the two endpoint pubkeys come first,
                // followed by every bridge on the path.
                if (trustPath != null) {
                    NostrService service = (NostrService) this.firstArg;
                    List pubkeys = CollectionsKt.plus(
                            CollectionsKt.listOf(new String[]{(String) this.secondArg, (String) this.thirdArg}), trustPath.getBridges());
                    NoteAuthorStoreCompanion companion = NostrService.Companion;
                    service.queueProfiles(pubkeys, false);
                }
                return unit;
            }
            case 21: {
                ToastManager toastManager = (ToastManager) this.thirdArg;
                MutableState successState = (MutableState) this.secondArg;
                ResultKt.throwOnFailure(obj);
                MutableState errorState = (MutableState) this.firstArg;
                // The toasts show only when a message is pending. An error and a success can both
                // be shown in one run.
                if ((String) errorState.getValue() != null || (String) successState.getValue() != null) {
                    String error = (String) errorState.getValue();
                    if (error != null) {
                        toastManager.show(error, ToastTone.ERROR, null);
                    }
                    String success = (String) successState.getValue();
                    if (success != null) {
                        toastManager.showBanner(success, StatusTone.SUCCESS);
                    }
                    NwcSettingsViewModel nwcViewModel = (NwcSettingsViewModel) this.scope;
                    // Both messages are cleared after showing, so the same toast does not appear
                    // again on the next run.
                    nwcViewModel.errorMessage.setValue(null);
                    nwcViewModel.successMessage.setValue(null);
                }
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                // The three pulse animations start as separate coroutines in the same scope and
                // run at the same time, each with its own animator variant.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PulseAnimator((Animatable) this.firstArg, null, (byte) 6));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PulseAnimator((Animatable) this.secondArg, null, (byte) 7));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PulseAnimator((Animatable) this.thirdArg, null, (byte) 8));
                return unit;
            }
        }
    }

    /**
     * Three-capture form used by labels that take their scope from the invoke argument; scope
     * stays null until create sets it.
     */
    public DispatchingSuspendLambda(Object one, Object two, Object three, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.firstArg = one;
        this.secondArg = two;
        this.thirdArg = three;
    }
}
