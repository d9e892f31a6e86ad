/*
 * Runs one of thirty short background bodies against the object kept in subject, with the kind
 * byte choosing which body applies. A caller goes through i, which builds a fresh instance with
 * create and then runs invokeSuspend on it, so every run starts from a new object carrying the
 * same subject and kind. The bodies read and update shared state on their subjects: state flows,
 * files in the app's cache and files directories, and jobs that they launch on their subjects'
 * scopes. Every body casts subject to the type it expects, so kind and subject must always be
 * given as a matching pair.
 */
package unnamed;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import androidx.exifinterface.media.ExifInterface;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Job;
import coil.disk.DiskCache;

import kotlin.ranges.RangesKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.jaldafen.JaldaFenApp;
import com.jaldafen.data.model.EngagementLedger;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.BlossomPresenceDisk;
import com.jaldafen.service.BlossomPresenceStore;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DmCacheFiles;
import com.jaldafen.service.InterestListService;
import com.jaldafen.service.emoji.EmojiCopyManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

// Several suspend lambdas merged into one class; kind selects the body that runs.
public final class BackgroundTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in create, i and invokeSuspend. Values 0 to 28 each have their own case,
     * and any other value falls into the default branch, which treats subject as a SearchHistory.
     */
    public final byte kind;
    /**
     * Holds the receiver for the chosen body. Its runtime type must match kind, because each
     * branch casts it with no check, and a mismatched pair fails with ClassCastException at the
     * first cast.
     */
    public final Object subject;

    /**
     * Both fields are final, so an instance never changes its body or receiver after construction;
     * create relies on this to make copies that behave the same.
     */
    public BackgroundTaskLambda(Object subject, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
    }

    /**
     * The value argument is ignored and only completion changes between copies. A kind outside 0
     * to 28 comes back as kind 29, so a copy of such an instance always runs the SearchHistory
     * body.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0: return new BackgroundTaskLambda((ContextHolder) this.subject, completion, (byte) 0);
            case 1: return new BackgroundTaskLambda((androidx.compose.material3.TooltipState) this.subject, completion, (byte) 1);
            case 2: return new BackgroundTaskLambda((BlossomService) this.subject, completion, (byte) 2);
            case 3: return new BackgroundTaskLambda((PrivateListRepository) this.subject, completion, (byte) 3);
            case 4: return new BackgroundTaskLambda((NoteComposerViewModel) this.subject, completion, (byte) 4);
            case 5: return new BackgroundTaskLambda((SyncManager) this.subject, completion, (byte) 5);
            case 6: return new BackgroundTaskLambda((byte[]) this.subject, completion, (byte) 6);
            case 7: return new BackgroundTaskLambda((LazyListRef) this.subject, completion, (byte) 7);
            case 8: return new BackgroundTaskLambda((DiskCache) this.subject, completion, (byte) 8);
            case 9: return new BackgroundTaskLambda((EmojiSetHolder) this.subject, completion, (byte) 9);
            case 10: return new BackgroundTaskLambda((EmojiCopyManager) this.subject, completion, (byte) 10);
            case 11: return new BackgroundTaskLambda((FeedMode) this.subject, completion, (byte) 11);
            case 12: return new BackgroundTaskLambda((FeedViewState) this.subject, completion, (byte) 12);
            case 13: return new BackgroundTaskLambda((ComposerScope) this.subject, completion, (byte) 13);
            case 14: return new BackgroundTaskLambda((LazySizedSpec) this.subject, completion, (byte) 14);
            case 15: return new BackgroundTaskLambda((SettingsViewModel) this.subject, completion, (byte) 15);
            case 16: return new BackgroundTaskLambda((InterestListService) this.subject, completion, (byte) 16);
            case 17: return new BackgroundTaskLambda((OwnerState) this.subject, completion, (byte) 17);
            // Kind 18 waits in BackgroundTaskLambdaWaiting.createCase18 for NoteFetchHolder (no file builds this kind).
            case 19: return new BackgroundTaskLambda((SettingsRepository) this.subject, completion, (byte) 19);
            case 20: return new BackgroundTaskLambda((MediaCopyViewModel) this.subject, completion, (byte) 20);
            case 21: return new BackgroundTaskLambda((ArrayList) this.subject, completion, (byte) 21);
            case 22: return new BackgroundTaskLambda((FollowManager) this.subject, completion, (byte) 22);
            case 23: return new BackgroundTaskLambda((TrustFilterState) this.subject, completion, (byte) 23);
            case 24: return new BackgroundTaskLambda((SearchState) this.subject, completion, (byte) 24);
            case 25: return new BackgroundTaskLambda((JaldaFenApp) this.subject, completion, (byte) 25);
            // case 26 (compose-foundation's text classifier creation, kept as comments below):
            // case 26: return new BackgroundTaskLambda((ClassifierHolder) this.subject, completion, (byte) 26);
            case 27: return new BackgroundTaskLambda((ProfileSelectionViewModel) this.subject, completion, (byte) 27);
            case 28: return new BackgroundTaskLambda((Bitmap) this.subject, completion, (byte) 28);
            default: return new BackgroundTaskLambda((SearchHistory) this.subject, completion, (byte) 29);
        }
    }

    /**
     * Builds a new instance through create and runs its body with j8a.a. Kinds 0, 6, 8, 20, 21, 26
     * and 28 return whatever invokeSuspend produced. Every other kind discards that result and
     * returns j8a.a.
     */
    @Override
    public final Object invoke(Object value, Object value2) {
        Object invokeSuspend;
        switch (this.kind) {
            // Returns the temporary File that body 0 creates, so the caller receives the file
            // itself rather than j8a.a.
            case 0: return ((BackgroundTaskLambda) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                BackgroundTaskLambda backgroundTaskLambda = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit = Unit.INSTANCE;
                backgroundTaskLambda.invokeSuspend(unit);
                invokeSuspend = unit;
                break;
            case 2:
                BackgroundTaskLambda backgroundTaskLambda2 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit2 = Unit.INSTANCE;
                backgroundTaskLambda2.invokeSuspend(unit2);
                invokeSuspend = unit2;
                break;
            case 3:
                BackgroundTaskLambda backgroundTaskLambda3 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit3 = Unit.INSTANCE;
                backgroundTaskLambda3.invokeSuspend(unit3);
                invokeSuspend = unit3;
                break;
            case 4:
                BackgroundTaskLambda backgroundTaskLambda4 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit4 = Unit.INSTANCE;
                backgroundTaskLambda4.invokeSuspend(unit4);
                invokeSuspend = unit4;
                break;
            case 5:
                BackgroundTaskLambda backgroundTaskLambda5 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit5 = Unit.INSTANCE;
                backgroundTaskLambda5.invokeSuspend(unit5);
                invokeSuspend = unit5;
                break;
            case 6: return ((BackgroundTaskLambda) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                BackgroundTaskLambda backgroundTaskLambda6 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit6 = Unit.INSTANCE;
                backgroundTaskLambda6.invokeSuspend(unit6);
                invokeSuspend = unit6;
                break;
            case 8: return ((BackgroundTaskLambda) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                BackgroundTaskLambda backgroundTaskLambda7 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit7 = Unit.INSTANCE;
                backgroundTaskLambda7.invokeSuspend(unit7);
                invokeSuspend = unit7;
                break;
            case 10:
                BackgroundTaskLambda backgroundTaskLambda8 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit8 = Unit.INSTANCE;
                backgroundTaskLambda8.invokeSuspend(unit8);
                invokeSuspend = unit8;
                break;
            case 11:
                BackgroundTaskLambda backgroundTaskLambda9 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit9 = Unit.INSTANCE;
                backgroundTaskLambda9.invokeSuspend(unit9);
                invokeSuspend = unit9;
                break;
            case 12:
                BackgroundTaskLambda backgroundTaskLambda10 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit10 = Unit.INSTANCE;
                backgroundTaskLambda10.invokeSuspend(unit10);
                invokeSuspend = unit10;
                break;
            case 13:
                BackgroundTaskLambda backgroundTaskLambda11 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit11 = Unit.INSTANCE;
                backgroundTaskLambda11.invokeSuspend(unit11);
                invokeSuspend = unit11;
                break;
            case 14:
                BackgroundTaskLambda backgroundTaskLambda12 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit12 = Unit.INSTANCE;
                backgroundTaskLambda12.invokeSuspend(unit12);
                invokeSuspend = unit12;
                break;
            case 15:
                BackgroundTaskLambda backgroundTaskLambda13 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit13 = Unit.INSTANCE;
                backgroundTaskLambda13.invokeSuspend(unit13);
                invokeSuspend = unit13;
                break;
            case 16:
                BackgroundTaskLambda backgroundTaskLambda14 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit14 = Unit.INSTANCE;
                backgroundTaskLambda14.invokeSuspend(unit14);
                invokeSuspend = unit14;
                break;
            case 17:
                BackgroundTaskLambda backgroundTaskLambda15 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit15 = Unit.INSTANCE;
                backgroundTaskLambda15.invokeSuspend(unit15);
                invokeSuspend = unit15;
                break;
            case 18:
                BackgroundTaskLambda backgroundTaskLambda16 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit16 = Unit.INSTANCE;
                backgroundTaskLambda16.invokeSuspend(unit16);
                invokeSuspend = unit16;
                break;
            case 19:
                BackgroundTaskLambda backgroundTaskLambda17 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit17 = Unit.INSTANCE;
                backgroundTaskLambda17.invokeSuspend(unit17);
                invokeSuspend = unit17;
                break;
            case 20: return ((BackgroundTaskLambda) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 21: return ((BackgroundTaskLambda) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                BackgroundTaskLambda backgroundTaskLambda18 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit18 = Unit.INSTANCE;
                backgroundTaskLambda18.invokeSuspend(unit18);
                invokeSuspend = unit18;
                break;
            case 23:
                BackgroundTaskLambda backgroundTaskLambda19 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit19 = Unit.INSTANCE;
                backgroundTaskLambda19.invokeSuspend(unit19);
                invokeSuspend = unit19;
                break;
            case 24:
                BackgroundTaskLambda backgroundTaskLambda20 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit20 = Unit.INSTANCE;
                backgroundTaskLambda20.invokeSuspend(unit20);
                invokeSuspend = unit20;
                break;
            case 25:
                BackgroundTaskLambda backgroundTaskLambda21 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit21 = Unit.INSTANCE;
                backgroundTaskLambda21.invokeSuspend(unit21);
                invokeSuspend = unit21;
                break;
            case 26: return ((BackgroundTaskLambda) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                BackgroundTaskLambda backgroundTaskLambda22 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit22 = Unit.INSTANCE;
                backgroundTaskLambda22.invokeSuspend(unit22);
                invokeSuspend = unit22;
                break;
            case 28: return ((BackgroundTaskLambda) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            default:
                BackgroundTaskLambda backgroundTaskLambda23 = (BackgroundTaskLambda) create(value, (Continuation) value2);
                Unit unit23 = Unit.INSTANCE;
                backgroundTaskLambda23.invokeSuspend(unit23);
                invokeSuspend = unit23;
                break;
        }
        return invokeSuspend;
    }

    /**
     * Runs p83.M on the incoming result before any body starts. Each case then returns its own
     * value, or j8a.a when it only has side effects. Exceptions that a case does not catch
     * propagate out of this method.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 0:
                try {
                    // Each call creates a new, uniquely named file with prefix backup and suffix
                    // .zip inside the context's cache directory. Deleting the file later is left
                    // to whoever receives it.
                    return File.createTempFile("backup", ".zip", ((ContextHolder) this.subject).context.getCacheDir());
                } catch (IOException e) {
                    // Passes the IOException on unchanged while keeping this method free of a
                    // throws clause.
                    throw sneakyThrow(e);
                }
            case 1:
                ((androidx.compose.material3.TooltipState) this.subject).dismiss();
                return Unit.INSTANCE;
            case 2: {
                BlossomService blossomService = (BlossomService) this.subject;
                BlossomPresenceStore blossomPresenceStore = blossomService.presenceStoreRef;
                Object result2;
                try {
                    // A missing presence file is mapped to null, so the decode below is skipped
                    // and the store starts from an empty BlossomPresenceDisk instead of failing.
                    File file = blossomPresenceStore.file;
                    if (!file.exists()) {
                        file = null;
                    }
                    // Any failure, from reading the file or from decoding its JSON, is caught
                    // below and turned into an nf8, so a corrupt file never stops this body.
                    result2 = file != null ? (BlossomPresenceDisk) BlossomPresenceStore.json.decodeFromString((KSerializer) BlossomPresenceDisk.Companion.serializer(), FilesKt.readText(file, Charsets.UTF_8)) : null;
                } catch (Throwable th) {
                    result2 = new Result.Failure(th);
                }
                Throwable failure = result2 instanceof Result.Failure ? ((Result.Failure) result2).exception : null;
                if (failure != null) {
                    HashUtils.logWarning("Unreadable blossom_presence.json: ", failure.getMessage(), "BlossomPresence");
                }
                // An nf8 result is treated as no data, so after the warning is logged the code
                // falls back to an empty disk state, just as it does for a missing file.
                BlossomPresenceDisk blossomPresenceDisk = (BlossomPresenceDisk) (result2 instanceof Result.Failure ? null : result2);
                // Stale entries are removed using the current value of the store's clock, so what
                // is kept depends on the time at which this body runs.
                BlossomPresenceDisk pruneStale = (blossomPresenceDisk == null ? new BlossomPresenceDisk() : blossomPresenceDisk)
                        .pruneStale(((Number) blossomPresenceStore.clock.invoke()).longValue());
                // The new state is written under the store's lock, so other code that takes the
                // same lock never sees it half-assigned.
                synchronized (blossomPresenceStore.lock) {
                    blossomPresenceStore.state = pruneStale;
                }
                Map entries = pruneStale.entries;
                // LinkedHashMap keeps the key order of the pruned entries, and each entry's server
                // map is rebuilt in the same way.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(entries.size()));
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    Object key = entry.getKey();
                    Map servers = ((BlossomPresenceDisk.Entry) entry.getValue()).servers;
                    Map linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(servers.size()));
                    for (Map.Entry server : (Set<Map.Entry>) servers.entrySet()) {
                        // A stored true becomes PresenceState.PRESENT and false becomes ABSENT.
                        // For example, server flags {a: true, b: false} become {a: PRESENT, b:
                        // ABSENT}.
                        linkedHashMap2.put(server.getKey(), ((Boolean) server.getValue()).booleanValue() ? PresenceState.PRESENT : PresenceState.ABSENT);
                    }
                    linkedHashMap.put(key, linkedHashMap2);
                }
                Map map = null;
                // When no entries remain after pruning, map stays null and presenceMapState is
                // left untouched.
                if (!linkedHashMap.isEmpty()) {
                    map = linkedHashMap;
                }
                if (map != null) {
                    MutableStateFlow mutableStateFlow = blossomService.presenceMapRef;
                    Object value;
                    // Reads the current value, combines it with map through lp5.b0, and repeats
                    // with a freshly read value for as long as p returns false. The loop ends only
                    // once p accepts a combined value.
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), MapsKt.plus(map, (Map) value))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PrivateListRepository privateListRepository = (PrivateListRepository) this.subject;
                // Only starts SuspendTask kind 7 on the repository's own scope and then returns at
                // once, without waiting for that task.
                BuildersKt.launch(privateListRepository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(privateListRepository, null, (byte) 7));
                return Unit.INSTANCE;
            }
            case 4:
                ((NoteComposerViewModel) this.subject).emojiLoader.refresh(false, true);
                return Unit.INSTANCE;
            case 5: {
                SyncManager syncManager = (SyncManager) this.subject;
                DirectMessageManager directMessageManager = syncManager.dmManager;
                // In Java, && binds tighter than ||, so this reads as: not signing-warned, or (no
                // active callback and a chat relay URL is configured). Reconnection happens when
                // either side holds.
                if (!directMessageManager.missingKeyWarned.get() || directMessageManager.chatSocket == null
                        && ((HavenConfig) directMessageManager.configStore.configFlow.getValue()).localRelayURL("chat") != null) {
                    RelayReconnector.reconnect(directMessageManager);
                }
                MutableStateFlow mutableStateFlow2 = syncManager.isSyncing;
                // isSyncing is set to false after the reconnect check, whether or not a reconnect
                // was started.
                mutableStateFlow2.setValue(Boolean.FALSE);
                // Conversations come first, followed by groups. Only their ids are used below, so
                // any entry of a type other than DMConversation would fail at the cast.
                List conversations = CollectionsKt.plus((Collection) syncManager.conversationState.valueFlow.getValue(), (Iterable) syncManager.groupState.valueFlow.getValue());
                ArrayList conversationIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversations, 10));
                int size = conversations.size();
                for (int index = 0; index < size; index++) {
                    conversationIds.add(((DMConversation) conversations.get(index)).id);
                }
                // The ids pass through y21.d1 and then y21.Z0, and the resulting list is queued as
                // a single profile request with the flag false.
                List distinctIds = CollectionsKt.toList(CollectionsKt.toSet(conversationIds));
                syncManager.nostrService.queueProfiles(distinctIds, false);
                return Unit.INSTANCE;
            }
            case 6:
                try {
                    // Returns whatever EncryptedLinks.encryptFile produces for the byte array in
                    // subject; i hands this value back unchanged.
                    return EncryptedLinks.encryptFile((byte[]) this.subject);
                } catch (java.security.GeneralSecurityException e) {
                    // encryptFile's checked exceptions pass on unchanged, as in kind 0.
                    throw sneakyThrow(e);
                }
            case 7: {
                LazyListRef lazyListRef = (LazyListRef) this.subject;
                String str4 = lazyListRef.pubkey;
                // Queues a profile fetch for just this pubkey before the conversation list is
                // examined.
                List listOf = CollectionsKt.listOf(str4);
                lazyListRef.nostrService.queueProfiles(listOf, false);
                DirectMessageManager directMessageManager2 = lazyListRef.dmManager;
                MutableStateFlow mutableStateFlow3 = directMessageManager2.conversations;
                List mutableList = CollectionsKt.toMutableList((Collection) mutableStateFlow3.getValue());
                Iterator it2 = mutableList.iterator();
                int i = 0;
                // Linear search for the first conversation whose id matches the pubkey under
                // lr4.S. For example, with ids [x, p, y] and pubkey p, i ends at 1; with no match
                // it is set to -1.
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((DMConversation) it2.next()).id, str4)) {
                        break;
                    }
                    i++;
                }
                // Nothing is published and no sync restarts when the pubkey has no conversation.
                if (i >= 0) {
                    // Replaces the match with a copy built by copy$default using mask 3. The list
                    // is a separate copy made by y21.b1, so the flow's previous value is not
                    // modified in place.
                    mutableList.set(i, DMConversation.copy((DMConversation) mutableList.get(i), null, 0, 3));
                    mutableStateFlow3.setValue(mutableList);
                    // Restarts the sync only after the updated list has been published to
                    // conversations.
                    DmCacheFiles.restartSync(directMessageManager2);
                }
                return Unit.INSTANCE;
            }
            // Kind 8: coil's DiskLruCache cleanup (the journal trimmed and rebuilt under the cache's monitor), which stands in
            // the library itself; no file builds this kind, so its copy is kept here as comments.
            // case 8: {
            //     DiskCache diskCache = (DiskCache) this.subject;
            //     // The whole step holds the cache object's monitor, so two runs of this body on the
            //     // same cache never overlap.
            //     synchronized (diskCache) {
            //         // Does any work only when y is true and z is false; otherwise the body returns
            //         // without touching the cache.
            //         if (diskCache.y && !diskCache.z) {
            //             try {
            //                 diskCache.t();
            //             } catch (Exception e) {
            //                 if (!(e instanceof IOException)) {
            //                     throw e;
            //                 }
            //                 // An IOException from t() is recorded by setting A and does not stop
            //                 // the body; the second step below still runs. Any other exception is
            //                 // rethrown.
            //                 diskCache.A = true;
            //             }
            //             try {
            //                 // Calls w() only once v reaches 2000. For example, v of 1999 skips it
            //                 // and v of 2000 runs it.
            //                 if (diskCache.v >= 2000) {
            //                     diskCache.w();
            //                 }
            //             } catch (Exception e2) {
            //                 if (!(e2 instanceof IOException)) {
            //                     throw e2;
            //                 }
            //                 // On an IOException from w(), the code sets B and replaces w with a
            //                 // new f48 built from a new vc0. Other exceptions propagate while the
            //                 // monitor is released.
            //                 diskCache.B = true;
            //                 diskCache.w = new f48(new vc0());
            //             }
            //         }
            //     }
            //     return Unit.INSTANCE;
            // }
            case 9:
                ((EmojiSetHolder) this.subject).ensureLoaded();
                return Unit.INSTANCE;
            case 10:
                ((EmojiCopyManager) this.subject).load();
                return Unit.INSTANCE;
            case 11: {
                FeedMode feedMode = (FeedMode) this.subject;
                // Writes the given mode into the shared ModeStore state; whoever observes
                // modeState sees the new value.
                ModeStore.modeState.setValue(feedMode);
                return Unit.INSTANCE;
            }
            case 12: {
                FeedViewState profileFollowFeed = (FeedViewState) this.subject;
                // Loads more only when followers have not been marked loaded and the end has not
                // been reached.
                if (!((Boolean) profileFollowFeed.getFollowersLoaded().getValue()).booleanValue() && !((Boolean) profileFollowFeed.getEndReached().getValue()).booleanValue()) {
                    Job refreshJob = profileFollowFeed.getRefreshJob();
                    // Prevents a second load from starting: a new job is launched only when there
                    // is no refreshJob or when its isActive() returns false.
                    if (refreshJob == null || !refreshJob.isActive()) {
                        // The cursor is one less than the newest of latestTimestamps. For example,
                        // 1000 becomes 999. With no timestamps the page is asked with no cursor.
                        Long l = (Long) CollectionsKt.maxOrNull((Iterable<Long>) ((Map) profileFollowFeed.getLatestTimestamps().getValue()).values());
                        Long until = l != null ? Long.valueOf(l.longValue() - 1) : null;
                        // The new job is stored in refreshJob, so the check above can see it on
                        // the next call: FeedViewState.loadMoreFollowers, the next follower page.
                        profileFollowFeed.setRefreshJob(BuildersKt.launch(ViewModelKt.getViewModelScope(profileFollowFeed), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object>) (pageScope, pageContinuation) -> profileFollowFeed.loadMoreFollowers(until, pageContinuation)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ComposerScope composerScope = (ComposerScope) this.subject;
                Iterable allAccountNpubs = ((HavenConfig) composerScope.configStore.configFlow.getValue()).allAccountNpubs();
                ArrayList arrayList = new ArrayList();
                // Npubs for which decodeNpub returns null are skipped, so only decodable accounts
                // are queued.
                for (String npub : (Iterable<String>) allAccountNpubs) {
                    String decodeNpub = HavenBridge.INSTANCE.decodeNpub(npub);
                    if (decodeNpub != null) {
                        arrayList.add(decodeNpub);
                    }
                }
                // When no npub decodes, queueProfiles is not called at all.
                if (!arrayList.isEmpty()) {
                    composerScope.nostrService.queueProfiles(arrayList, false);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                PagingStateHolder pagingStateHolder = PagingStateHolder.INSTANCE;
                int pageSize = ((LazySizedSpec) this.subject).getPageSize();
                PagingState pagingState = (PagingState) PagingStateHolder.currentState.getValue();
                // Does nothing when there is no current paging state or its cursor is null.
                if (pagingState != null) {
                    Long cursor = pagingState.cursor;
                    if (cursor != null) {
                        long longValue = cursor.longValue();
                        MutableStateFlow mutableStateFlow4 = PagingStateHolder.limitFlow;
                        // Pairs the cursor with the spec's page size. For example, cursor 500 and
                        // page size 20 publish LimitState(500, 20) to limitFlow.
                        LimitState limitState = new LimitState(longValue, pageSize);
                        mutableStateFlow4.setValue(limitState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SettingsViewModel macSyncMonitor = (SettingsViewModel) this.subject;
                // Captures the inbox URL before the update so it can be compared with the URL
                // after the update.
                String previousInboxURL = ((HavenConfig) macSyncMonitor.accountStore.configFlow.getValue()).getOwnHavenDMInboxURL();
                ConfigStore2 dmRuleRepository = macSyncMonitor.accountStore;
                // Applies BranchLambda kind 6 to the account store; the URL read on the next line
                // reflects the result of that update.
                dmRuleRepository.applyUpdate((Function1) new BranchLambda(macSyncMonitor, (byte) 6));
                String currentInboxURL = ((HavenConfig) dmRuleRepository.configFlow.getValue()).getOwnHavenDMInboxURL();
                // A relay change task is considered only when the two URLs differ under lr4.S.
                if (!Intrinsics.areEqual(currentInboxURL, previousInboxURL)) {
                    NostrService relayManager = macSyncMonitor.relayManager;
                    String ownerPubkey = relayManager.ownerPubkey();
                    // The task is launched on dispatcher t52.p only when the owner pubkey passes
                    // the uc9.L0 check; it receives the new URL first and the old URL second:
                    // RelayInboxMove kind 0 adds the new inbox to the owner's published DM relay
                    // list (kind 10050), drops the old one and republishes when that changes it.
                    if (!StringsKt.isBlank(ownerPubkey)) {
                        RelayInboxMove inboxMove = new RelayInboxMove((byte) 0, relayManager.scopeHolder, relayManager, currentInboxURL, previousInboxURL, ownerPubkey);
                        BuildersKt.launch(relayManager.scopeHolder, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                (Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Unit>, Object>) (moveScope, moveContinuation) -> inboxMove.invoke(moveContinuation));
                    }
                }
                // Marks checking as enabled in every case, after any relay change task has been
                // launched.
                macSyncMonitor._macSyncCheckingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                InterestListService interestListService = (InterestListService) this.subject;
                // Starts a sync only for a non-empty active pubkey on an account that is not
                // fresh. A non-null fetchJob keeps a second sync from starting.
                if (interestListService.getActivePubkey().length() != 0 && !interestListService.isFreshAccount() && interestListService.getFetchJob() == null) {
                    interestListService.launchSync();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                OwnerState ownerState = (OwnerState) this.subject;
                // Launches SuspendDispatcher kind 1 on the owner state's scope and returns at
                // once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(ownerState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDispatcher(ownerState, null, (byte) 1));
                return Unit.INSTANCE;
            }
            // Kind 18 waits in BackgroundTaskLambdaWaiting.case18 for NoteFetchHolder (no file builds this kind).
            case 19: {
                SettingsRepository settingsRepository = (SettingsRepository) this.subject;
                int cacheTTLDays = ((HavenConfig) settingsRepository.configStore.configFlow.getValue()).getCacheTTLDays();
                // A TTL of zero or less skips the expiry task, while the size cap below still
                // applies.
                if (cacheTTLDays > 0) {
                    BuildersKt.launch(settingsRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiCaseSuspendTask(cacheTTLDays, settingsRepository, null, (byte) 4));
                }
                // listFiles returns null when the directory is missing or cannot be read, and in
                // that case the whole size pass is skipped.
                File[] listFiles = settingsRepository.cacheDir().listFiles();
                if (listFiles != null) {
                    ArrayList datedFiles = new ArrayList(listFiles.length);
                    for (File file : listFiles) {
                        // Pairs each file with its modification time, which is read once here so
                        // that EntryComparator kind 29 sorts on stable values.
                        datedFiles.add(new Pair(file, Long.valueOf(file.lastModified())));
                    }
                    // Sorts the pairs with EntryComparator kind 29 and keeps only the files, in
                    // that order. Files earlier in this order are deleted first.
                    Iterable iterable3 = CollectionsKt.sortedWith(datedFiles, new EntryComparator((byte) 29));
                    ArrayList<File> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    for (Pair pair : (Iterable<Pair>) iterable3) {
                        arrayList2.add((File) pair.getFirst());
                    }
                    long j = 0;
                    for (File file2 : arrayList2) {
                        j += file2.length();
                    }
                    // Delete files in sorted order until the cache fits in 256 MiB.
                    for (File file3 : arrayList2) {
                        // For example, files of 200, 50 and 40 MiB total 290 MiB. Deleting the
                        // first brings the total to 90 MiB, and the loop stops before the other
                        // two.
                        if (j <= 268435456) {
                            break;
                        }
                        long length = file3.length();
                        // The length is subtracted only when delete succeeds. A file that cannot
                        // be deleted still counts, so the loop moves on to the next file.
                        if (file3.delete()) {
                            j -= length;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                HavenConfig havenConfig3 = (HavenConfig) ((MediaCopyViewModel) this.subject).getStore().relayEnv.configFlow.getValue();
                String relayDataDir = havenConfig3.getRelayDataDir();
                // With no relay data directory configured, this returns zq2.n without scanning
                // anything.
                if (relayDataDir == null) {
                    return kotlin.collections.MapsKt.emptyMap();
                }
                // Lists the blossom folder under the relay data directory through FileFilterLambda
                // kind 3. A null listing is replaced by an empty array, so the loop below runs
                // zero times.
                File[] blobFiles = new File(relayDataDir, havenConfig3.getBlossomPath()).listFiles(new FileFilterLambda((byte) 3));
                if (blobFiles == null) {
                    blobFiles = new File[0];
                }
                ArrayList blobs = new ArrayList();
                for (File file : blobFiles) {
                    // Lowercasing with Locale.ROOT lets names in uppercase hex match as well, and
                    // the lowercased name is the one stored as the key.
                    String name = StringsKt.substringBefore(file.getName(), '.', file.getName()).toLowerCase(Locale.ROOT);
                    // Only names made of 64 lowercase hex digits are blob hashes.
                    boolean isHash = name.length() == 64;
                    // The loop stops at the first character outside 0-9 and a-f. A 63-character
                    // name fails on the length test before any character is checked.
                    for (int index = 0; isHash && index < name.length(); index++) {
                        char charAt = name.charAt(index);
                        if (('0' > charAt || charAt > '9') && ('a' > charAt || charAt > 'f')) {
                            isHash = false;
                        }
                    }
                    if (isHash) {
                        blobs.add(new Pair(name, file));
                    }
                }
                // Hands the list of (hash, file) pairs to lp5.f0, and that value is what i returns
                // for this kind.
                return MapsKt.toMap(blobs);
            }
            case 21: {
                ArrayList arrayList3 = (ArrayList) this.subject;
                ArrayList arrayList4 = new ArrayList();
                for (Object obj2 : arrayList3) {
                    BlossomMediaItem blossomMediaItem = (BlossomMediaItem) obj2;
                    File file4 = blossomMediaItem.localFile;
                    Pair pair = null;
                    // Items with no local file produce no pair and are left out of the result.
                    if (file4 != null) {
                        Object aspectRatio;
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // With inJustDecodeBounds set, decodeFile only fills outWidth and
                            // outHeight, so no pixel memory is allocated for the image.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(file4.getPath(), options);
                            Object orientation;
                            try {
                                orientation = new ExifInterface(file4.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            } catch (Throwable th) {
                                orientation = new Result.Failure(th);
                            }
                            // When the EXIF read fails, orientation 1 is used, so the ratio is
                            // computed as if the image were not rotated.
                            if (orientation instanceof Result.Failure) {
                                orientation = 1;
                            }
                            int intValue = ((Number) orientation).intValue();
                            int i2 = options.outWidth;
                            int i3 = options.outHeight;
                            // Undecodable files leave width or height at zero or less and give no
                            // ratio. For example, 4000 by 3000 gives 1.333 with orientation 1, and
                            // 0.75 with orientation 6.
                            if (i2 > 0 && i3 > 0) {
                                // Orientations 5 to 8 are rotated by 90 degrees.
                                aspectRatio = (5 > intValue || intValue >= 9) ? Float.valueOf((float) i2 / i3) : Float.valueOf((float) i3 / i2);
                            } else {
                                aspectRatio = null;
                            }
                        } catch (Throwable th2) {
                            aspectRatio = new Result.Failure(th2);
                        }
                        // Any failure while measuring is turned into an nf8 here and then into
                        // null, so one bad file only drops its own item.
                        if (aspectRatio instanceof Result.Failure) {
                            aspectRatio = null;
                        }
                        Float f = (Float) aspectRatio;
                        if (f != null) {
                            pair = new Pair(blossomMediaItem.sha256, Float.valueOf(f.floatValue()));
                        }
                    }
                    // The result holds (sha256, ratio) pairs only for items that were measured, in
                    // the order of the input list.
                    if (pair != null) {
                        arrayList4.add(pair);
                    }
                }
                return arrayList4;
            }
            case 22:
                ((FollowManager) this.subject).notifier.showBanner("Your waiting post was sent.", StatusTone.SUCCESS);
                return Unit.INSTANCE;
            case 23: {
                TrustFilterState trustFilterState = (TrustFilterState) this.subject;
                // followsBackRequested is set before the job is launched, so a later call does not
                // start a second TrustMapRefreshJob even if hasFollowerList() still returns null.
                if (trustFilterState.hasFollowerList() == null && !trustFilterState.followsBackRequested) {
                    trustFilterState.followsBackRequested = true;
                    BuildersKt.launch(trustFilterState.relayRepository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrustMapRefreshJob(trustFilterState, null));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                SearchState searchState = (SearchState) this.subject;
                // SearchState's query is its presetRecipient, its nostrService the profileSource.
                String str6 = searchState.presetRecipient;
                // A null query queues nothing; otherwise the query string is queued as a single
                // profile key.
                if (str6 != null) {
                    searchState.profileSource.queueProfiles(CollectionsKt.listOf(str6), false);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                JaldaFenApp jaldaFenApp = (JaldaFenApp) this.subject;
                File cacheDir = jaldaFenApp.getCacheDir();
                File[] listFiles2 = cacheDir.listFiles();
                if (listFiles2 != null) {
                    for (File file5 : listFiles2) {
                        // Deletes only regular files whose names start with gif- and end in .gif
                        // or .webp; directories with such names are kept.
                        if (file5.isFile() && StringsKt.startsWith(file5.getName(), "gif-", false) && (StringsKt.endsWith(file5.getName(), ".gif", false) || StringsKt.endsWith(file5.getName(), ".webp", false))) {
                            file5.delete();
                        }
                    }
                }
                ArchiveExtractor archiveExtractor = ArchiveExtractor.INSTANCE;
                File cacheDir2 = jaldaFenApp.getCacheDir();
                File[] listFiles3 = cacheDir2.listFiles();
                if (listFiles3 != null) {
                    for (File file6 : listFiles3) {
                        // Deletes picked-*.zip files. The cache directory is listed again, so
                        // the deletions above are already reflected.
                        if ((StringsKt.startsWith(file6.getName(), "picked-", false) && StringsKt.endsWith(file6.getName(), ".zip", false)) || ArchiveExtractor.ignoredNames.contains(file6.getName())) {
                            file6.delete();
                        }
                    }
                }
                PrivateCopyManager.Companion.getClass();
                File cacheDir3 = jaldaFenApp.getCacheDir();
                // Passes the exports/private-copies folder under the cache directory to ke3.O.
                FilesKt.deleteRecursively(new File(cacheDir3, "exports/private-copies"));
                return Unit.INSTANCE;
            }
            // Kind 26: compose-foundation's PlatformSelectionBehaviorsImpl text classifier, made once through
            // TextClassificationHelperApi28.createTextClassificationSession (ApiCompat.createTextClassifier's
            // edittext/textview session) and kept on the holder, which stands in the library itself; no live
            // file builds this kind, so its copy is kept here as comments.
            // case 26: {
            //     ClassifierHolder classifierHolder = (ClassifierHolder) this.subject;
            //     // Stores the new classifier on the holder and also returns it, so i gives the
            //     // caller the same instance.
            //     return classifierHolder.classifier = ApiCompat.createTextClassifier(classifierHolder.context, classifierHolder.config);
            // }
            // Kind 27 waits in BackgroundTaskLambdaWaiting.case27 for DeleteRemoteBlock (no file builds this kind).
            case 28: {
                // Hue in degrees with clamped saturation and value of the average colour, or null when it is nearly grey.
                Bitmap bitmap = (Bitmap) this.subject;
                // Scaling to 1 by 1 with filtering turns the whole image into one averaged pixel.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
                int pixel2 = scaledBitmap.getPixel(0, 0);
                // createScaledBitmap can return the source bitmap itself when no scaling is
                // needed, and recycling it would then destroy the caller's bitmap.
                if (scaledBitmap != bitmap) {
                    scaledBitmap.recycle();
                }
                // The ARGB int holds red in bits 16-23, green in bits 8-15 and blue in bits 0-7;
                // alpha is ignored, and each channel is scaled to the range 0 to 1.
                float f2 = ((pixel2 >> 16) & 255) / 255.0f;
                float f3 = ((pixel2 >> 8) & 255) / 255.0f;
                float f4 = (pixel2 & 255) / 255.0f;
                float max = Math.max(f2, Math.max(f3, f4));
                // In spite of its name, min holds the chroma, which is max minus the smallest
                // channel, and f6 is the HSV saturation.
                float min = max - Math.min(f2, Math.min(f3, f4));
                float f6 = max > 0.0f ? min / max : 0.0f;
                // Returns null when saturation is 0.15 or less, or when chroma is zero, which also
                // avoids dividing by zero in the hue formula.
                if (!(f6 <= 0.15f) && min > 0.0f) {
                    // Adding 1 and taking % 1 wraps negative hues into range. For example, RGB
                    // (255, 128, 0) gives hue 30.1, saturation 1 and value 1, which returns {30.1,
                    // 0.8, 0.75}.
                    float f5 = ((max == f2 ? ((f3 - f4) / min) % 6.0f : max == f3 ? ((f4 - f2) / min) + 2.0f : ((f2 - f3) / min) + 4.0f) / 6.0f + 1.0f) % 1.0f * 360.0f;
                    return new float[]{f5, RangesKt.coerceIn(f6, 0.45f, 0.8f), RangesKt.coerceIn(max, 0.5f, 0.75f)};
                }
                return null;
            }
            default: {
                SearchHistory searchHistory = (SearchHistory) this.subject;
                // The double check lets later calls skip the lock once loading has happened, and
                // the check inside the lock stops two threads from both loading.
                if (!searchHistory.loaded) {
                    synchronized (searchHistory.lock) {
                        if (!searchHistory.loaded) {
                            // loaded is set before the read, so a missing or unreadable file is
                            // not tried again on later calls.
                            searchHistory.loaded = true;
                            Map ledgers;
                            try {
                                File file7 = new File(searchHistory.context.getFilesDir(), "engagement_ledgers.json");
                                // A missing ledger file leaves ledgers null, so the state flow is
                                // not touched.
                                if (!file7.exists()) {
                                    file7 = null;
                                }
                                if (file7 != null) {
                                    KSerializer serializer = EngagementLedger.Companion.serializer();
                                    ledgers = (Map) searchHistory.json.decodeFromString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, serializer), FilesKt.readText(file7, Charsets.UTF_8));
                                } else {
                                    ledgers = null;
                                }
                            } catch (Exception e3) {
                                // A read or decode failure is logged and treated like a missing
                                // file rather than propagated.
                                Log.w("ProfileEngagement", "engagement ledgers unreadable: " + e3.getMessage());
                                ledgers = null;
                            }
                            if (ledgers != null) {
                                MutableStateFlow mutableStateFlow6 = searchHistory.ledgerState;
                                // The ledgers read from disk are combined with the current flow
                                // value through lp5.b0, and the result is published.
                                mutableStateFlow6.setValue(MapsKt.plus(ledgers, (Map) mutableStateFlow6.getValue()));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it, as the Kotlin body does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception leaves this method unchanged and
        // no RuntimeException is ever returned. Callers write throw sneakyThrow(e) only so that
        // the branch ends in a throw statement under Java's flow rules.
        throw (T) thrown;
    }
}
