/*
 * Packs about thirty unrelated suspend blocks into one class. The kind byte chosen at construction
 * picks which body invokeSuspend runs, and the three capture fields hold that body's inputs. A
 * caller builds an instance; i then makes a fresh copy through create with the new continuation
 * and runs it, so on every copy the captures must go back into the same slots. The bodies decrypt
 * a password-protected key, ask an external signer through a content provider, probe blob servers
 * over HTTP, write byte arrays to cache files, and push results into the shared flows and UI state
 * of view models and repositories. Several bodies check the current account or a flag before
 * writing, so late results for another account or state are dropped.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.NIP10Thread;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.ui.screens.ComposerDraft;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every body reads its inputs from the three capture fields, and each constructor maps its
 * parameters onto those fields in its own order. A new kind must therefore be wired the same way
 * in the constructor it uses, in create and in invokeSuspend.
 */
public final class BackgroundTaskCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed per instance. Values 0 to 28 have their own branches; every other value, in practice
     * 29, falls to the default branch of each switch.
     */
    public final byte kind;
    /**
     * Not final because create fills it after construction for kinds 0, 5 and 27: with the value
     * passed to create for 0 and 5, and with the ox0 payload for 27. For those kinds the
     * constructor leaves it null.
     */
    public Object firstCapture;
    /**
     * Its meaning depends on kind (a password, a server URL, a MIME type, a state holder and so
     * on), and create always puts it back into this same field.
     */
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Used only for kind 4, the blob presence probe. The server URL goes to secondCapture, the
     * service to firstCapture and the blob name to thirdCapture, matching how case 4 of
     * invokeSuspend reads them.
     */
    public BackgroundTaskCoroutine2(String str, BlossomService blossomService, String str2, Continuation coroutineContinuation2) {
        super(2, coroutineContinuation2);
        this.kind = 4;
        this.secondCapture = str;
        this.firstCapture = blossomService;
        this.thirdCapture = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation2) {
        // Each branch rebuilds an instance of the same kind around the new continuation. It passes
        // the captures in the order its constructor expects, so every value lands back in its
        // original field. A mismatched order would hand a body the wrong object and fail on the
        // casts in invokeSuspend.
        switch (this.kind) {
            case 0:
                // The two-object constructor fills only thirdCapture and secondCapture, so the
                // incoming value is stored into firstCapture afterwards; case 0 never reads it.
                BackgroundTaskCoroutine2 coroutineLambda = new BackgroundTaskCoroutine2((EncryptedKeyValue) this.thirdCapture, (String) this.secondCapture, coroutineContinuation2, (byte) 0);
                coroutineLambda.firstCapture = obj;
                return coroutineLambda;
            case 1:
                return new BackgroundTaskCoroutine2((byte) 1, coroutineContinuation2, (EventBus) this.firstCapture, (String) this.thirdCapture, (String) this.secondCapture);
            case 2:
                return new BackgroundTaskCoroutine2((ArticleEngagementViewModel) this.firstCapture, (FeedNote) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 2);
            case 3:
                return new BackgroundTaskCoroutine2((List) this.firstCapture, (MutableState) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 3);
            case 4:
                return new BackgroundTaskCoroutine2((String) this.secondCapture, (BlossomService) this.firstCapture, (String) this.thirdCapture, coroutineContinuation2);
            case 5:
                // The value given to create is kept in firstCapture because case 5 casts it to CoroutineScope
                // and launches its child jobs in it.
                BackgroundTaskCoroutine2 coroutineLambda2 = new BackgroundTaskCoroutine2((List) this.thirdCapture, (BlossomService) this.secondCapture, coroutineContinuation2, (byte) 5);
                coroutineLambda2.firstCapture = obj;
                return coroutineLambda2;
            case 6:
                return new BackgroundTaskCoroutine2((MediaCopyViewModel) this.firstCapture, (MutableState) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 6);
            // create of kind 7 waits in BackgroundTaskCoroutine2Waiting.createCase7.
            case 8:
                return new BackgroundTaskCoroutine2((byte) 8, coroutineContinuation2, (NoteComposerViewModel) this.firstCapture, (byte[]) this.thirdCapture, (String) this.secondCapture);
            case 9:
                return new BackgroundTaskCoroutine2((byte) 9, coroutineContinuation2, (OkHttpClient) this.firstCapture, (String) this.thirdCapture, (String) this.secondCapture);
            // create of kind 10 waits in BackgroundTaskCoroutine2Waiting.createCase10.
            case 11:
                return new BackgroundTaskCoroutine2((Context) this.firstCapture, (byte[]) this.thirdCapture, (String) this.secondCapture, coroutineContinuation2, (byte) 11);
            case 12:
                return new BackgroundTaskCoroutine2((SyncManager) this.firstCapture, (MutableState) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 12);
            case 13:
                return new BackgroundTaskCoroutine2((byte) 13, coroutineContinuation2, (DirectMessageManager) this.firstCapture, (ArrayList) this.thirdCapture, (String) this.secondCapture);
            // create of kind 14 waits in BackgroundTaskCoroutine2Waiting.createCase14.
            // create of kind 15 waits in BackgroundTaskCoroutine2Waiting.createCase15.
            // create of kind 16 waits in BackgroundTaskCoroutine2Waiting.createCase16.
            case 17:
                return new BackgroundTaskCoroutine2((SnapshotStateList) this.firstCapture, (MutableState) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 17);
            case 18:
                return new BackgroundTaskCoroutine2((MediaSyncViewModel) this.firstCapture, (FeedNote) this.thirdCapture, (String) this.secondCapture, coroutineContinuation2, (byte) 18);
            case 19:
                return new BackgroundTaskCoroutine2((byte) 19, coroutineContinuation2, (FeedRepository) this.firstCapture, (List) this.thirdCapture, (String) this.secondCapture);
            case 20:
                return new BackgroundTaskCoroutine2((FeedController2) this.firstCapture, (MutableState) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 20);
            case 21:
                return new BackgroundTaskCoroutine2((FeedRepository) this.firstCapture, (ArrayList) this.thirdCapture, (kotlin.jvm.internal.Ref.BooleanRef) this.secondCapture, coroutineContinuation2, (byte) 21);
            case 22:
                return new BackgroundTaskCoroutine2((byte) 22, coroutineContinuation2, (FeedRepository) this.firstCapture, (ErrorReason) this.thirdCapture, (String) this.secondCapture);
            case 23:
                return new BackgroundTaskCoroutine2((byte) 23, coroutineContinuation2, (FeedRepository) this.firstCapture, (FeedNote) this.thirdCapture, (String) this.secondCapture);
            case 24:
                return new BackgroundTaskCoroutine2((FeedController2) this.firstCapture, (HashMap) this.thirdCapture, (List) this.secondCapture, coroutineContinuation2, (byte) 24);
            case 25:
                return new BackgroundTaskCoroutine2((SessionRecord) this.firstCapture, (Function0) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 25);
            case 26:
                return new BackgroundTaskCoroutine2((SessionRecord) this.firstCapture, (MutableState) this.thirdCapture, (MutableState) this.secondCapture, coroutineContinuation2, (byte) 26);
            // create of kind 27 waits in BackgroundTaskCoroutine2Waiting.createCase27.
            case 28:
                return new BackgroundTaskCoroutine2((ComposerScope) this.firstCapture, (List) this.thirdCapture, (List) this.secondCapture, coroutineContinuation2, (byte) 28);
            // Kind 29, and any other unmatched value, ends here.
            default:
                return new BackgroundTaskCoroutine2((byte) 29, coroutineContinuation2, (ModelDownloadViewModel) this.firstCapture, (MutableState) this.thirdCapture, (String) this.secondCapture);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 1, 4, 8, 9 and 11 return whatever invokeSuspend produces: a string, a wc7, a
        // File, a Boolean or null. All other kinds run the body for its side effects and return
        // Unit.INSTANCE whatever the body returned.
        switch (this.kind) {
            case 0:
                return ((BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine2 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                backgroundTaskCoroutine2.invokeSuspend(unit);
                return unit;
            case 3:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine22 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                backgroundTaskCoroutine22.invokeSuspend(unit2);
                return unit2;
            case 4:
                return ((BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine23 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                backgroundTaskCoroutine23.invokeSuspend(unit3);
                return unit3;
            case 6:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine24 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                backgroundTaskCoroutine24.invokeSuspend(unit4);
                return unit4;
            case 7:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine25 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                backgroundTaskCoroutine25.invokeSuspend(unit5);
                return unit5;
            case 8:
                return ((BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine26 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit6 = Unit.INSTANCE;
                backgroundTaskCoroutine26.invokeSuspend(unit6);
                return unit6;
            case 11:
                return ((BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine27 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit7 = Unit.INSTANCE;
                backgroundTaskCoroutine27.invokeSuspend(unit7);
                return unit7;
            case 13:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine28 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit8 = Unit.INSTANCE;
                backgroundTaskCoroutine28.invokeSuspend(unit8);
                return unit8;
            case 14:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine29 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                backgroundTaskCoroutine29.invokeSuspend(unit9);
                return unit9;
            case 15:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine210 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                backgroundTaskCoroutine210.invokeSuspend(unit10);
                return unit10;
            case 16:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine211 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit11 = Unit.INSTANCE;
                backgroundTaskCoroutine211.invokeSuspend(unit11);
                return unit11;
            case 17:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine212 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit12 = Unit.INSTANCE;
                backgroundTaskCoroutine212.invokeSuspend(unit12);
                return unit12;
            case 18:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine213 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit13 = Unit.INSTANCE;
                backgroundTaskCoroutine213.invokeSuspend(unit13);
                return unit13;
            case 19:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine214 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit14 = Unit.INSTANCE;
                backgroundTaskCoroutine214.invokeSuspend(unit14);
                return unit14;
            case 20:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine215 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit15 = Unit.INSTANCE;
                backgroundTaskCoroutine215.invokeSuspend(unit15);
                return unit15;
            case 21:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine216 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit16 = Unit.INSTANCE;
                backgroundTaskCoroutine216.invokeSuspend(unit16);
                return unit16;
            case 22:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine217 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit17 = Unit.INSTANCE;
                backgroundTaskCoroutine217.invokeSuspend(unit17);
                return unit17;
            case 23:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine218 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit18 = Unit.INSTANCE;
                backgroundTaskCoroutine218.invokeSuspend(unit18);
                return unit18;
            case 24:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine219 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit19 = Unit.INSTANCE;
                backgroundTaskCoroutine219.invokeSuspend(unit19);
                return unit19;
            case 25:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine220 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit20 = Unit.INSTANCE;
                backgroundTaskCoroutine220.invokeSuspend(unit20);
                return unit20;
            case 26:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine221 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit21 = Unit.INSTANCE;
                backgroundTaskCoroutine221.invokeSuspend(unit21);
                return unit21;
            // invoke of kind 27 waits in BackgroundTaskCoroutine2Waiting.invokeCase27.
            case 28:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine223 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit23 = Unit.INSTANCE;
                backgroundTaskCoroutine223.invokeSuspend(unit23);
                return unit23;
            default:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine224 = (BackgroundTaskCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit24 = Unit.INSTANCE;
                backgroundTaskCoroutine224.invokeSuspend(unit24);
                return unit24;
        }
    }

    /**
     * Dispatches on kind. Each branch reads only its own captures and returns either its result or
     * Unit.INSTANCE.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Each body passes its resume argument to p83.M before doing its work. A throwable
        // escaping any body reaches the outer catch at the end.
        try {
            switch (this.kind) {
            // Returns the decrypted key string or null. An empty password throws PASSWORD_REQUIRED
            // and a null from decryptNIP49 throws DecryptFailedException, but the catch below
            // wraps both, and any other throwable, in Result.Failure. Every failure therefore ends as the
            // same null result; for example, the password "" gives null without calling the
            // decryptor.
            case 0: {
                Object encodeNcryptsec;
                ResultKt.throwOnFailure(obj);
                EncryptedKeyValue encryptedKey = (EncryptedKeyValue) this.thirdCapture;
                String str = (String) this.secondCapture;
                try {
                    String str2 = encryptedKey.key;
                    if (str.length() == 0) {
                        throw InvalidPasswordError.PASSWORD_REQUIRED;
                    }
                    encodeNcryptsec = HavenBridge.INSTANCE.decryptNIP49(str2, str);
                    if (encodeNcryptsec == null) {
                        Log.d("NIP49Service", "Go FFI decrypt failed, ncryptsec may be invalid");
                        throw DecryptFailedException.INSTANCE;
                    }
                } catch (Throwable th) {
                    encodeNcryptsec = new Result.Failure(th);
                }
                if (encodeNcryptsec instanceof Result.Failure) {
                    return null;
                }
                return encodeNcryptsec;
            }
            // Asks the app whose package is eventBus.packageName to sign the event string held in
            // secondCapture, through that app's content provider. Returns the signed event text,
            // or null on any refusal or failure.
            case 1: {
                ResultKt.throwOnFailure(obj);
                EventBus eventBus = (EventBus) this.firstCapture;
                String str3 = (String) this.secondCapture;
                String str4 = (String) this.thirdCapture;
                try {
                    // The authority is the package name with ".SIGN_EVENT" appended, so a
                    // different package gives a different provider.
                    Uri uri = Uri.parse("content://" + eventBus.packageName + ".SIGN_EVENT");
                    // a missing key falls back to the default one, which is then converted to npub form as well
                    if (str4 == null && (str4 = eventBus.getDefaultNpub()) == null) {
                        str4 = "";
                    } else if (!StringsKt.startsWith(str4, "npub1", false)) {
                        String encodeNpub = HavenBridge.INSTANCE.encodeNpub(str4);
                        if (encodeNpub != null) {
                            str4 = encodeNpub;
                        }
                    }
                    // The event, an empty string and the key travel in the projection argument,
                    // with no selection or sort order.
                    Cursor query = eventBus.context.getContentResolver().query(uri, new String[]{str3, "", str4}, null, null, null);
                    // A provider that answers with no cursor gives null.
                    if (query == null) {
                        return null;
                    }
                    String string;
                    try {
                        // Only the first row is read. When the rejected column exists and lr4.S
                        // matches it against "true", the result is null. Otherwise the event
                        // column's text is returned, or null when that column is missing.
                        if (query.moveToFirst()) {
                            int columnIndex = query.getColumnIndex("rejected");
                            if (columnIndex < 0 || !Intrinsics.areEqual(query.getString(columnIndex), "true")) {
                                int columnIndex2 = query.getColumnIndex("event");
                                if (columnIndex2 >= 0) {
                                    string = query.getString(columnIndex2);
                                } else {
                                    string = null;
                                }
                            } else {
                                string = null;
                            }
                        } else {
                            string = null;
                        }
                    } catch (Throwable th) {
                        // On a read error the cursor and the throwable go to ny8.h before
                        // rethrowing, so the close below runs only on the normal path.
                        CloseableKt.closeFinally(query, th);
                        throw th;
                    }
                    query.close();
                    return string;
                } catch (Exception e) {
                    Log.d("AmberSignerService", "ContentProvider SIGN_EVENT not available: " + e.getMessage());
                    return null;
                }
            }
            // Runs only when the count held in secondCapture is above zero. It selects the root
            // note's author and derives the coordinate from the note's kind, pubkey and tags. It
            // then launches JaldaFenCoroutine in the scope ry8.B gives for the view model.
            case 2: {
                ResultKt.throwOnFailure(obj);
                if (((Number) ((MutableState) this.secondCapture).getValue()).intValue() > 0) {
                    ArticleEngagementViewModel articleEngagementViewModel = (ArticleEngagementViewModel) this.firstCapture;
                    FeedNote rootNote = (FeedNote) this.thirdCapture;
                    articleEngagementViewModel.selectedAuthor.setValue(rootNote.getPubkey());
                    String coordinate = NIP10Thread.INSTANCE.coordinate(rootNote.getKind(), rootNote.getPubkey(), rootNote.getTags());
                    // A fresh map for each launch, so two launches never share it; this body only
                    // hands it over.
                    ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(articleEngagementViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new JaldaFenCoroutine(rootNote, articleEngagementViewModel, coordinate, concurrentHashMap, null, (byte) 1));
                }
                return Unit.INSTANCE;
            }
            case 3:
                // The list in firstCapture is stored into thirdCapture's state first, and only
                // then is the flag in secondCapture set to false.
                ResultKt.throwOnFailure(obj);
                ((MutableState) this.thirdCapture).setValue((List) this.firstCapture);
                ((MutableState) this.secondCapture).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Probes whether one blob exists on one server and returns a wc7 of the server URL and
            // a PresenceState. Any exception while building, sending or classifying the request
            // yields UNREACHABLE instead of propagating.
            case 4: {
                ResultKt.throwOnFailure(obj);
                String str6 = (String) this.secondCapture;
                BlossomService blossomService = (BlossomService) this.firstCapture;
                String str7 = (String) this.thirdCapture;
                PresenceState classifyResponse;
                try {
                    Request.Builder httpRequest = new Request.Builder();
                    // The URL is the server string after uc9.p1 with '/', then a slash, then the
                    // blob name from thirdCapture.
                    httpRequest.url(StringsKt.trimEnd(str6, '/') + "/" + str7);
                    httpRequest.get();
                    // a one-byte range request only probes whether the blob is there
                    httpRequest.header("Range", "bytes=0-0");
                    Request request = httpRequest.build();
                    // Servers that BlossomAuthSigner.isLocalUrl accepts use retryClient. All
                    // others use whatever client clientState holds at this moment.
                    OkHttpClient clientFor = BlossomAuthSigner.isLocalUrl(blossomService, str6) ? blossomService.retryClient.getValue() : (OkHttpClient) blossomService.clientState.getValue();
                    Response response = clientFor.newCall(request).execute();
                    try {
                        // Classification gets the status code, the Content-Type and Content-Length
                        // headers, the blob name and response.request().url().toString(). If it throws, the response
                        // and error go to ny8.h; otherwise the response is closed just after.
                        classifyResponse = AppUtils2.classifyResponse(response.code(), response.header("Content-Type"), response.header("Content-Length"), str7, response.request().url().toString());
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                } catch (Exception e) {
                    classifyResponse = PresenceState.UNREACHABLE;
                }
                return new Pair(str6, classifyResponse);
            }
            // Fans out one BackgroundTaskContinuation of kind 9 per server name in thirdCapture,
            // each launched in the scope create stored in firstCapture. Returns without waiting
            // for them; an empty list launches nothing.
            case 5: {
                CoroutineScope coroutineScope3 = (CoroutineScope) this.firstCapture;
                ResultKt.throwOnFailure(obj);
                List list = (List) this.thirdCapture;
                BlossomService blossomService2 = (BlossomService) this.secondCapture;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskContinuation(blossomService2, (String) it.next(), null, (byte) 9));
                }
                return Unit.INSTANCE;
            }
            // Compares the current page's items with the list already shown. Only when areEqual says
            // they differ does it copy in the new items and call startIfNeeded, so repeated runs
            // with unchanged items do nothing.
            case 6: {
                ResultKt.throwOnFailure(obj);
                MutableState pageState = (MutableState) this.thirdCapture;
                List items = ((ItemPage) pageState.getValue()).items;
                MutableState shownItems = (MutableState) this.secondCapture;
                if (!Intrinsics.areEqual(items, (List) shownItems.getValue())) {
                    shownItems.setValue(((ItemPage) pageState.getValue()).items);
                    ((MediaCopyViewModel) this.firstCapture).startIfNeeded();
                }
                return Unit.INSTANCE;
            }
            // invokeSuspend of kind 7 waits in BackgroundTaskCoroutine2Waiting.invokeSuspendCase7.
            // Writes the bytes in thirdCapture to a new cache file and returns that file.
            // secondCapture holds a MIME type: exactly "image/webp" gives a .webp name, and any
            // other value, such as "image/gif" or "image/png", gives .gif. The random UUID keeps
            // names distinct between calls.
            case 8: {
                ResultKt.throwOnFailure(obj);
                File cacheDir = ((NoteComposerViewModel) this.firstCapture).context.getCacheDir();
                String extension = (String) this.secondCapture;
                UUID randomUUID = UUID.randomUUID();
                File file = new File(cacheDir, "gif-" + randomUUID + "." + (extension.equals("image/webp") ? "webp" : "gif"));
                FilesKt.writeBytes(file, (byte[]) this.thirdCapture);
                return file;
            }
            // Returns true unless the server answers 404 for the blob URL, which is built as in
            // kind 4. A 200 or a 500 gives true; only 404 gives false.
            case 9: {
                ResultKt.throwOnFailure(obj);
                OkHttpClient httpClient = (OkHttpClient) this.firstCapture;
                String blobUrl = StringsKt.trimEnd((String) this.secondCapture, '/') + "/" + ((String) this.thirdCapture);
                boolean notFound = false;
                try {
                    Request.Builder httpRequest2 = new Request.Builder();
                    httpRequest2.url(blobUrl);
                    httpRequest2.head();
                    Request request2 = httpRequest2.build();
                    Response response2 = httpClient.newCall(request2).execute();
                    boolean z;
                    try {
                        // Only the status code is read. If reading it throws, the response goes to
                        // ny8.h before the error is rethrown to the enclosing catch.
                        z = response2.code() == 404;
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response2, th);
                        throw th;
                    }
                    response2.close();
                    notFound = z;
                } catch (Exception ignored) {
                    // when the server can't be asked, the blob counts as present
                }
                return !notFound;
            }
            // invokeSuspend of kind 10 waits in BackgroundTaskCoroutine2Waiting.invokeSuspendCase10.
            // Writes the bytes in thirdCapture to a new dm_open_ temp file in the cache directory.
            // Returns a wc7 of that file and the string in secondCapture. A failure from
            // createTempFile or the write propagates through the outer catch.
            case 11: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) this.firstCapture;
                File createTempFile = File.createTempFile("dm_open_", ".tmp", context.getCacheDir());
                byte[] bArr = (byte[]) this.thirdCapture;
                FilesKt.writeBytes(createTempFile, bArr);
                String str9 = (String) this.secondCapture;
                return new Pair(createTempFile, str9);
            }
            // Turns syncing off only when the flag in thirdCapture is true and the list in
            // secondCapture is empty. Otherwise SyncManager is left alone.
            case 12:
                ResultKt.throwOnFailure(obj);
                if (((Boolean) ((MutableState) this.thirdCapture).getValue()).booleanValue() && ((List) ((MutableState) this.secondCapture).getValue()).isEmpty()) {
                    ((SyncManager) this.firstCapture).setSyncing(false);
                }
                return Unit.INSTANCE;
            // Publishes the list only when lastSignerId still equals the signer id captured in
            // secondCapture. Results gathered for a signer that has since changed are dropped.
            case 13:
                ResultKt.throwOnFailure(obj);
                if (Intrinsics.areEqual(((DirectMessageManager) this.firstCapture).lastSignerId, (String) this.secondCapture)) {
                    MutableStateFlow mutableStateFlow4 = ((DirectMessageManager) this.firstCapture).isLoading;
                    ArrayList arrayList2 = (ArrayList) this.thirdCapture;
                    mutableStateFlow4.setValue(arrayList2);
                }
                return Unit.INSTANCE;
            // invokeSuspend of kind 14 waits in BackgroundTaskCoroutine2Waiting.invokeSuspendCase14.
            // invokeSuspend of kind 15 waits in BackgroundTaskCoroutine2Waiting.invokeSuspendCase15.
            // invokeSuspend of kind 16 waits in BackgroundTaskCoroutine2Waiting.invokeSuspendCase16.
            // Builds the set of current draft ids and applies ChangeRequestLambda of kind 4 with
            // that set to selectedIds (retainAll). Then, if the flag in
            // secondCapture is true and the draft list is empty, the flag is set to false and the
            // selection is cleared.
            case 17: {
                MutableState mutableState2 = (MutableState) this.secondCapture;
                SnapshotStateList selectedIds = (SnapshotStateList) this.firstCapture;
                ResultKt.throwOnFailure(obj);
                MutableState draftsState = (MutableState) this.thirdCapture;
                Iterable iterable2 = (List) draftsState.getValue();
                int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable2, 10);
                ArrayList arrayList4 = new ArrayList(sizeOrDefault);
                for (Draft draft : (Iterable<Draft>) iterable2) {
                    arrayList4.add(draft.getId());
                }
                Set set = CollectionsKt.toSet(arrayList4);
                ChangeRequestLambda changeRequestLambda = new ChangeRequestLambda(set, (byte) 4);
                CollectionsKt.retainAll(selectedIds, changeRequestLambda);
                if (((Boolean) mutableState2.getValue()).booleanValue() && ((List) draftsState.getValue()).isEmpty()) {
                    mutableState2.setValue(Boolean.FALSE);
                    selectedIds.clear();
                }
                return Unit.INSTANCE;
            }
            // Adds or replaces the note under the key in secondCapture, then calls fetchIfMissing
            // with the note's pubkey.
            case 18: {
                ResultKt.throwOnFailure(obj);
                MediaSyncViewModel mediaSyncViewModel = (MediaSyncViewModel) this.firstCapture;
                MutableStateFlow mutableStateFlow9 = mediaSyncViewModel.feedFlow;
                String str10 = (String) this.secondCapture;
                FeedNote feedNote2 = (FeedNote) this.thirdCapture;
                Object value;
                Map updated;
                // Compare-and-set loop. A new map is built from the value just read and written
                // with p only if the flow still holds that value; otherwise it reads again, so an
                // entry added by another writer in between is kept. An empty map becomes an
                // immutable singleton and a non-empty one is copied into a LinkedHashMap, so the
                // stored map is never changed in place.
                do {
                    value = mutableStateFlow9.getValue();
                    Map map = (Map) value;
                    if (map.isEmpty()) {
                        updated = Collections.singletonMap(str10, feedNote2);
                    } else {
                        Map copy = new LinkedHashMap(map);
                        copy.put(str10, feedNote2);
                        updated = copy;
                    }
                } while (!mutableStateFlow9.compareAndSet(value, updated));
                mediaSyncViewModel.fetchIfMissing(feedNote2.getPubkey());
                return Unit.INSTANCE;
            }
            // Runs only while the account captured in secondCapture is still current. Each pair
            // gives a key and a CachedFeed, which is copied in with its last constructor
            // argument true only when it has items and the key is absent, so existing entries
            // always win. Example: a with 2 items already cached and b with 0 items adds nothing.
            case 19: {
                Unit unit24 = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                FeedRepository feedRepository = (FeedRepository) this.firstCapture;
                String currentPubkey = feedRepository.accountKeys.currentPubkey();
                String str12 = (String) this.secondCapture;
                if (currentPubkey.equals(str12)) {
                    for (Pair pair2 : (List<Pair>) this.thirdCapture) {
                        String str13 = (String) pair2.getFirst();
                        CachedFeed authorCacheEntry = (CachedFeed) pair2.getSecond();
                        HashMap hashMap = feedRepository.selectionState.cacheEntries;
                        List list3 = authorCacheEntry.notes;
                        if (!list3.isEmpty() && !hashMap.containsKey(str13)) {
                            hashMap.put(str13, new CachedFeed(list3, authorCacheEntry.notesById, authorCacheEntry.collapsed, authorCacheEntry.savedAt, authorCacheEntry.cursor, authorCacheEntry.failed, true));
                        }
                    }
                    // searchQuery is set only inside the account check, after the entries are
                    // merged.
                    feedRepository.searchQuery = str12;
                }
                return unit24;
            }
            // When the flag in thirdCapture is true, sets the shared queueReady flow to false. It
            // then switches the view model to MUSIC unless secondCapture already holds that mode.
            case 20: {
                Unit unit25 = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                if (((Boolean) ((MutableState) this.thirdCapture).getValue()).booleanValue()) {
                    MutableStateFlow mutableStateFlow11 = WavlakeFeedRepository.queueReady;
                    Boolean bool3 = Boolean.FALSE;
                    mutableStateFlow11.setValue(bool3);
                    FeedMode currentMode = (FeedMode) ((MutableState) this.secondCapture).getValue();
                    FeedMode mode = FeedMode.MUSIC;
                    if (currentMode != mode) {
                        ((FeedController2) this.firstCapture).selectMode(mode);
                    }
                }
                return unit25;
            }
            // Publishes a discovery result in order: the notes, refreshing false, then the fetch
            // time in epoch milliseconds. shortCacheTtl becomes the opposite of the n flag on the
            // p78 capture.
            case 21: {
                ResultKt.throwOnFailure(obj);
                FeedRepository feedRepository2 = (FeedRepository) this.firstCapture;
                MutableStateFlow mutableStateFlow12 = feedRepository2.feedNotes;
                ArrayList arrayList5 = (ArrayList) this.thirdCapture;
                mutableStateFlow12.setValue(arrayList5);
                MutableStateFlow mutableStateFlow13 = feedRepository2.discoveryRefreshing;
                Boolean bool4 = Boolean.FALSE;
                mutableStateFlow13.setValue(bool4);
                feedRepository2.lastFetchAt = System.currentTimeMillis();
                feedRepository2.shortCacheTtl = !((kotlin.jvm.internal.Ref.BooleanRef) this.secondCapture).element;
                return Unit.INSTANCE;
            }
            // Writes the captured ErrorReason to pendingRelay only when the captured account key
            // still matches the current pubkey.
            case 22: {
                ResultKt.throwOnFailure(obj);
                FeedRepository feedRepository3 = (FeedRepository) this.firstCapture;
                if (feedRepository3.accountKeys.currentPubkey().equals((String) this.secondCapture)) {
                    MutableStateFlow mutableStateFlow14 = feedRepository3.pendingRelay;
                    ErrorReason errorReason = (ErrorReason) this.thirdCapture;
                    mutableStateFlow14.setValue(errorReason);
                }
                return Unit.INSTANCE;
            }
            // Stores the quoted note under its address unless a note already there has a createdAt
            // that is not older; equal timestamps keep the existing note. Example: stored 100 and
            // new 120 replaces it, while new 100 or 90 does not.
            case 23: {
                FeedNote feedNote3 = (FeedNote) this.thirdCapture;
                ResultKt.throwOnFailure(obj);
                FeedRepository feedRepository4 = (FeedRepository) this.firstCapture;
                Map quotedNotes = (Map) feedRepository4.quotedNotesByAddress.getValue();
                String address = (String) this.secondCapture;
                FeedNote feedNote4 = (FeedNote) quotedNotes.get(address);
                if (feedNote4 == null || feedNote4.getCreatedAt().compareTo(feedNote3.getCreatedAt()) < 0) {
                    MutableStateFlow mutableStateFlow15 = feedRepository4.quotedNotesByAddress;
                    Map map2 = (Map) mutableStateFlow15.getValue();
                    Map singletonMap2;
                    if (map2.isEmpty()) {
                        singletonMap2 = Collections.singletonMap(address, feedNote3);
                    } else {
                        Map copy2 = new LinkedHashMap(map2);
                        copy2.put(address, feedNote3);
                        singletonMap2 = copy2;
                    }
                    // Unlike kind 18, this read-copy-write writes once with r and does not retry.
                    // The map is read again after the check above.
                    mutableStateFlow15.setValue(singletonMap2);
                }
                return Unit.INSTANCE;
            }
            // Applies pending state changes. All entries of the captured map are added first, then
            // every key in the list is removed, so a key present in both ends up absent. Example:
            // map {x, y} and list [y] leaves only x.
            case 24: {
                ResultKt.throwOnFailure(obj);
                androidx.compose.runtime.snapshots.SnapshotStateMap snapshotStateMap = ((FeedController2) this.firstCapture).pendingStates;
                snapshotStateMap.putAll((HashMap) this.thirdCapture);
                Iterator it6 = ((List) this.secondCapture).iterator();
                while (it6.hasNext()) {
                    snapshotStateMap.remove((String) it6.next());
                }
                return Unit.INSTANCE;
            }
            // Fires the callback only when there is no SessionRecord and the list in secondCapture
            // is non-empty.
            case 25:
                ResultKt.throwOnFailure(obj);
                if (((SessionRecord) this.firstCapture) == null && !((List) ((MutableState) this.secondCapture).getValue()).isEmpty()) {
                    ((Function0) this.thirdCapture).invoke();
                }
                return Unit.INSTANCE;
            // Applies a session's value once. When a SessionRecord exists and the flag in
            // thirdCapture is still false, its value goes into secondCapture's state and the flag
            // becomes true, so later runs leave that state as it is.
            case 26: {
                MutableState mutableState3 = (MutableState) this.thirdCapture;
                ResultKt.throwOnFailure(obj);
                SessionRecord sessionRecord = (SessionRecord) this.firstCapture;
                if (sessionRecord != null && !((Boolean) mutableState3.getValue()).booleanValue()) {
                    ((MutableState) this.secondCapture).setValue(sessionRecord.value);
                    mutableState3.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            // invokeSuspend of kind 27 waits in BackgroundTaskCoroutine2Waiting.invokeSuspendCase27.
            // Combines the two captured lists (plus) and queues profiles for the result with
            // false. The call is skipped entirely when the result is empty.
            case 28: {
                ResultKt.throwOnFailure(obj);
                ComposerScope composerScope = (ComposerScope) this.firstCapture;
                List union = CollectionsKt.plus((Collection) this.thirdCapture, (Iterable) this.secondCapture);
                if (!union.isEmpty()) {
                    NostrService nostrService2 = composerScope.nostrService;
                    nostrService2.queueProfiles(union, false);
                }
                return Unit.INSTANCE;
            }
            default:
                // Kind 29 passes the new URL to onUrlChanged and only then sets the flag in
                // thirdCapture to false.
                ResultKt.throwOnFailure(obj);
                ((ModelDownloadViewModel) this.firstCapture).onUrlChanged((String) this.secondCapture);
                ((MutableState) this.thirdCapture).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw around the call satisfies the compiler,
            // while the original throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two-capture constructor: the first argument goes to thirdCapture and the second to
     * secondCapture, leaving firstCapture null until create assigns it. Used by kinds 0, 5 and 27.
     */
    public BackgroundTaskCoroutine2(Object first, Object second, Continuation coroutineContinuation2, byte kind) {
        super(2, coroutineContinuation2);
        this.kind = kind;
        this.thirdCapture = first;
        this.secondCapture = second;
    }

    /**
     * Three-capture constructor: first to firstCapture, second to thirdCapture, third to
     * secondCapture, so the last two swap places. Used by kinds 2, 3, 6, 7, 10 to 12, 14 to 18,
     * 20, 21, 24 to 26 and 28.
     */
    public BackgroundTaskCoroutine2(Object first, Object second, Object third, Continuation coroutineContinuation2, byte kind) {
        super(2, coroutineContinuation2);
        this.kind = kind;
        this.firstCapture = first;
        this.thirdCapture = second;
        this.secondCapture = third;
    }

    /**
     * The same three slots with the kind first and the string last: first to firstCapture, second
     * to thirdCapture and the string to secondCapture. Used by kinds 1, 8, 9, 13, 19, 22, 23 and
     * 29.
     */
    public BackgroundTaskCoroutine2(byte kind, Continuation coroutineContinuation2, Object first, Object second, String str) {
        super(2, coroutineContinuation2);
        this.kind = kind;
        this.firstCapture = first;
        this.secondCapture = str;
        this.thirdCapture = second;
    }

    // lets checked exceptions pass through invokeSuspend unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and the throwable
        // leaves as it is. The RuntimeException return type exists only so callers can write throw
        // before the call.
        throw (T) thrown;
    }
}
