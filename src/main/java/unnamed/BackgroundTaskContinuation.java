/*
 * Runs thirty small background jobs from one coroutine body, choosing the job by the byte taskId
 * and reading its two captured values from subject and argument. create copies the id and the
 * captured values into a new instance. invoke calls create and then invokeSuspend on that copy,
 * and invokeSuspend runs the body for the id. Every body first passes the resume value through
 * FeedRelayHelpers.throwIfFailure, so a failure from an earlier step is rethrown before any work
 * starts. Each body returns its result directly, with no suspension point. The jobs cover quote
 * and profile fetching, blob hash indexing, writing drafts and interaction state to disk, emoji
 * mirror retries and dashboard event parsing.
 */
package unnamed;

// import coil3.fetch.FetchResult; (unused here, and coil 3 is not on the class path: the app has coil 2)

import kotlinx.coroutines.Job;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.Json;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.focus.FocusRequester;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import com.jaldafen.data.local.BlobNoteIndexStore$Entry;
import com.jaldafen.data.local.EngagementTracker$InteractionState;
import com.jaldafen.data.model.DashboardEvent;
import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.DraftReplyParent;
import com.jaldafen.data.model.DraftStore;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.RecipeTopics;
import com.jaldafen.data.model.VaultDots;
import com.jaldafen.data.model.VaultViewMode;
import com.jaldafen.fips.EmojiNoteIndex;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.emoji.EmojiCopyManager;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

/**
 * A SuspendLambda of arity 2, so an instance can be passed wherever a two-argument suspend
 * function is expected. The taskId fixed at construction decides which job every later create,
 * invoke and invokeSuspend call performs.
 */
public final class BackgroundTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The second captured value of the job. Every constructor sets it, and what it holds depends
     * on taskId, for example a List, a String, a File or a FeedNote.
     */
    public final Object argument;
    /**
     * The first captured value of the job. It is not final because create for cases 13, 16, 17 and
     * 22 assigns the invocation's first argument here after construction.
     */
    public Object subject;
    /**
     * Values 0 to 28 select explicit cases, and any other value falls to the default branch.
     * create always builds that branch with id 29.
     */
    public final byte taskId;

    /**
     * Stores the subject first and the argument second. The List-first constructor at the end of
     * the class takes the same two values in the opposite parameter order.
     */
    public BackgroundTaskContinuation(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.taskId = b;
        this.subject = obj;
        this.argument = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the same id and the same captured values, so each invoke
        // starts from its own fresh copy rather than reusing this one.
        switch (this.taskId) {
            case 0:
                return new BackgroundTaskContinuation((AccountLoginController) this.subject, (List) this.argument, continuation, (byte) 0);
            case 1:
                SessionHolder sessionHolder = (SessionHolder) this.subject;
                return new BackgroundTaskContinuation(sessionHolder, (String) this.argument, continuation, (byte) 1);
            case 2:
                // Uses the List-first constructor so that the list still ends up in argument and
                // the MutableState in subject. This keeps the field roles that invokeSuspend case
                // 2 expects.
                return new BackgroundTaskContinuation((List) this.argument, (MutableState) this.subject, continuation, (byte) 2);
            case 3:
                return new BackgroundTaskContinuation((State) this.subject, (ArticleEngagementViewModel) this.argument, continuation, (byte) 3);
            case 4:
                return new BackgroundTaskContinuation((ArticleEngagementViewModel) this.subject, (FeedNote) this.argument, continuation, (byte) 4);
            case 5:
                return new BackgroundTaskContinuation((ContextHolder) this.subject, (Uri) this.argument, continuation, (byte) 5);
            case 6:
                return new BackgroundTaskContinuation((Function1) this.subject, (File) this.argument, continuation, (byte) 6);
            case 7:
                return new BackgroundTaskContinuation((DatabaseHolder) this.subject, (ArrayList) this.argument, continuation, (byte) 7);
            case 8:
                return new BackgroundTaskContinuation((BlockSectionsHost) this.subject, (List) this.argument, continuation, (byte) 8);
            case 9:
                return new BackgroundTaskContinuation((BlossomService) this.subject, (String) this.argument, continuation, (byte) 9);
            case 10:
                return new BackgroundTaskContinuation((LambdaDispatch2) this.subject, (String) this.argument, continuation, (byte) 10);
            case 11:
                return new BackgroundTaskContinuation((NoteComposerViewModel) this.subject, (FeedNote) this.argument, continuation, (byte) 11);
            case 12:
                // The Object cast selects the (subject, argument) constructor rather than the List one
                return new BackgroundTaskContinuation((Object) (ArrayList) this.subject, (NoteComposerViewModel) this.argument, continuation, (byte) 12);
            case 13: {
                // Captures only the FeedNote and then puts obj, the Map received by invoke, into
                // subject. The case 13 body then reads that map as its lookup table.
                BackgroundTaskContinuation task = new BackgroundTaskContinuation((FeedNote) this.argument, continuation, (byte) 13);
                task.subject = obj;
                return task;
            }
            case 14:
                return new BackgroundTaskContinuation((NoteComposerViewModel) this.subject, (Exception) this.argument, continuation, (byte) 14);
            case 15:
                return new BackgroundTaskContinuation((TripleRefs) this.subject, (ResultEvent) this.argument, continuation, (byte) 15);
            case 16: {
                // Like case 13, the single-value constructor is used and the CoroutineScope3
                // passed to invoke becomes the subject. Case 16 launches its job in that scope.
                BackgroundTaskContinuation task = new BackgroundTaskContinuation((LatchedState) this.argument, continuation, (byte) 16);
                task.subject = obj;
                return task;
            }
            case 17: {
                BackgroundTaskContinuation task = new BackgroundTaskContinuation((FocusRequester) this.argument, continuation, (byte) 17);
                task.subject = obj;
                return task;
            }
            case 18:
                return new BackgroundTaskContinuation((String) this.subject, (LazyListRef) this.argument, continuation, (byte) 18);
            case 19:
                return new BackgroundTaskContinuation((List) this.argument, (FeedRepository) this.subject, continuation, (byte) 19);
            case 20:
                return new BackgroundTaskContinuation((VaultViewModel) this.subject, (Map) this.argument, continuation, (byte) 20);
            case 21:
                return new BackgroundTaskContinuation((String) this.subject, (File) this.argument, continuation, (byte) 21);
            case 22: {
                // Here the datastore State passed to invoke becomes the subject, and the State
                // captured earlier stays as the argument. Case 22 then compares the two.
                BackgroundTaskContinuation task = new BackgroundTaskContinuation((androidx.datastore.core.State) this.argument, continuation, (byte) 22);
                task.subject = obj;
                return task;
            }
            case 23:
                return new BackgroundTaskContinuation((List) this.argument, (DraftService) this.subject, continuation, (byte) 23);
            case 24:
                return new BackgroundTaskContinuation((MutableState) this.subject, (MediaSyncViewModel) this.argument, continuation, (byte) 24);
            case 25:
                return new BackgroundTaskContinuation((EmojiSetHolder) this.subject, (MutableState) this.argument, continuation, (byte) 25);
            case 26:
                return new BackgroundTaskContinuation((EmojiCopyManager) this.subject, (String) this.argument, continuation, (byte) 26);
            case 27:
                return new BackgroundTaskContinuation((EmojiCopyManager) this.subject, (kotlinx.serialization.json.JsonObject) this.argument, continuation, (byte) 27);
            case 28:
                return new BackgroundTaskContinuation((String) this.subject, (EngagementTracker$InteractionState) this.argument, continuation, (byte) 28);
            default:
                // Every id outside 0 to 28 ends up here and is rebuilt as 29, which pairs the
                // event list with its FeedDashboardViewModel.
                return new BackgroundTaskContinuation((List) this.argument, (FeedDashboardViewModel) this.subject, continuation, (byte) 29);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases that produce a value (6, 7, 11, 12, 13, 16, 21, 22, 26 and the default) return the
        // body's result. The other cases discard it and return Unit.
        switch (this.taskId) {
            case 0:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // Cases 11 to 13 are invoked with a Map as the first argument instead of a
                // CoroutineScope3. Only case 13's body uses that map.
                return ((BackgroundTaskContinuation) create((Map) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((BackgroundTaskContinuation) create((Map) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((BackgroundTaskContinuation) create((Map) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                // Case 22 receives a datastore State as its first argument, which create stores as the
                // subject for the rank comparison.
                return ((BackgroundTaskContinuation) create((androidx.datastore.core.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.taskId) {
            case 0:
                // Rethrows when the resume value carries a failure. Every body begins this way, so
                // a failed earlier step stops the job before it has side effects.
                ResultKt.throwOnFailure(obj);
                ((AccountLoginController) this.subject).registerPubkeys((List) this.argument);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((SessionHolder) this.subject).store.submit(new SessionCommand((String) this.argument, (byte) 7));
                return Unit.INSTANCE;
            case 2:
                // Clears the selected category when no note in the list carries it. For example,
                // with a selection of "bread" and notes whose categories are only {soup}, the
                // state is set to null. If any note's categories contain "bread", the method
                // returns at once. A null selection leaves the state untouched, and an empty list
                // clears a non-null selection.
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                MutableState mutableState = (MutableState) this.subject;
                String str = (String) mutableState.getValue();
                if (str != null) {
                    List list = (List) this.argument;
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (RecipeTopics.INSTANCE.categoriesOf(((FeedNote) it.next()).getTags()).contains(str)) {
                                return unit;
                            }
                        }
                    }
                    mutableState.setValue(null);
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                // Reads the note currently in the state. When it quotes other events, it asks the
                // repository to fetch those quotes with the flag true, and then to fetch profiles
                // for the same id list.
                FeedNote feedNote = (FeedNote) ((State) this.subject).getValue();
                if (feedNote != null) {
                    List<String> quotedEventIds = feedNote.getQuotedEventIds();
                    if (quotedEventIds != null && !quotedEventIds.isEmpty()) {
                        FeedRepository feedRepository = ((ArticleEngagementViewModel) this.argument).store;
                        feedRepository.fetchQuotes(quotedEventIds, true);
                        feedRepository.fetchProfiles(quotedEventIds);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                ((ArticleEngagementViewModel) this.subject).loadEngagement((FeedNote) this.argument);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                // Deletes the document at the URI, first through DocumentsContract and then, if
                // that did not succeed, through the plain ContentResolver delete.
                ContextHolder contextHolder = (ContextHolder) this.subject;
                Context context = contextHolder.context;
                Uri uri = (Uri) this.argument;
                Object h2;
                try {
                    h2 = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                } catch (Throwable e) {
                    h2 = new Result.Failure(e);
                }
                // A thrown exception is turned into false, so both a false return and an exception
                // lead to the fallback delete. Any failure of the fallback is ignored.
                if (!(Boolean) (h2 instanceof Result.Failure ? Boolean.FALSE : h2)) {
                    try {
                        context.getContentResolver().delete(uri, (String) null, (String[]) null);
                    } catch (Throwable unused) {
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                // Returns whatever the captured function returns for the file. invoke passes that
                // value on to the caller.
                return ((Function1) this.subject).invoke((File) this.argument);
            case 7:
                ResultKt.throwOnFailure(obj);
                // Builds an index from each blob hash found in the notes' media URLs to the note
                // that should own it.
                DatabaseHolder databaseHolder = (DatabaseHolder) this.subject;
                Iterable<FeedNote> iterable = (ArrayList) this.argument;
                databaseHolder.getClass();
                Regex regex = BlobUrlPatterns.hashPattern;
                HashMap hashMap = new HashMap();
                for (FeedNote feedNote2 : iterable) {
                    for (String str2 : feedNote2.getMediaURLs()) {
                        str2.getClass();
                        Regex regex2 = BlobUrlPatterns.hashPattern;
                        String withoutQuery = StringsKt.substringBefore(str2, '?', str2);
                        MatchResult match = regex2.find(StringsKt.substringBefore(withoutQuery, '#', withoutQuery), 0);
                        String hashKey;
                        if (match == null) {
                            hashKey = null;
                        } else {
                            hashKey = match.getValue().toLowerCase(Locale.ROOT);
                            hashKey.getClass();
                        }
                        if (hashKey != null) {
                            FeedNote feedNote3 = (FeedNote) hashMap.get(hashKey);
                            // Keep the oldest note per hash, ties broken by the smaller id
                            if (feedNote3 == null) {
                                hashMap.put(hashKey, feedNote2);
                            } else if (feedNote2.getCreatedAt().compareTo(feedNote3.getCreatedAt()) < 0 || (Intrinsics.areEqual(feedNote2.getCreatedAt(), feedNote3.getCreatedAt()) && feedNote2.getId().compareTo(feedNote3.getId()) < 0)) {
                                hashMap.put(hashKey, feedNote2);
                            }
                        }
                    }
                }
                // Copies the winners into a LinkedHashMap of index entries holding the note's
                // createdAt getTime value, its id and its pubkey. Entry order follows HashMap
                // iteration, not creation time.
                Map entries = new LinkedHashMap(MapsKt.mapCapacity(hashMap.size()));
                Iterator it2 = hashMap.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    FeedNote value = (FeedNote) entry.getValue();
                    entries.put(entry.getKey(), new BlobNoteIndexStore$Entry(value.getCreatedAt().getTime(), value.getId(), value.getPubkey()));
                }
                return entries;
            case 8:
                ResultKt.throwOnFailure(obj);
                // Normalizes each raw key through NostrService.normalizeKey and drops the ones it
                // rejects as null. Profiles are queued with the flag false only when the key list
                // is non-empty.
                BlockSectionsHost blockSectionsHost = (BlockSectionsHost) this.subject;
                List list2 = (List) this.argument;
                NostrService nostrService = blockSectionsHost.nostrService;
                ArrayList keys = ArrayListUtils.newArrayList(list2);
                for (String rawKey : (List<String>) list2) {
                    nostrService.getClass();
                    String key = NostrService.normalizePubkey(rawKey);
                    if (key != null) {
                        keys.add(key);
                    }
                }
                if (!keys.isEmpty()) {
                    nostrService.queueProfiles(keys, false);
                }
                return Unit.INSTANCE;
            case 9:
                String str3 = (String) this.argument;
                BlossomService blossomService = (BlossomService) this.subject;
                ResultKt.throwOnFailure(obj);
                try {
                    // Picks retryClient for URLs that BlossomAuthSigner.isLocalUrl reports as
                    // local, and uploadClient otherwise. It then sends a GET request and closes
                    // the response without reading it. Every exception is ignored, so the job
                    // always ends with Unit.
                    OkHttpClient client = BlossomAuthSigner.isLocalUrl(blossomService, str3) ? blossomService.retryClient.getValue() : blossomService.uploadClient;
                    Request.Builder request = new Request.Builder();
                    request.url(str3);
                    request.get();
                    Request preparedRequest = request.build();
                    client.getClass();
                    new RealCall(client, preparedRequest, false).execute().close();
                } catch (Exception unused2) {
                }
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                ((LambdaDispatch2) this.subject).invoke((String) this.argument);
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(obj);
                NoteComposerViewModel noteComposerViewModel = (NoteComposerViewModel) this.subject;
                FeedNote feedNote4 = (FeedNote) this.argument;
                // Asks for profiles for the quoted ids, then returns TRUE only when every quoted
                // id resolves through resolveQuote. An empty id list gives TRUE straight away, and
                // the first unresolved id gives FALSE.
                FeedRepository feedRepository2 = noteComposerViewModel.noteRepository;
                feedRepository2.fetchProfiles(feedNote4.getQuotedEventIds());
                List<String> quotedEventIds2 = feedNote4.getQuotedEventIds();
                if (quotedEventIds2 != null && quotedEventIds2.isEmpty()) {
                    return Boolean.TRUE;
                }
                for (String quoteId : quotedEventIds2) {
                    if (feedRepository2.resolveQuote(quoteId) == null) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            case 12:
                ResultKt.throwOnFailure(obj);
                // Performs the same all-quotes-resolved check as case 11, but over the captured id
                // list and without requesting profiles. An empty list yields TRUE.
                ArrayList arrayList = (ArrayList) this.subject;
                NoteComposerViewModel noteComposerViewModel2 = (NoteComposerViewModel) this.argument;
                if (arrayList.isEmpty()) {
                    return Boolean.TRUE;
                }
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    if (noteComposerViewModel2.noteRepository.resolveQuote((String) it3.next()) == null) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            case 13:
                // Returns true only when the map holds a note under the argument's id, that note's
                // id equals the argument's id, and its kind is not 6.
                Map map = (Map) this.subject;
                ResultKt.throwOnFailure(obj);
                FeedNote feedNote5 = (FeedNote) this.argument;
                FeedNote feedNote6 = (FeedNote) map.get(feedNote5.getId());
                return Boolean.valueOf((feedNote6 == null || !Intrinsics.areEqual(feedNote6.getId(), feedNote5.getId()) || feedNote6.getKind() == 6) ? false : true);
            case 14:
                ResultKt.throwOnFailure(obj);
                ((NoteComposerViewModel) this.subject).errorMessageState.setValue("Failed to download media from URL: " + ((Exception) this.argument).getMessage());
                return Unit.INSTANCE;
            case 15:
                ResultKt.throwOnFailure(obj);
                ((TripleRefs) this.subject).stateRef.invoke(((ResultEvent) this.argument).payload);
                return Unit.INSTANCE;
            case 16:
                ResultKt.throwOnFailure(obj);
                // Takes any pending job out of the latch with getAndSet(null) and hands it to the
                // new BackgroundJob launched in the invoking scope. It then tries to install the
                // new job in the now empty slot.
                CoroutineScope coroutineScope3 = (CoroutineScope) this.subject;
                LatchedState latchedState = (LatchedState) this.argument;
                Job job = BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundJob((Job) latchedState.pendingValue.getAndSet(null), latchedState, null, (byte) 6));
                // The compareAndSet is retried while the slot is still null. If another value
                // arrives first, the method returns FALSE without installing the job. TRUE means
                // this job now occupies the slot.
                while (!latchedState.pendingValue.compareAndSet(null, job)) {
                    if (latchedState.pendingValue.get() != null) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            case 17:
                CoroutineScope coroutineScope32 = (CoroutineScope) this.subject;
                ResultKt.throwOnFailure(obj);
                FocusRequester focusRequester = (FocusRequester) this.argument;
                // Requests focus and ignores any throwable, so a requester that cannot take focus
                // does not fail the job.
                try {
                    FocusRequests.request(focusRequester);
                } catch (Throwable unused3) {
                }
                return Unit.INSTANCE;
            case 18:
                LazyListRef lazyListRef = (LazyListRef) this.argument;
                ResultKt.throwOnFailure(obj);
                String str4 = (String) this.subject;
                // Fills in the text only when a value was given and the field is still empty, so
                // text the user has already typed is never overwritten.
                if (str4 != null && lazyListRef.textField.getText().length() == 0) {
                    lazyListRef.getClass();
                    androidx.compose.foundation.text.input.TextFieldStateKt.setTextAndPlaceCursorAtEnd(lazyListRef.textField, str4);
                }
                return Unit.INSTANCE;
            case 19:
                FeedRepository feedRepository3 = (FeedRepository) this.subject;
                ResultKt.throwOnFailure(obj);
                List list3 = (List) this.argument;
                // An empty id list skips both fetches. Otherwise quotes are fetched with the flag
                // false, unlike case 3, and then profiles for the same ids.
                if (!list3.isEmpty()) {
                    EventStoreCompanion companion = FeedRepository.Companion;
                    feedRepository3.fetchQuotes(list3, false);
                    feedRepository3.fetchProfiles(list3);
                }
                return Unit.INSTANCE;
            case 20:
                ResultKt.throwOnFailure(obj);
                VaultViewModel vaultViewModel = (VaultViewModel) this.subject;
                Map map3 = (Map) this.argument;
                // Computes the lit modes from the map, the current mode, the owner key and the
                // zaps-only setting in the current HavenConfig.
                Set<VaultViewMode> litModes = VaultDots.INSTANCE.lit(map3, vaultViewModel.getCurrentMode(), vaultViewModel.getNostrService().ownerPubkey(),
                        ((HavenConfig) vaultViewModel.getSettingsStore().configFlow.getValue()).getZapsOnlyMode());
                MutableStateFlow litState = vaultViewModel.litModesFlow;
                // The lit set only grows: new modes are merged in by union and none are ever
                // removed. The flow is written only when something is missing, so no update is
                // made when every lit mode is already present.
                if (!((Set) litState.getValue()).containsAll((Collection) litModes)) {
                    litState.setValue(SetsKt.plus((Set) litState.getValue(), (Iterable) litModes));
                }
                return Unit.INSTANCE;
            case 21:
                ResultKt.throwOnFailure(obj);
                Regex regex3 = MediaFileUtils.HASH_PATTERN;
                // Zips the folder at the subject path into the argument file and returns
                // zipFolder's integer result boxed.
                return new Integer(MediaFileUtils.zipFolder(new File((String) this.subject), (File) this.argument));
            case 22:
                androidx.datastore.core.State rankedBase = (androidx.datastore.core.State) this.subject;
                ResultKt.throwOnFailure(obj);
                // True only when the subject is a datastore Data whose version is not greater than the
                // argument's rank. For example, subject rank 3 and argument rank 5 gives 3 > 5
                // false, so the result is true. A subject that is not a Data gives false.
                return Boolean.valueOf(!(rankedBase instanceof androidx.datastore.core.Data) || ((androidx.datastore.core.Data) rankedBase).getVersion() > ((androidx.datastore.core.Data) ((androidx.datastore.core.State) this.argument)).getVersion() ? false : true);
            case 23:
                // Writes the drafts together with the tracked ids to drafts.json. Any exception is
                // logged rather than thrown, so the job always returns Unit.
                ResultKt.throwOnFailure(obj);
                try {
                    List<Draft> list4 = (List) this.argument;
                    Set set = ((DraftService) this.subject).trackedIds;
                    set.getClass();
                    DraftService draftService = (DraftService) this.subject;
                    List trackedIdList;
                    // Copies the tracked ids while holding the set's monitor, so the copy is
                    // consistent with any code that synchronizes on the same set.
                    synchronized (set) {
                        trackedIdList = CollectionsKt.toList(draftService.trackedIds);
                    }
                    DraftStore draftStore = new DraftStore(list4, trackedIdList);
                    File file = new File(((DraftService) this.subject).context.getFilesDir(), "drafts.json");
                    File file2 = new File(((DraftService) this.subject).context.getFilesDir(), "drafts.json.tmp");
                    Json json = ((DraftService) this.subject).json;
                    // The JSON goes to drafts.json.tmp first and is then renamed over drafts.json,
                    // so a write that fails midway never replaces the existing drafts file. If the
                    // rename fails, the temp file is deleted and the old file is kept.
                    FilesKt.writeText(file2, json.encodeToString((KSerializer) DraftStore.Companion.serializer(), draftStore), Charsets.UTF_8);
                    if (!file2.renameTo(file)) {
                        file2.delete();
                        Log.e("DraftService", "Failed to replace drafts file");
                    }
                } catch (Exception e2) {
                    Log.e("DraftService", "Failed to persist drafts to disk", e2);
                }
                return Unit.INSTANCE;
            case 24:
                ResultKt.throwOnFailure(obj);
                // For each reply draft that has a replyToId, it fetches the parent author's data
                // if missing, then loads the parent note either from the cache or by id.
                Iterator it4 = ((List) ((MutableState) this.subject).getValue()).iterator();
                while (it4.hasNext()) {
                    Draft draft = (Draft) it4.next();
                    if (draft.isReply()) {
                        String replyToId = draft.getReplyToId();
                        if (replyToId != null) {
                            MediaSyncViewModel mediaSyncViewModel = (MediaSyncViewModel) this.argument;
                            String parentPubkey = DraftReplyParent.INSTANCE.parentPubkey(draft);
                            if (parentPubkey != null) {
                                mediaSyncViewModel.fetchIfMissing(parentPubkey);
                            }
                            // add returns false for an id already pending, so each parent note is
                            // looked up at most once while its id stays in pendingKeys.
                            if (mediaSyncViewModel.pendingKeys.add(replyToId)) {
                                FeedNote l = mediaSyncViewModel.noteCache.findNote(replyToId);
                                Object obj2 = null;
                                if (l != null) {
                                    MutableStateFlow mutableStateFlow = mediaSyncViewModel.feedFlow;
                                    // A compare-and-set loop: it copies the current map, adds the
                                    // cached note, and retries if another writer changed the flow
                                    // in between. An empty map is replaced by a singleton map.
                                    Object value;
                                    do {
                                        value = mutableStateFlow.getValue();
                                        Map map2 = (Map) value;
                                        if (map2.isEmpty()) {
                                            obj2 = Collections.singletonMap(replyToId, l);
                                            obj2.getClass();
                                        } else {
                                            Map linkedHashMap = new LinkedHashMap(map2);
                                            linkedHashMap.put(replyToId, l);
                                            obj2 = linkedHashMap;
                                        }
                                    } while (!mutableStateFlow.compareAndSet(value, obj2));
                                    mediaSyncViewModel.fetchIfMissing(l.getPubkey());
                                } else {
                                    // On a cache miss, the event is requested by id, and an
                                    // EventUpdate for this view model and id is passed along with
                                    // the request.
                                    mediaSyncViewModel.vault.fetchEventById(replyToId, null, new EventUpdate(mediaSyncViewModel, replyToId, (byte) 1));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 25:
                ResultKt.throwOnFailure(obj);
                EmojiSetHolder emojiSetHolder = (EmojiSetHolder) this.subject;
                // The current selection must not be null; getClass on null throws before
                // onEmojiSelected is reached.
                FollowTab emojiSelection = (FollowTab) ((MutableState) this.argument).getValue();
                emojiSelection.getClass();
                emojiSetHolder.onEmojiSelected(new TaskCoroutine(emojiSetHolder, emojiSelection, null, (byte) 6));
                return Unit.INSTANCE;
            case 26:
                // Tries the original URL first. A success is returned as is, a skip for any reason
                // other than DEAD is returned unchanged, and only DEAD leads to retries on
                // mirrors. Any other result type ends in noBranchMatched.
                TallyKind tallyKind = TallyKind.DEAD;
                ResultKt.throwOnFailure(obj);
                EmojiCopyManager emojiCopyManager = (EmojiCopyManager) this.subject;
                String str5 = (String) this.argument;
                ImageResult fetchResult = emojiCopyManager.fetchImage(str5, null);
                if (fetchResult instanceof ImageResult.Ok) {
                    return fetchResult;
                }
                if (!(fetchResult instanceof ImageResult.Failed)) {
                    throw new NoWhenBranchMatchedException();
                }
                if (((ImageResult.Failed) fetchResult).reason != tallyKind) {
                    return fetchResult;
                }
                // The hash taken from the original URL is passed to each mirror fetch together
                // with the candidate URL. A URL without a hash gives no candidates, and the result
                // stays a DEAD skip.
                String sha256FromUrl = MediaUtils.extractSha256FromUrl(str5);
                List<String> activeBlossomMirrors = ((HavenConfig) emojiCopyManager.appState.configFlow.getValue()).getActiveBlossomMirrors();
                activeBlossomMirrors.getClass();
                String extractSha256FromUrl = MediaUtils.extractSha256FromUrl(str5);
                List candidates;
                if (extractSha256FromUrl == null) {
                    candidates = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    // Retry the blob on other https mirrors than the one it came from
                    Object d2;
                    try {
                        String host = new URI(str5).getHost();
                        if (host != null) {
                            d2 = host.toLowerCase(Locale.ROOT);
                            d2.getClass();
                        } else {
                            d2 = null;
                        }
                    } catch (Throwable e) {
                        d2 = new Result.Failure(e);
                    }
                    String sourceHost = (String) (d2 instanceof Result.Failure ? null : d2);
                    List mirrors = CollectionsKt.plus(activeBlossomMirrors, MediaUtils.blossomServers);
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(mirrors, 10));
                    Iterator it5 = mirrors.iterator();
                    while (it5.hasNext()) {
                        arrayList2.add(StringsKt.trimEnd(StringsKt.trim((String) it5.next()).toString(), '/'));
                    }
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it6 = arrayList2.iterator();
                    while (it6.hasNext()) {
                        Object next = it6.next();
                        if (StringsKt.startsWith(((String) next).toLowerCase(Locale.ROOT), "https://", false)) {
                            arrayList3.add(next);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it7 = arrayList3.iterator();
                    while (it7.hasNext()) {
                        Object next2 = it7.next();
                        String str6 = (String) next2;
                        Object d3;
                        try {
                            String host = new URI(str6).getHost();
                            if (host != null) {
                                d3 = host.toLowerCase(Locale.ROOT);
                                d3.getClass();
                            } else {
                                d3 = null;
                            }
                        } catch (Throwable e) {
                            d3 = new Result.Failure(e);
                        }
                        if (d3 instanceof Result.Failure) {
                            d3 = null;
                        }
                        // A mirror whose host cannot be parsed gets a null host. It is kept unless
                        // the source host is null as well.
                        if (!Intrinsics.areEqual(d3, sourceHost)) {
                            arrayList4.add(next2);
                        }
                    }
                    // Passing through a set removes duplicate mirrors while keeping the first
                    // occurrence's order, since Kotlin's toSet preserves insertion order.
                    Iterable distinctMirrors = CollectionsKt.toList(CollectionsKt.toSet(arrayList4));
                    ArrayList list5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctMirrors, 10));
                    Iterator it8 = distinctMirrors.iterator();
                    while (it8.hasNext()) {
                        list5.add(((String) it8.next()) + "/" + extractSha256FromUrl);
                    }
                    candidates = list5;
                }
                // Mirrors are tried in list order, so active configured mirrors come before the
                // built-in servers. The first success is returned.
                Iterator it9 = candidates.iterator();
                while (it9.hasNext()) {
                    ImageResult mirrorResult = emojiCopyManager.fetchImage((String) it9.next(), sha256FromUrl);
                    if (mirrorResult instanceof ImageResult.Ok) {
                        return mirrorResult;
                    }
                }
                // If every candidate fails, the result is the same DEAD skip the original URL
                // produced.
                return new ImageResult.Failed(tallyKind);
            case 27:
                ResultKt.throwOnFailure(obj);
                EmojiCopyManager emojiCopyManager2 = (EmojiCopyManager) this.subject;
                // Loads the stored index before taking the lock. Under the lock, the owner is set
                // to the current pubkey, or to null when that pubkey is empty, and then the event
                // is applied.
                emojiCopyManager2.load();
                EmojiCopyManager emojiCopyManager3 = (EmojiCopyManager) this.subject;
                Object obj3 = emojiCopyManager3.lock;
                kotlinx.serialization.json.JsonObject cVar = (kotlinx.serialization.json.JsonObject) this.argument;
                boolean changed;
                synchronized (obj3) {
                    EmojiNoteIndex emojiNoteIndex = emojiCopyManager3.noteIndex;
                    String ownerPubkey = emojiCopyManager3.account.ownerPubkey();
                    emojiNoteIndex.owner = ownerPubkey.length() > 0 ? ownerPubkey : null;
                    changed = emojiCopyManager3.noteIndex.applyEvent(cVar);
                }
                // A save is scheduled only when applyEvent reports a change, and the call happens
                // after the lock has been released.
                if (changed) {
                    ((EmojiCopyManager) this.subject).scheduleSave();
                }
                return Unit.INSTANCE;
            case 28:
                ResultKt.throwOnFailure(obj);
                // Writes the interaction state as JSON to the file for the subject key, creating
                // the data directory first. Exceptions are swallowed, so the job returns Unit
                // whether or not the write succeeded.
                File stateFile = InteractionStateStore.fileFor((String) this.subject);
                try {
                    File file3 = InteractionStateStore.dataDir;
                    if (file3 != null) {
                        file3.mkdirs();
                        EngagementTracker$InteractionState engagementTracker$InteractionState = (EngagementTracker$InteractionState) this.argument;
                        Json json2 = InteractionStateStore.json;
                        FilesKt.writeText(stateFile, json2.encodeToString((KSerializer) EngagementTracker$InteractionState.Companion.serializer(), engagementTracker$InteractionState), Charsets.UTF_8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dataDir");
                        throw null;
                    }
                } catch (Exception unused4) {
                }
                return Unit.INSTANCE;
            default:
                // Parses each JSON object into a DashboardEvent and keeps only the events that
                // parsed fully and pass verification. The output keeps the input order.
                ResultKt.throwOnFailure(obj);
                Iterable iterable2 = (List) this.argument;
                ArrayList arrayList5 = new ArrayList();
                Iterator it10 = iterable2.iterator();
                while (it10.hasNext()) {
                    kotlinx.serialization.json.JsonObject cVar2 = (kotlinx.serialization.json.JsonObject) it10.next();
                    // An object missing id or pubkey, or having a non-integer kind or a non-long
                    // created_at, stays null and is dropped. For example, an object without
                    // "pubkey" never reaches verification.
                    String jsonString = FeedDashboardViewModel.getJsonString(cVar2, "id");
                    DashboardEvent dashboardEvent = null;
                    if (jsonString != null) {
                        String jsonString2 = FeedDashboardViewModel.getJsonString(cVar2, "pubkey");
                        if (jsonString2 != null) {
                            Object kindElement = cVar2.get("kind");
                            kotlinx.serialization.json.JsonPrimitive dVar = kindElement instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) kindElement : null;
                            if (dVar != null) {
                                Integer kind = JsonElementKt.getIntOrNull(dVar);
                                if (kind != null) {
                                    int intValue = kind;
                                    Object createdAtElement = cVar2.get("created_at");
                                    kotlinx.serialization.json.JsonPrimitive dVar2 = createdAtElement instanceof kotlinx.serialization.json.JsonPrimitive ? (kotlinx.serialization.json.JsonPrimitive) createdAtElement : null;
                                    if (dVar2 != null) {
                                        Long h3 = null;
                                        try {
                                            // A created_at that cannot be parsed is treated as
                                            // absent, so the event is dropped instead of failing
                                            // the whole list.
                                            h3 = JsonElementKt.getLongOrNull(dVar2);
                                        } catch (NumberFormatException unused5) {
                                        }
                                        if (h3 != null) {
                                            long longValue = h3.longValue();
                                            String jsonString3 = FeedDashboardViewModel.getJsonString(cVar2, "content");
                                            if (jsonString3 == null) {
                                                // A missing content field becomes the empty string,
                                                // so events without content are still kept.
                                                jsonString3 = "";
                                            }
                                            ZapRequestParser parser = TxMeta.Companion;
                                            // A missing tags key casts to null and is passed to
                                            // parseTagLists as null.
                                            kotlinx.serialization.json.JsonArray tags = (kotlinx.serialization.json.JsonArray) cVar2.get("tags");
                                            parser.getClass();
                                            dashboardEvent = new DashboardEvent(jsonString, jsonString2, intValue, longValue, jsonString3, ZapRequestParser.parseTagLists(tags));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Verification runs only for events that parsed, and it checks the original
                    // JSON object's string form rather than the DashboardEvent.
                    if (!(dashboardEvent == null || !HavenBridge.INSTANCE.verifyEvent(cVar2.toString()))) {
                        arrayList5.add(dashboardEvent);
                    }
                }
                return arrayList5;
        }
    }

    /**
     * Captures only the argument and leaves subject null. create assigns subject right after
     * construction for the cases that use this constructor.
     */
    public BackgroundTaskContinuation(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.taskId = b;
        this.argument = obj;
    }

    /**
     * Takes the list first, but still stores it as the argument and the other value as the
     * subject. The field roles match those of the first constructor.
     */
    public BackgroundTaskContinuation(List list, Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.taskId = b;
        this.argument = list;
        this.subject = obj;
    }
}
