/*
 * Runs one of nine short coroutine bodies in a single class. classId chooses the body, and target
 * holds the one object that body works on. A caller builds an instance with a target and an id.
 * invoke then makes a fresh copy through create and runs invokeSuspend on it with Unit, so each
 * call starts from a new object that shares only the target. The bodies save a map to a config
 * file, check the local relay's health, read saved share accounts, migrate and load drafts, update
 * focus and a clock state, settle a pending reconnect attempt, choose a vault mode and start an
 * onboarding tour. The id and the target type must match, because create and invokeSuspend cast
 * target to the type their case expects.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.ui.screens.shareportal.SharePortalActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.modules.SerializersModule;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.focus.FocusRequester;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class BackgroundTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 7 each pick their own
     * case, and any other value falls to the last case.
     */
    public final byte classId;
    /**
     * The only input of the chosen body. Its runtime type must match classId: a LinkedHashMap for
     * 0, a RelayForegroundService for 1, and so on up to a NwcSettingsViewModel for the default
     * case. Otherwise the cast in create or invokeSuspend throws ClassCastException.
     */
    public final Object target;

    public BackgroundTaskCoroutine(Object target, Continuation continuation, byte classId) {
        // Arity 2 matches the two arguments that invoke takes from Function2.
        super(2, continuation);
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies this instance for a new run. The value argument is ignored, and the copy keeps
        // target and classId but takes the given continuation. The cast in each case fails at once
        // if target has the wrong type for the id.
        switch (this.classId) {
            case 0:
                return new BackgroundTaskCoroutine((LinkedHashMap) this.target, continuation, (byte) 0);
            case 1:
                return new BackgroundTaskCoroutine((RelayForegroundService) this.target, continuation, (byte) 1);
            case 2:
                return new BackgroundTaskCoroutine((SharePortalActivity) this.target, continuation, (byte) 2);
            case 3:
                return new BackgroundTaskCoroutine((ShareInbox) this.target, continuation, (byte) 3);
            case 4:
                return new BackgroundTaskCoroutine((FocusRequester) this.target, continuation, (byte) 4);
            case 5:
                return new BackgroundTaskCoroutine((MutableLongState) this.target, continuation, (byte) 5);
            case 6:
                return new BackgroundTaskCoroutine((MutableIntState) this.target, continuation, (byte) 6);
            case 7:
                return new BackgroundTaskCoroutine((VaultMode) this.target, continuation, (byte) 7);
            // Every id outside 0 to 7 lands here and is rebuilt with id 8, so a copy made from an
            // unknown id carries 8 from then on.
            default:
                return new BackgroundTaskCoroutine((NwcSettingsViewModel) this.target, continuation, (byte) 8);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Every case builds a fresh copy through create and runs its body with Unit. The cases
        // differ only in what they return.
        switch (this.classId) {
            case 0: {
                // Ids 0 and 4 to 8 drop the body's value and always return Unit.
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                Unit unit = Unit.INSTANCE;
                ((BackgroundTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            // Ids 1, 2 and 3 pass the body's value back to the caller: the health check result,
            // the accounts snapshot or the sorted draft list.
            case 1:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BackgroundTaskCoroutine) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                Unit unit = Unit.INSTANCE;
                ((BackgroundTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                Unit unit = Unit.INSTANCE;
                ((BackgroundTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                Unit unit = Unit.INSTANCE;
                ((BackgroundTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                Unit unit = Unit.INSTANCE;
                ((BackgroundTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;
                Unit unit = Unit.INSTANCE;
                ((BackgroundTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = 0;
        // file stays null for case 0 when no config directory is set, and that skips the write.
        File file = null;
        // Every branch first passes the resume value to FeedRelayHelpers.throwIfFailure before it
        // touches target, then does its work and returns Unit or its own value.
        switch (this.classId) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(result);
                RelayConfigs relayConfigs = RelayConfigs.INSTANCE;
                // A null configDirectory means nothing is written, and the case still returns
                // Unit.
                File configDirectory = RelayConfigs.configDirectory;
                if (configDirectory != null) {
                    file = new File(configDirectory, "list_created_at.json");
                }
                if (file != null) {
                    Json json = RelayConfigs.json;
                    SerializersModule serializersModule = json.getSerializersModule();
                    StringCompanionObject primitiveSerializers = StringCompanionObject.INSTANCE;
                    // The whole map is encoded with RelayConfigs.json through a MapSerializer over
                    // SerializerHolder.INSTANCE, and the text is handed to saveConfigFile.
                    RelayConfigs.writeConfig(file, json.encodeToString((KSerializer) BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(primitiveSerializers), LongSerializer.INSTANCE), (LinkedHashMap) this.target));
                }
                return unit;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                // Returns whatever isLocalRelayHealthy reports for the service's port. invoke
                // hands this value back to the caller.
                return VaultUiSupport.isLocalRelayHealthy(((RelayForegroundService) this.target).port, 2000);
            case 2: {
                ResultKt.throwOnFailure(result);
                Context context = (SharePortalActivity) this.target;
                File accountsFile = new File(context.getFilesDir(), "share_portal/accounts.json");
                Object readResult;
                // Any Throwable from reading share_portal/accounts.json becomes a Failure and then
                // null. An unreadable file therefore yields a null snapshot instead of an
                // exception.
                try {
                    readResult = FilesKt.readText(accountsFile, Charsets.UTF_8);
                } catch (Throwable e) {
                    readResult = ResultKt.createFailure(e);
                }
                if (readResult instanceof Result.Failure) {
                    readResult = null;
                }
                String text = (String) readResult;
                ShareAccountsSnapshot shareAccountsSnapshot = null;
                if (text != null) {
                    Json defaultJson = Json.Default;
                    Object parsed;
                    // Malformed JSON is caught the same way. A root that is not a JsonObject also
                    // ends in a null snapshot.
                    try {
                        parsed = defaultJson.parseToJsonElement(text);
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    if (parsed instanceof Result.Failure) {
                        parsed = null;
                    }
                    JsonObject root = parsed instanceof JsonObject ? (JsonObject) parsed : null;
                    if (root != null) {
                        JsonElement versionElement = root.get("v");
                        JsonPrimitive version = versionElement instanceof JsonPrimitive ? (JsonPrimitive) versionElement : null;
                        // Only format version 1 is accepted. A missing or non-primitive "v", a
                        // value getLongOrNull cannot read, or any other number ends in null.
                        if (version != null) {
                            Long longOrNull = null;
                            try {
                                longOrNull = JsonElementKt.getLongOrNull(version);
                            } catch (SerializationException e) {
                                // not a valid number, treated as an unknown version
                            }
                            if (longOrNull != null && longOrNull.longValue() == 1) {
                                JsonElement activeElement = root.get("active");
                                JsonPrimitive active = activeElement instanceof JsonPrimitive ? (JsonPrimitive) activeElement : null;
                                // active must be a JSON string: a number or boolean primitive is
                                // rejected. Its value is not checked against the accounts list.
                                if (active != null) {
                                    if (!active.isString()) {
                                        active = null;
                                    }
                                    if (active != null) {
                                        String activeAccount = active.getContent();
                                        if (activeAccount != null) {
                                            JsonElement accountsElement = root.get("accounts");
                                            JsonArray accounts = accountsElement instanceof JsonArray ? (JsonArray) accountsElement : null;
                                            if (accounts != null) {
                                                // At most the first 50 array elements are examined,
                                                // and entries that fail validation are dropped. For
                                                // example, an array of 60 with 5 bad entries among
                                                // the first 50 yields 45 accounts.
                                                Iterable take = CollectionsKt.take(accounts, 50);
                                                ArrayList arrayList = new ArrayList();
                                                Iterator it = take.iterator();
                                                while (it.hasNext()) {
                                                    JsonElement accountElement = (JsonElement) it.next();
                                                    JsonObject account = accountElement instanceof JsonObject ? (JsonObject) accountElement : null;
                                                    ShareAccount shareAccount = null;
                                                    if (account != null) {
                                                        JsonElement npubElement = account.get("npub");
                                                        JsonPrimitive npubPrimitive = npubElement instanceof JsonPrimitive ? (JsonPrimitive) npubElement : null;
                                                        if (npubPrimitive != null) {
                                                            if (!npubPrimitive.isString()) {
                                                                npubPrimitive = null;
                                                            }
                                                            if (npubPrimitive != null) {
                                                                String npub = npubPrimitive.getContent();
                                                                if (npub != null) {
                                                                    // The npub must be a string that starts with npub1,
                                                                    // compared case-sensitively. Otherwise the entry is
                                                                    // skipped.
                                                                    if (!StringsKt.startsWith(npub, "npub1", false)) {
                                                                        npub = null;
                                                                    }
                                                                    if (npub != null) {
                                                                        JsonElement nameElement = account.get("name");
                                                                        JsonPrimitive namePrimitive = nameElement instanceof JsonPrimitive ? (JsonPrimitive) nameElement : null;
                                                                        // A missing or non-string name becomes an empty
                                                                        // string. picture stays null when it is absent or
                                                                        // not a string.
                                                                        String name = (namePrimitive == null || !namePrimitive.isString()) ? null : namePrimitive.getContent();
                                                                        if (name == null) {
                                                                            name = "";
                                                                        }
                                                                        JsonElement pictureElement = account.get("picture");
                                                                        JsonPrimitive picturePrimitive = pictureElement instanceof JsonPrimitive ? (JsonPrimitive) pictureElement : null;
                                                                        String picture = (picturePrimitive == null || !picturePrimitive.isString()) ? null : picturePrimitive.getContent();
                                                                        // name is passed to TextLimiter.limit with 100, and
                                                                        // picture with 2048, before the account is built.
                                                                        shareAccount = new ShareAccount(npub, TextLimiter.truncate(100, name), picture != null ? TextLimiter.truncate(2048, picture) : null);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (shareAccount != null) {
                                                        arrayList.add(shareAccount);
                                                    }
                                                }
                                                // The snapshot keeps the active value and the
                                                // accepted accounts in file order. An empty accounts
                                                // array still gives a snapshot, with an empty list.
                                                shareAccountsSnapshot = new ShareAccountsSnapshot(activeAccount, arrayList);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every rejected case above leaves this null.
                return shareAccountsSnapshot;
            }
            // The share inbox's claim (ShareInbox.claim): the queued drafts moved into the claimed
            // folder, then every claimed draft loaded.
            case 3: {
                ResultKt.throwOnFailure(result);
                // Moves drafts from baseDir into draftsDir, prunes old attachment entries, then
                // loads and returns every draft found in draftsDir.
                DraftStore2 draftStore = ((ShareInbox) this.target).store;
                File draftsDir = draftStore.draftsDir;
                // draftsDir is created first so the renames below have a target directory.
                draftsDir.mkdirs();
                ArrayList migrated = new ArrayList();
                File baseDir = draftStore.baseDir;
                for (Object nameEntry : DraftStore2.listDraftIds(baseDir)) {
                    String name = (String) nameEntry;
                    File oldJson = new File(baseDir, name.concat(".json"));
                    File newJson = new File(draftsDir, name.concat(".json"));
                    // A draft moves only when draftsDir has no JSON of that name and the rename
                    // succeeds. An existing copy in draftsDir is never overwritten, and in that
                    // case the baseDir copy stays where it is.
                    if (!newJson.exists() && oldJson.renameTo(newJson)) {
                        // Attachments are handled only after the JSON has moved, so they follow
                        // their draft.
                        File oldFiles = new File(baseDir, "files/".concat(name));
                        if (oldFiles.exists()) {
                            File newFiles = new File(draftsDir, "files/".concat(name));
                            File parentFile = newFiles.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            // Any existing destination is deleted first so the rename can land. If
                            // the rename still fails, the old attachments are deleted rather than
                            // left in baseDir.
                            FilesKt.deleteRecursively(newFiles);
                            if (!oldFiles.renameTo(newFiles)) {
                                FilesKt.deleteRecursively(oldFiles);
                            }
                        }
                        // A moved draft that loadDraft cannot read is deleted instead of kept.
                        AccountKey draft = draftStore.loadDraft(name);
                        if (draft == null) {
                            draftStore.deleteDraft(name);
                        } else {
                            migrated.add(draft);
                        }
                    }
                }
                // The time is read once, so every entry is judged against the same moment.
                long currentTimeMillis = System.currentTimeMillis();
                File[] listFiles = new File(baseDir, "files").listFiles();
                if (listFiles != null) {
                    for (File orphan : listFiles) {
                        // An entry counts as orphaned when baseDir holds no matching name.json.
                        // For example, an entry last modified 90 minutes ago gives 5400000 ≥
                        // 3600000 and is deleted, while one 30 minutes old (1800000) is kept.
                        File orphanJson = new File(baseDir, orphan.getName().concat(".json"));
                        // orphaned attachments older than one hour are removed
                        if (!orphanJson.exists() && currentTimeMillis - orphan.lastModified() >= 3600000L) {
                            FilesKt.deleteRecursively(orphan);
                        }
                    }
                }
                // Drafts are read again from draftsDir, so both migrated and already-present
                // drafts are returned. Any name that loadDraft returns null for is deleted from
                // the store.
                Iterable draftNames = DraftStore2.listDraftIds(draftsDir);
                ArrayList drafts = new ArrayList();
                for (Object nameEntry : draftNames) {
                    String name = (String) nameEntry;
                    AccountKey draft = draftStore.loadDraft(name);
                    if (draft == null) {
                        draftStore.deleteDraft(name);
                        draft = null;
                    }
                    if (draft != null) {
                        drafts.add(draft);
                    }
                }
                // The list is sorted oldest first by createdAt (the code's KindComparator 9, the createdAt
                // selector, in its ComparatorAdapter 5, compareBy: ShareInbox.OLDEST_FIRST).
                return CollectionsKt.sortedWith(drafts, ShareInbox.OLDEST_FIRST);
            }
            case 4:
                ResultKt.throwOnFailure(result);
                // Requests focus on the target FocusRequester.
                FocusRequests.request((FocusRequester) this.target);
                return Unit.INSTANCE;
            // Stores the current wall-clock time, in milliseconds, in the target state.
            case 5:
                ResultKt.throwOnFailure(result);
                ((MutableLongState) this.target).setLongValue(System.currentTimeMillis());
                return Unit.INSTANCE;
            case 6: {
                ResultKt.throwOnFailure(result);
                // A pending reconnect attempt is handled at most once. The flow is cleared before
                // the other updates, so a later run finds null and does nothing.
                MutableStateFlow pendingFlow = ReconnectState.pendingFlow;
                PendingAttempt pendingAttempt = (PendingAttempt) pendingFlow.getValue();
                if (pendingAttempt != null) {
                    pendingFlow.setValue(null);
                    ReconnectState.handled = true;
                    // The success flag follows the attempt's connected value, and cancelFlow is
                    // reset to false.
                    ErrorLogger.updateFlag(pendingAttempt.connected, ReconnectState.successFlow, null);
                    MutableStateFlow cancelFlow = ReconnectState.cancelFlow;
                    Boolean bool = Boolean.FALSE;
                    cancelFlow.setValue(bool);
                    MutableStateFlow resultFlow = ReconnectState.resultFlow;
                    // The result flag is true only for an attempt that came from cache and did not
                    // connect. i is still 0 here, so every other case gives false. For example,
                    // fromCache=true with connected=false gives true, and connected=true gives
                    // false.
                    ErrorLogger.updateFlag(pendingAttempt.fromCache && !pendingAttempt.connected ? true : i != 0, resultFlow, null);
                    MutableIntState snapshotIntState = (MutableIntState) this.target;
                    // The counter rises by one for each handled attempt, so observers see a change
                    // per attempt.
                    snapshotIntState.setIntValue(snapshotIntState.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
            case 7:
                ResultKt.throwOnFailure(result);
                // Sets the shared selected mode to the target VaultMode.
                VaultModeMenus.selectedMode.setValue((VaultMode) this.target);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // Passes the wallet-connect tab and the repository's current URI to
                // OnboardingTourState.startTourIfNeeded.
                OnboardingTourState.startTourIfNeeded(TabId.WALLET_CONNECT, ((NwcSettingsViewModel) this.target).repository.currentUri());
                return Unit.INSTANCE;
        }
    }
}
