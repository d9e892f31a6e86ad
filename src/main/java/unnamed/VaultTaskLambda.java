/*
 * Bundles many small suspending tasks into one class: the kind byte picks which body runs, and
 * target and capturedArg hold the two values that body works on. A coroutine runner calls invoke,
 * which asks create for a fresh instance with the same kind and fields and then runs invokeSuspend
 * on that copy once, with Unit as the resumed result. For kinds 10, 18, 19 and 20, create
 * stores the runner's receiver in target, so those bodies act on the scope, registry, writer or
 * string they are started with. Every other kind keeps the target it was built with. The bodies
 * resolve NIP-05 identifiers, write drafts, read cached files, update view-model state and queue
 * profile lookups.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.io.ByteStreamsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.glance.session.SessionWorker;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;

import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.TrustPath;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.Job;
import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VaultTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which of the merged lambda bodies this instance runs.
    public final byte kind;

    /**
     * Second value a body works with. Its type depends on kind: for example the identifier String
     * for kind 2, a File for kinds 3 and 18, and an AccountKey for kinds 5 and 6.
     */
    public final Object capturedArg;

    /**
     * First value a body works with. It is not final because create overwrites it with the
     * coroutine receiver for kinds 1, 8, 10, 18, 19 and 20. For other kinds it is set at
     * construction and may be null, which kinds 4, 11, 15 and 22 check for.
     */
    public Object target;

    /**
     * Builds a kind 2 task that resolves str for onboardingViewModel. Its argument order differs
     * from the two general constructors at the end of the class.
     */
    public VaultTaskLambda(Continuation continuation, OnboardingViewModel onboardingViewModel, String str) {
        // Arity 2 matches Function2: a receiver plus the continuation.
        super(2, continuation);
        this.kind = 2;
        this.capturedArg = str;
        this.target = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.kind;
        Object captured = this.capturedArg;
        switch (kind) {
            case 0:
                return new VaultTaskLambda((SearchViewModel) this.target, (String) captured, continuation, (byte) 0);
            // Kind 1 (glance-appwidget's SessionWorker session read) stood here; see invokeSuspend.
            // case 1:
            //     // Kinds 1, 8, 10, 18, 19 and 20 take their target from value, the receiver the
            //     // coroutine is started with, instead of copying this.target.
            //     VaultTaskLambda task = new VaultTaskLambda((SessionWorker) captured, continuation, (byte) 1);
            //     task.target = value;
            //     return task;
            case 2:
                String identifier = (String) captured;
                return new VaultTaskLambda(continuation, (OnboardingViewModel) this.target, identifier);
            case 3:
                return new VaultTaskLambda((OnboardingViewModel) this.target, (File) captured, continuation, (byte) 3);
            case 4:
                return new VaultTaskLambda((byte[]) this.target, (OnboardingViewModel) captured, continuation, (byte) 4);
            case 5:
                return new VaultTaskLambda((DraftStore2) this.target, (AccountKey) captured, continuation, (byte) 5);
            // Kind 6's create waits in VaultTaskLambdaWaiting.createCase6 for ListScope (no file builds this kind).
            case 7:
                return new VaultTaskLambda((SwipeToDismissBoxState) this.target, (Function1) captured, continuation, (byte) 7);
            // Kind 8 (compose-foundation's TextFieldSelectionState.observeChanges) stood here; see invokeSuspend.
            // case 8:
            //     VaultTaskLambda task2 = new VaultTaskLambda((NodeHolder2) captured, continuation, (byte) 8);
            //     task2.target = value;
            //     return task2;
            case 9:
                return new VaultTaskLambda((ProfileSearchState) this.target, (String) captured, continuation, (byte) 9);
            case 10:
                VaultTaskLambda task3 = new VaultTaskLambda((TrustGraphResolver) captured, continuation, (byte) 10);
                task3.target = value;
                return task3;
            case 11:
                return new VaultTaskLambda((TrustPath) this.target, (NostrService) captured, continuation, (byte) 11);
            case 12:
                return new VaultTaskLambda((List) this.target, (NostrService) captured, continuation, (byte) 12);
            // Kind 13's create waits in VaultTaskLambdaWaiting.createCase13 for SearchViewModel2 (no file builds this kind).
            case 14:
                return new VaultTaskLambda((VaultActivityRepository) this.target, (MutableState) captured, continuation, (byte) 14);
            case 15:
                return new VaultTaskLambda((VaultMode) this.target, (VaultActivityRepository) captured, continuation, (byte) 15);
            case 16:
                return new VaultTaskLambda((ExoPlayer) this.target, (MutableState) captured, continuation, (byte) 16);
            case 17:
                return new VaultTaskLambda((NwcSettingsViewModel) this.target, (MutableState) captured, continuation, (byte) 17);
            case 18:
                VaultTaskLambda task4 = new VaultTaskLambda((File) captured, continuation, (byte) 18);
                task4.target = value;
                return task4;
            case 19:
                VaultTaskLambda task5 = new VaultTaskLambda((Map) captured, continuation, (byte) 19);
                task5.target = value;
                return task5;
            case 20:
                VaultTaskLambda task6 = new VaultTaskLambda((com.jaldafen.widget.WidgetRenderer) captured, continuation, (byte) 20);
                task6.target = value;
                return task6;
            case 21:
                return new VaultTaskLambda((Function1) this.target, (String) captured, continuation, (byte) 21);
            // Any kind above 21 lands here and is rebuilt as kind 22.
            default:
                return new VaultTaskLambda((Function1) this.target, (Animatable) captured, continuation, (byte) 22);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                VaultTaskLambda task = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                task.invokeSuspend(unit2);
                return unit2;
            case 1:
                // Kind 1 is started with a SubscriptionRegistry as receiver, which create then
                // stores in target.
                return ((VaultTaskLambda) create((SubscriptionRegistry) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 2:
                return ((VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 3:
                return ((VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 4:
                VaultTaskLambda task2 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                task2.invokeSuspend(unit3);
                return unit3;
            case 5:
                return ((VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 6:
                VaultTaskLambda task3 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit4 = Unit.INSTANCE;
                task3.invokeSuspend(unit4);
                return unit4;
            case 7:
                VaultTaskLambda task4 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit5 = Unit.INSTANCE;
                task4.invokeSuspend(unit5);
                return unit5;
            case 8:
                return ((VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 9:
                VaultTaskLambda task5 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit6 = Unit.INSTANCE;
                task5.invokeSuspend(unit6);
                return unit6;
            case 10:
                return ((VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 11:
                VaultTaskLambda task6 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit7 = Unit.INSTANCE;
                task6.invokeSuspend(unit7);
                return unit7;
            case 12:
                VaultTaskLambda task7 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit8 = Unit.INSTANCE;
                task7.invokeSuspend(unit8);
                return unit8;
            case 13:
                VaultTaskLambda task8 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit9 = Unit.INSTANCE;
                task8.invokeSuspend(unit9);
                return unit9;
            case 14:
                VaultTaskLambda task9 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit10 = Unit.INSTANCE;
                task9.invokeSuspend(unit10);
                return unit10;
            case 15:
                VaultTaskLambda task10 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit11 = Unit.INSTANCE;
                task10.invokeSuspend(unit11);
                return unit11;
            case 16:
                VaultTaskLambda task11 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit12 = Unit.INSTANCE;
                task11.invokeSuspend(unit12);
                return unit12;
            case 17:
                VaultTaskLambda task12 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit13 = Unit.INSTANCE;
                task12.invokeSuspend(unit13);
                return unit13;
            case 18:
                return ((VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            case 19:
                // Kind 19 is started with a MutablePreferences and kind 20 with a String account, instead
                // of a CoroutineScope.
                VaultTaskLambda task13 = (VaultTaskLambda) create((MutablePreferences) receiver, (Continuation) continuation);
                Unit unit14 = Unit.INSTANCE;
                task13.invokeSuspend(unit14);
                return unit14;
            case 20:
                VaultTaskLambda task14 = (VaultTaskLambda) create((String) receiver, (Continuation) continuation);
                Unit unit15 = Unit.INSTANCE;
                task14.invokeSuspend(unit15);
                return unit15;
            case 21:
                VaultTaskLambda task15 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit16 = Unit.INSTANCE;
                task15.invokeSuspend(unit16);
                return unit16;
            default:
                VaultTaskLambda task16 = (VaultTaskLambda) create((CoroutineScope) receiver, (Continuation) continuation);
                Unit unit17 = Unit.INSTANCE;
                task16.invokeSuspend(unit17);
                return unit17;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Fallback list for kind 14 when no snapshot exists, and the empty mention list in kind
        // 20.
        List emptyList = CollectionsKt.emptyList();
        Unit unit = Unit.INSTANCE;
        // Stays 0 unless changed. Kind 5 sets it to 1 on a successful write, and kinds 14 and 15
        // use it as a loop index.
        int i = 0;
        byte kind = this.kind;
        Object receiver = this.target;
        // Stays null unless kind 10 reads bytes. Kind 18 returns it to report a failed read as
        // null.
        Object outcome = null;
        Object captured = this.capturedArg;
        switch (kind) {
            // Kind 0 waits in VaultTaskLambdaWaiting.invokeSuspendCase0 for FeedRepository.search (no file builds this kind).
            // Kind 1 stood here: glance-appwidget's SessionWorker step that reads its session from the session
            // manager under the lock (runWithLock { getSession(key) }), which stands in the library itself;
            // no file makes this kind, so its copy is kept here as comments.
            // case 1: {
            //     ResultKt.throwOnFailure(result);
            //     SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) receiver;
            //     // The entry stored in the registry under the captured worker's z key is the task's
            //     // result.
            //     String key = ((SessionWorker) captured).z;
            //     return (SubscriptionEntry) subscriptionRegistry.entries.get(key);
            // }
            case 2: {
                OnboardingViewModel viewModel = (OnboardingViewModel) receiver;
                ResultKt.throwOnFailure(result);
                Exception error;
                resolve:
                {
                    String name;
                    Charset charset;
                    InputStream stream;
                    try {
                        String lowerCase = ((String) captured).toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        String domain = StringsKt.trim((CharSequence) lowerCase).toString();
                        if (StringsKt.contains((CharSequence) domain, (CharSequence) "@", false)) {
                            // Splits at the first @ into at most two parts. If the name or domain
                            // side is empty, for example "@mail.org", the format message is set
                            // and the task returns null.
                            List parts = StringsKt.split((CharSequence) domain, new String[]{"@"}, false, 2);
                            if (parts.size() != 2 || ((CharSequence) parts.get(0)).length() == 0 || ((CharSequence) parts.get(1)).length() == 0) {
                                MutableStateFlow nip05State = viewModel.keyErrorState;
                                nip05State.getClass();
                                nip05State.setValue("Invalid NIP-05 format. Use user@domain.com");
                                return null;
                            }
                            name = (String) parts.get(0);
                            domain = (String) parts.get(1);
                        } else {
                            // A bare domain resolves the root identifier.
                            name = "_";
                        }
                        // A domain without a dot gets the same format message. For example, a bare
                        // "alice" becomes name _ with domain "alice" and is rejected here.
                        if (!StringsKt.contains((CharSequence) domain, (CharSequence) ".", false)) {
                            MutableStateFlow nip05State = viewModel.keyErrorState;
                            nip05State.getClass();
                            nip05State.setValue("Invalid NIP-05 format. Use user@domain.com");
                            return null;
                        }
                        // Builds the HTTPS request for the well-known nostr.json path, passing the
                        // name as a query parameter. For example, bob at domain d asks host d for
                        // name=bob, and a bare domain asks for name=_.
                        URL url = new URL("https://" + domain + "/.well-known/nostr.json?name=" + name);
                        charset = Charsets.UTF_8;
                        // Any exception up to opening the stream, such as a malformed URL or a
                        // network failure, jumps to the shared error report at the end of this
                        // case.
                        stream = url.openStream();
                    } catch (Exception e) {
                        error = e;
                        break resolve;
                    }
                    byte[] bytes;
                    try {
                        stream.getClass();
                        // If reading the body throws, the stream and that error go to
                        // closeFinally. The exception that results is then sent to the shared
                        // error report.
                        bytes = ByteStreamsKt.readBytes(stream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            try {
                                CloseableKt.closeFinally(stream, th);
                                throw th2;
                            } catch (Exception e) {
                                error = e;
                                break resolve;
                            }
                        }
                    }
                    try {
                        stream.close();
                        // Decodes the body as UTF-8 JSON and takes its names object. A missing
                        // names object is reported the same way as an unknown name.
                        JSONObject names = new JSONObject(new String(bytes, charset)).optJSONObject("names");
                        if (names == null) {
                            MutableStateFlow nip05State = viewModel.keyErrorState;
                            nip05State.getClass();
                            nip05State.setValue("Name not found on that domain");
                            return null;
                        }
                        // optString returns an empty string when the name is absent. Only a value
                        // exactly 64 characters long is accepted as a hex key.
                        String hex = names.optString(name);
                        if (hex != null && hex.length() != 0 && hex.length() == 64) {
                            // Converts the hex key to npub form, and that npub is the task's
                            // result. A null conversion is reported as an invalid public key.
                            String npub = HavenBridge.INSTANCE.hexToNpub(hex);
                            if (npub == null) {
                                MutableStateFlow nip05State = viewModel.keyErrorState;
                                nip05State.getClass();
                                nip05State.setValue("Server returned an invalid public key");
                                return null;
                            }
                            return npub;
                        }
                        MutableStateFlow nip05State = viewModel.keyErrorState;
                        nip05State.getClass();
                        nip05State.setValue("Name not found on that domain");
                        return null;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Shared report for every exception path. The localized message, or "Network
                // error" when that message is null, is prefixed with "Could not resolve NIP-05: ",
                // and the task returns null.
                MutableStateFlow nip05State = viewModel.keyErrorState;
                String localizedMessage = error.getLocalizedMessage();
                String message = "Could not resolve NIP-05: ".concat(localizedMessage == null ? "Network error" : localizedMessage);
                nip05State.getClass();
                nip05State.setValue(message);
                return null;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                // Makes sure relay_data/blossom exists under the app's files directory. The
                // captured archive is then unzipped into it with verification, and the unzip
                // outcome is the task's result.
                File blossomDir = new File(new File(((OnboardingViewModel) receiver).context.getFilesDir(), "relay_data"), "blossom");
                blossomDir.mkdirs();
                kotlin.text.Regex hashPattern = MediaFileUtils.HASH_PATTERN;
                return MediaFileUtils.unzipVerified((File) captured, blossomDir);
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                byte[] photo = (byte[]) receiver;
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) captured;
                MutableStateFlow errorFlow = onboardingViewModel.keyErrorState;
                // A non-null photo is published and any earlier error is cleared. A null photo
                // leaves the current photo unchanged and shows the retry message.
                if (photo != null) {
                    MutableStateFlow photoFlow = onboardingViewModel.photoFlow;
                    photoFlow.getClass();
                    photoFlow.setValue(photo);
                    errorFlow.setValue(null);
                } else {
                    errorFlow.getClass();
                    errorFlow.setValue("Couldn't read that photo. Try another.");
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                DraftStore2 draftStore2 = (DraftStore2) receiver;
                AccountKey accountKey = (AccountKey) captured;
                File baseDir = draftStore2.baseDir;
                AccountKey.Companion companion = AccountKey.Companion;
                String keyValue = accountKey.id;
                companion.getClass();
                keyValue.getClass();
                // Only keys that match the validator are written. Any other key skips all file
                // work, and the task returns false.
                if (AccountKey.ID_RE.matches(keyValue)) {
                    baseDir.mkdirs();
                    // Written to a partial file first, then renamed into place.
                    File partialFile = new File(baseDir, HashUtils.joinParts(".partial-", keyValue, ".json"));
                    File targetFile = new File(baseDir, keyValue.concat(".json"));
                    Object written;
                    try {
                        FilesKt.writeBytes(partialFile, accountKey.toBytes());
                        written = partialFile.renameTo(targetFile);
                    } catch (Throwable th) {
                        written = ResultKt.createFailure(th);
                    }
                    Boolean fallback = Boolean.FALSE;
                    // A rename that returns false and an exception wrapped in Failure both leave i
                    // at 0.
                    i = ((Boolean) (written instanceof Result.Failure ? fallback : written)).booleanValue() ? 1 : 0;
                    if (i == 0) {
                        // After a failed write, the partial file and the files/<key> directory
                        // under baseDir are both removed, so neither is left behind.
                        partialFile.delete();
                        FilesKt.deleteRecursively(new File(baseDir, "files/".concat(keyValue)));
                    }
                }
                // True only when the rename into key.json succeeded.
                return Boolean.valueOf(i != 0);
            }
            // Kind 6 waits in VaultTaskLambdaWaiting.invokeSuspendCase6 for ListScope (no file builds this kind).
            case 7: {
                ResultKt.throwOnFailure(result);
                SwipeToDismissBoxState dismissStateHolder = (SwipeToDismissBoxState) receiver;
                // The callback runs only while the swipe state is not Settled, and it receives the
                // holder's current value.
                if (dismissStateHolder.getCurrentValue() != SwipeToDismissBoxValue.Settled) {
                    ((Function1) captured).invoke(dismissStateHolder.getCurrentValue());
                }
                return unit;
            }
            // Kind 8 stood here: compose-foundation's TextFieldSelectionState.observeChanges (its two jobs, the text
            // changes and the toolbar visibility, launched on one scope), which stands in the library itself;
            // no file makes this kind, so its copy is kept here as comments.
            // case 8: {
            //     ResultKt.throwOnFailure(result);
            //     CoroutineScope coroutineScope = (CoroutineScope) receiver;
            //     NodeHolder2 nodeHolder2 = (NodeHolder2) captured;
            //     // Launches two InputSyncTask jobs, variants 1 and 2, on the receiver scope over
            //     // the same holder. Only the second Job is returned; the first is not kept.
            //     BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InputSyncTask(nodeHolder2, null, (byte) 1));
            //     return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InputSyncTask(nodeHolder2, null, (byte) 2));
            // }
            case 9: {
                ResultKt.throwOnFailure(result);
                ProfileSearchState profileSearchState = (ProfileSearchState) receiver;
                String query = (String) captured;
                // A query equal to the current one does nothing, so repeating the same query does
                // not restart the search.
                if (!Intrinsics.areEqual(query, profileSearchState.currentPubkey)) {
                    profileSearchState.currentPubkey = query;
                    // A changed query cancels the running search job and clears the shown results
                    // before a new search starts.
                    Job job = profileSearchState.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    profileSearchState.pathFlow.setValue(null);
                    // A null query only clears the results. A non-null query launches a new search
                    // and keeps its job so the next change can cancel it.
                    if (query != null) {
                        profileSearchState.job = BuildersKt.launch(profileSearchState.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendTask3(profileSearchState, query, null, (byte) 3));
                    }
                }
                return unit;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ResultKt.throwOnFailure(result);
                // Reads wot_links.json from the configured relay data directory. A null directory
                // or any read error gives null; otherwise the raw bytes are the result.
                String relayDataDir = ((HavenConfig) ((TrustGraphResolver) captured).getSettings().configFlow.getValue()).getRelayDataDir();
                if (relayDataDir != null) {
                    Object links;
                    try {
                        links = FilesKt.readBytes(new File(relayDataDir, "wot_links.json"));
                    } catch (Throwable th) {
                        links = ResultKt.createFailure(th);
                    }
                    if (!(links instanceof Result.Failure)) {
                        outcome = links;
                    }
                }
                return outcome;
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                TrustPath trustPath = (TrustPath) receiver;
                if (trustPath != null) {
                    NostrService nostrService = (NostrService) captured;
                    // Queues profile lookups for the path's bridge keys. A null path does nothing.
                    List<String> bridges = trustPath.getBridges();
                    NoteAuthorStoreCompanion companion = NostrService.Companion;
                    nostrService.queueProfiles(bridges, false);
                }
                return unit;
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                List list = (List) receiver;
                // An empty list is skipped, so no empty request is queued.
                if (!list.isEmpty()) {
                    NostrService nostrService2 = (NostrService) captured;
                    NoteAuthorStoreCompanion companion = NostrService.Companion;
                    nostrService2.queueProfiles(list, false);
                }
                return unit;
            }
            // Kind 13 waits in VaultTaskLambdaWaiting.invokeSuspendCase13 for SearchViewModel2 (no file builds this kind).
            case 14: {
                ResultKt.throwOnFailure(result);
                VaultActivityRepository vaultActivityRepository = (VaultActivityRepository) receiver;
                FollowerSnapshot followerSnapshot = (FollowerSnapshot) ((MutableState) captured).getValue();
                vaultActivityRepository.getClass();
                // A missing snapshot or missing current list falls back to the empty list, so the
                // loops below run zero times.
                List<FollowerSnapshot.Entry> current = followerSnapshot != null ? followerSnapshot.getFollowers() : null;
                if (current != null) {
                    emptyList = current;
                }
                ArrayList newEntries = new ArrayList();
                // Keeps only the followers inside the web (not outside), in their original order. Each
                // kept entry then becomes a Follow with its pubkey and follow time.
                for (Object item : emptyList) {
                    if (!((FollowerSnapshot.Entry) item).getOutside()) {
                        newEntries.add(item);
                    }
                }
                ArrayList follows = new ArrayList(CollectionsKt.collectionSizeOrDefault(newEntries, 10));
                int size = newEntries.size();
                while (i < size) {
                    FollowerSnapshot.Entry entry = (FollowerSnapshot.Entry) newEntries.get(i);
                    i++;
                    follows.add(new VaultActivity.Follow(entry.getPubkey(), entry.getFollowedAt()));
                }
                // The repository is updated and refreshed only when the new list differs from the
                // stored one by equals, so an unchanged snapshot causes no refresh.
                if (!follows.equals(vaultActivityRepository.followActivity)) {
                    vaultActivityRepository.followActivity = follows;
                    vaultActivityRepository.requestRefresh();
                }
                return unit;
            }
            case 15: {
                ResultKt.throwOnFailure(result);
                VaultMode vaultMode = (VaultMode) receiver;
                if (vaultMode != null) {
                    RelayForegroundService.Companion.getClass();
                    // Marks the mode as viewed in the foreground service's news tracker before the
                    // timestamps are stored.
                    RelayForegroundService.vaultNews.viewed(vaultMode);
                }
                if (vaultMode != null) {
                    VaultActivityRepository repository = (VaultActivityRepository) captured;
                    repository.getClass();
                    FollowersSeenTracker viewedTimestamps = repository.getPrefs();
                    String account = repository.getRelayClient().ownerPubkey();
                    List activityModes = VaultModeGroups.ACTIVITY_MODES;
                    Iterable modes;
                    // ACTIVITY stands for the whole ACTIVITY_MODES group, so viewing it stamps
                    // every mode in that group. Any other mode stamps only itself.
                    if (vaultMode == VaultMode.ACTIVITY) {
                        modes = VaultModeGroups.ACTIVITY_MODES;
                    } else {
                        modes = CollectionsKt.listOf(vaultMode);
                    }
                    ArrayList modeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes, 10));
                    for (VaultMode mode : (Iterable<VaultMode>) modes) {
                        modeNames.add(mode.name());
                    }
                    // Stored in whole seconds; for example, 12345678 ms becomes 12345.
                    long now = System.currentTimeMillis() / 1000L;
                    viewedTimestamps.getClass();
                    // With an empty account nothing is written. Otherwise one key per account and
                    // mode name goes into a single editor, and all of them are applied together.
                    if (account.length() != 0 && !modeNames.isEmpty()) {
                        SharedPreferences.Editor editor = viewedTimestamps.prefs.edit();
                        int size = modeNames.size();
                        while (i < size) {
                            Object modeName = modeNames.get(i);
                            i++;
                            editor.putLong(FollowersSeenTracker.newsLastVisitKey(account, (String) modeName), now);
                        }
                        editor.apply();
                    }
                }
                return unit;
            }
            case 16: {
                ResultKt.throwOnFailure(result);
                ExoPlayer exoPlayer = (ExoPlayer) receiver;
                State mutableState2 = (MutableState) captured;
                AudioAttributes playerConfig = VideoPlayerUtils.defaultConfig;
                // Audio focus handling is turned on when the state holds false and turned off when
                // it holds true.
                VideoPlayerUtils.setAudioFocusHandling(exoPlayer, !((Boolean) mutableState2.getValue()));
                return unit;
            }
            case 17: {
                ResultKt.throwOnFailure(result);
                String nwcURI = ((HavenConfig) ((MutableState) captured).getValue()).getNwcURI();
                // The status is refreshed only when a non-blank NWC URI is configured.
                if (nwcURI != null && !StringsKt.isBlank(nwcURI)) {
                    ((NwcSettingsViewModel) receiver).refreshBalance(true);
                }
                return unit;
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) receiver;
                ResultKt.throwOnFailure(result);
                File file = (File) captured;
                Object cached;
                try {
                    // A regular file gives a Hit with its text (UTF-8) and last-modified time. A missing
                    // file or a directory gives null, and a read error also ends as null instead
                    // of being thrown.
                    if (file.isFile()) {
                        cached = new Hit(FilesKt.readText(file, Charsets.UTF_8), file.lastModified());
                    } else {
                        cached = null;
                    }
                } catch (Throwable th) {
                    cached = ResultKt.createFailure(th);
                }
                return cached instanceof Result.Failure ? outcome : cached;
            }
            case 19: {
                MutablePreferences mapWriter = (MutablePreferences) receiver;
                ResultKt.throwOnFailure(result);
                // Copies every map entry into the preferences, each key made a string preferences key. A
                // null key fails with NullPointerException at getClass.
                Iterator it = ((Map) captured).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    key.getClass();
                    mapWriter.getClass();
                    mapWriter.set(PreferencesKeys.stringKey(key), value);
                }
                return unit;
            }
            case 20: {
                String account = (String) receiver;
                ResultKt.throwOnFailure(result);
                com.jaldafen.widget.WidgetRenderer widgetRenderer = (com.jaldafen.widget.WidgetRenderer) captured;
                // Mentions stored for a different account are replaced by an empty InboxMentions
                // for this account. For the same account, the current mentions are kept.
                if (!Intrinsics.areEqual(((com.jaldafen.widget.InboxMentions) widgetRenderer.mentionsState.getValue()).account, account)) {
                    widgetRenderer.mentionsState.setValue(new com.jaldafen.widget.InboxMentions(account, emptyList));
                }
                return unit;
            }
            case 21:
                ResultKt.throwOnFailure(result);
                ((Function1) receiver).invoke((String) captured);
                return unit;
            default: {
                ResultKt.throwOnFailure(result);
                Function1 function1 = (Function1) receiver;
                // A null callback is skipped. Otherwise the callback gets the animatable's current
                // float value, boxed as a Float.
                if (function1 != null) {
                    function1.invoke((Float) ((Animatable) captured).getValue());
                }
                return unit;
            }
        }
    }

    /**
     * Used by create for kinds whose target comes later from the coroutine receiver; target starts
     * out null.
     */
    public VaultTaskLambda(Object capturedArg, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.capturedArg = capturedArg;
    }

    /**
     * General constructor used by create for kinds that copy both target and capturedArg.
     */
    public VaultTaskLambda(Object target, Object capturedArg, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.capturedArg = capturedArg;
    }
}
