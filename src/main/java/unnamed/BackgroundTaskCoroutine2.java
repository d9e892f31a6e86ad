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

/**
 * Every body reads its inputs from the three capture fields, and each constructor maps its
 * parameters onto those fields in its own order. A new kind must therefore be wired the same way
 * in the constructor it uses, in create and in invokeSuspend.
 */
public final class BackgroundTaskCoroutine2 extends sf9 implements cw3 {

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
    public BackgroundTaskCoroutine2(String str, BlossomService blossomService, String str2, hi1 coroutineContinuation2) {
        super(2, coroutineContinuation2);
        this.kind = 4;
        this.secondCapture = str;
        this.firstCapture = blossomService;
        this.thirdCapture = str2;
    }

    @Override
    public final hi1 create(Object obj, hi1 coroutineContinuation2) {
        // Each branch rebuilds an instance of the same kind around the new continuation. It passes
        // the captures in the order its constructor expects, so every value lands back in its
        // original field. A mismatched order would hand a body the wrong object and fail on the
        // casts in invokeSuspend.
        switch (this.kind) {
            case 0:
                // The two-object constructor fills only thirdCapture and secondCapture, so the
                // incoming value is stored into firstCapture afterwards; case 0 never reads it.
                BackgroundTaskCoroutine2 coroutineLambda = new BackgroundTaskCoroutine2((EncryptedKey) this.thirdCapture, (String) this.secondCapture, coroutineContinuation2, (byte) 0);
                coroutineLambda.firstCapture = obj;
                return coroutineLambda;
            case 1:
                return new BackgroundTaskCoroutine2((byte) 1, coroutineContinuation2, (EventBus) this.firstCapture, (String) this.thirdCapture, (String) this.secondCapture);
            case 2:
                return new BackgroundTaskCoroutine2((ArticleEngagementViewModel) this.firstCapture, (FeedNote) this.thirdCapture, (an6) this.secondCapture, coroutineContinuation2, (byte) 2);
            case 3:
                return new BackgroundTaskCoroutine2((List) this.firstCapture, (an6) this.thirdCapture, (an6) this.secondCapture, coroutineContinuation2, (byte) 3);
            case 4:
                return new BackgroundTaskCoroutine2((String) this.secondCapture, (BlossomService) this.firstCapture, (String) this.thirdCapture, coroutineContinuation2);
            case 5:
                // The value given to create is kept in firstCapture because case 5 casts it to xk1
                // and launches its child jobs in it.
                BackgroundTaskCoroutine2 coroutineLambda2 = new BackgroundTaskCoroutine2((List) this.thirdCapture, (BlossomService) this.secondCapture, coroutineContinuation2, (byte) 5);
                coroutineLambda2.firstCapture = obj;
                return coroutineLambda2;
            case 6:
                return new BackgroundTaskCoroutine2((MediaCopyViewModel) this.firstCapture, (an6) this.thirdCapture, (an6) this.secondCapture, coroutineContinuation2, (byte) 6);
            case 7:
                return new BackgroundTaskCoroutine2((EmojiSetRepository) this.firstCapture, (NostrService) this.thirdCapture, (FeedNote) this.secondCapture, coroutineContinuation2, (byte) 7);
            case 8:
                return new BackgroundTaskCoroutine2((byte) 8, coroutineContinuation2, (NoteComposerViewModel) this.firstCapture, (byte[]) this.thirdCapture, (String) this.secondCapture);
            case 9:
                return new BackgroundTaskCoroutine2((byte) 9, coroutineContinuation2, (r47) this.firstCapture, (String) this.thirdCapture, (String) this.secondCapture);
            case 10:
                return new BackgroundTaskCoroutine2((ComposerCallbacks) this.firstCapture, (ComposerDraft) this.thirdCapture, (File) this.secondCapture, coroutineContinuation2, (byte) 10);
            case 11:
                return new BackgroundTaskCoroutine2((Context) this.firstCapture, (byte[]) this.thirdCapture, (String) this.secondCapture, coroutineContinuation2, (byte) 11);
            case 12:
                return new BackgroundTaskCoroutine2((SyncManager) this.firstCapture, (an6) this.thirdCapture, (an6) this.secondCapture, coroutineContinuation2, (byte) 12);
            case 13:
                return new BackgroundTaskCoroutine2((byte) 13, coroutineContinuation2, (DirectMessageManager) this.firstCapture, (ArrayList) this.thirdCapture, (String) this.secondCapture);
            case 14:
                return new BackgroundTaskCoroutine2((an6) this.firstCapture, (VaultViewModel) this.thirdCapture, (NoteFilterController) this.secondCapture, coroutineContinuation2, (byte) 14);
            case 15:
                return new BackgroundTaskCoroutine2((VaultViewModel) this.firstCapture, (ArrayList) this.thirdCapture, (HashMap) this.secondCapture, coroutineContinuation2, (byte) 15);
            case 16:
                return new BackgroundTaskCoroutine2((an6) this.firstCapture, (cc2) this.thirdCapture, (m69) this.secondCapture, coroutineContinuation2, (byte) 16);
            case 17:
                return new BackgroundTaskCoroutine2((m69) this.firstCapture, (an6) this.thirdCapture, (an6) this.secondCapture, coroutineContinuation2, (byte) 17);
            case 18:
                return new BackgroundTaskCoroutine2((MediaSyncViewModel) this.firstCapture, (FeedNote) this.thirdCapture, (String) this.secondCapture, coroutineContinuation2, (byte) 18);
            case 19:
                return new BackgroundTaskCoroutine2((byte) 19, coroutineContinuation2, (FeedRepository) this.firstCapture, (List) this.thirdCapture, (String) this.secondCapture);
            case 20:
                return new BackgroundTaskCoroutine2((FeedController2) this.firstCapture, (an6) this.thirdCapture, (an6) this.secondCapture, coroutineContinuation2, (byte) 20);
            case 21:
                return new BackgroundTaskCoroutine2((FeedRepository) this.firstCapture, (ArrayList) this.thirdCapture, (p78) this.secondCapture, coroutineContinuation2, (byte) 21);
            case 22:
                return new BackgroundTaskCoroutine2((byte) 22, coroutineContinuation2, (FeedRepository) this.firstCapture, (ErrorReason) this.thirdCapture, (String) this.secondCapture);
            case 23:
                return new BackgroundTaskCoroutine2((byte) 23, coroutineContinuation2, (FeedRepository) this.firstCapture, (FeedNote) this.thirdCapture, (String) this.secondCapture);
            case 24:
                return new BackgroundTaskCoroutine2((FeedController2) this.firstCapture, (HashMap) this.thirdCapture, (List) this.secondCapture, coroutineContinuation2, (byte) 24);
            case 25:
                return new BackgroundTaskCoroutine2((SessionRecord) this.firstCapture, (mv3) this.thirdCapture, (an6) this.secondCapture, coroutineContinuation2, (byte) 25);
            case 26:
                return new BackgroundTaskCoroutine2((SessionRecord) this.firstCapture, (an6) this.thirdCapture, (an6) this.secondCapture, coroutineContinuation2, (byte) 26);
            case 27:
                // Only the payload a of the ox0 argument is kept; case 27 then tests that payload
                // against nx0 and mx0.
                BackgroundTaskCoroutine2 coroutineLambda3 = new BackgroundTaskCoroutine2((u78) this.thirdCapture, (zw0) this.secondCapture, coroutineContinuation2, (byte) 27);
                coroutineLambda3.firstCapture = ((ox0) obj).a;
                return coroutineLambda3;
            case 28:
                return new BackgroundTaskCoroutine2((ComposerScope) this.firstCapture, (List) this.thirdCapture, (List) this.secondCapture, coroutineContinuation2, (byte) 28);
            // Kind 29, and any other unmatched value, ends here.
            default:
                return new BackgroundTaskCoroutine2((byte) 29, coroutineContinuation2, (ModelDownloadViewModel) this.firstCapture, (an6) this.thirdCapture, (String) this.secondCapture);
        }
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Kinds 0, 1, 4, 8, 9 and 11 return whatever invokeSuspend produces: a string, a wc7, a
        // File, a Boolean or null. All other kinds run the body for its side effects and return
        // j8a.a whatever the body returned.
        switch (this.kind) {
            case 0:
                return ((BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2)).invokeSuspend(j8a.a);
            case 1:
                return ((BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2)).invokeSuspend(j8a.a);
            case 2:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine2 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit = j8a.a;
                backgroundTaskCoroutine2.invokeSuspend(unit);
                return unit;
            case 3:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine22 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit2 = j8a.a;
                backgroundTaskCoroutine22.invokeSuspend(unit2);
                return unit2;
            case 4:
                return ((BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2)).invokeSuspend(j8a.a);
            case 5:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine23 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit3 = j8a.a;
                backgroundTaskCoroutine23.invokeSuspend(unit3);
                return unit3;
            case 6:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine24 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit4 = j8a.a;
                backgroundTaskCoroutine24.invokeSuspend(unit4);
                return unit4;
            case 7:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine25 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit5 = j8a.a;
                backgroundTaskCoroutine25.invokeSuspend(unit5);
                return unit5;
            case 8:
                return ((BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2)).invokeSuspend(j8a.a);
            case 9:
                return ((BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2)).invokeSuspend(j8a.a);
            case 10:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine26 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit6 = j8a.a;
                backgroundTaskCoroutine26.invokeSuspend(unit6);
                return unit6;
            case 11:
                return ((BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2)).invokeSuspend(j8a.a);
            case 12:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine27 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit7 = j8a.a;
                backgroundTaskCoroutine27.invokeSuspend(unit7);
                return unit7;
            case 13:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine28 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit8 = j8a.a;
                backgroundTaskCoroutine28.invokeSuspend(unit8);
                return unit8;
            case 14:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine29 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit9 = j8a.a;
                backgroundTaskCoroutine29.invokeSuspend(unit9);
                return unit9;
            case 15:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine210 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit10 = j8a.a;
                backgroundTaskCoroutine210.invokeSuspend(unit10);
                return unit10;
            case 16:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine211 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit11 = j8a.a;
                backgroundTaskCoroutine211.invokeSuspend(unit11);
                return unit11;
            case 17:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine212 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit12 = j8a.a;
                backgroundTaskCoroutine212.invokeSuspend(unit12);
                return unit12;
            case 18:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine213 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit13 = j8a.a;
                backgroundTaskCoroutine213.invokeSuspend(unit13);
                return unit13;
            case 19:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine214 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit14 = j8a.a;
                backgroundTaskCoroutine214.invokeSuspend(unit14);
                return unit14;
            case 20:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine215 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit15 = j8a.a;
                backgroundTaskCoroutine215.invokeSuspend(unit15);
                return unit15;
            case 21:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine216 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit16 = j8a.a;
                backgroundTaskCoroutine216.invokeSuspend(unit16);
                return unit16;
            case 22:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine217 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit17 = j8a.a;
                backgroundTaskCoroutine217.invokeSuspend(unit17);
                return unit17;
            case 23:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine218 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit18 = j8a.a;
                backgroundTaskCoroutine218.invokeSuspend(unit18);
                return unit18;
            case 24:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine219 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit19 = j8a.a;
                backgroundTaskCoroutine219.invokeSuspend(unit19);
                return unit19;
            case 25:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine220 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit20 = j8a.a;
                backgroundTaskCoroutine220.invokeSuspend(unit20);
                return unit20;
            case 26:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine221 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit21 = j8a.a;
                backgroundTaskCoroutine221.invokeSuspend(unit21);
                return unit21;
            case 27:
                // This branch skips create and builds the copy directly with obj2 as continuation.
                // It unwraps the ox0 payload the same way create does for this kind.
                Object channelValue = ((ox0) obj).a;
                BackgroundTaskCoroutine2 backgroundTaskCoroutine222 = new BackgroundTaskCoroutine2((u78) this.thirdCapture, (zw0) this.secondCapture, (hi1) obj2, (byte) 27);
                backgroundTaskCoroutine222.firstCapture = channelValue;
                j8a unit22 = j8a.a;
                backgroundTaskCoroutine222.invokeSuspend(unit22);
                return unit22;
            case 28:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine223 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit23 = j8a.a;
                backgroundTaskCoroutine223.invokeSuspend(unit23);
                return unit23;
            default:
                BackgroundTaskCoroutine2 backgroundTaskCoroutine224 = (BackgroundTaskCoroutine2) create((xk1) obj, (hi1) obj2);
                j8a unit24 = j8a.a;
                backgroundTaskCoroutine224.invokeSuspend(unit24);
                return unit24;
        }
    }

    /**
     * Dispatches on kind. Each branch reads only its own captures and returns either its result or
     * j8a.a.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Each body passes its resume argument to p83.M before doing its work. A throwable
        // escaping any body reaches the outer catch at the end.
        try {
            switch (this.kind) {
            // Returns the decrypted key string or null. An empty password throws PASSWORD_REQUIRED
            // and a null from decryptNIP49 throws DecryptFailedException, but the catch below
            // wraps both, and any other throwable, in nf8. Every failure therefore ends as the
            // same null result; for example, the password "" gives null without calling the
            // decryptor.
            case 0: {
                Object encodeNcryptsec;
                p83.M(obj);
                EncryptedKey encryptedKey = (EncryptedKey) this.thirdCapture;
                String str = (String) this.secondCapture;
                try {
                    String str2 = encryptedKey.ncryptsec;
                    if (str.length() == 0) {
                        throw InvalidPasswordError.PASSWORD_REQUIRED;
                    }
                    encodeNcryptsec = HavenBridge.INSTANCE.decryptNIP49(str2, str);
                    if (encodeNcryptsec == null) {
                        Log.d("NIP49Service", "Go FFI decrypt failed, ncryptsec may be invalid");
                        throw DecryptFailedException.INSTANCE;
                    }
                } catch (Throwable th) {
                    encodeNcryptsec = new nf8(th);
                }
                if (encodeNcryptsec instanceof nf8) {
                    return null;
                }
                return encodeNcryptsec;
            }
            // Asks the app whose package is eventBus.packageName to sign the event string held in
            // secondCapture, through that app's content provider. Returns the signed event text,
            // or null on any refusal or failure.
            case 1: {
                p83.M(obj);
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
                    } else if (!bd9.t0(str4, "npub1", false)) {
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
                            if (columnIndex < 0 || !lr4.S(query.getString(columnIndex), "true")) {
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
                        ny8.h(query, th);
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
                p83.M(obj);
                if (((Number) ((an6) this.secondCapture).getValue()).intValue() > 0) {
                    ArticleEngagementViewModel articleEngagementViewModel = (ArticleEngagementViewModel) this.firstCapture;
                    FeedNote rootNote = (FeedNote) this.thirdCapture;
                    articleEngagementViewModel.selectedAuthor.setValue(rootNote.getPubkey());
                    String coordinate = NIP10Thread.INSTANCE.coordinate(rootNote.getKind(), rootNote.getPubkey(), rootNote.getTags());
                    // A fresh map for each launch, so two launches never share it; this body only
                    // hands it over.
                    ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                    d70.L(ry8.B(articleEngagementViewModel), jd2.a, null, new JaldaFenCoroutine(rootNote, articleEngagementViewModel, coordinate, concurrentHashMap, null, (byte) 1), 2);
                }
                return j8a.a;
            }
            case 3:
                // The list in firstCapture is stored into thirdCapture's state first, and only
                // then is the flag in secondCapture set to false.
                p83.M(obj);
                ((an6) this.thirdCapture).setValue((List) this.firstCapture);
                ((an6) this.secondCapture).setValue(Boolean.FALSE);
                return j8a.a;
            // Probes whether one blob exists on one server and returns a wc7 of the server URL and
            // a PresenceState. Any exception while building, sending or classifying the request
            // yields UNREACHABLE instead of propagating.
            case 4: {
                p83.M(obj);
                String str6 = (String) this.secondCapture;
                BlossomService blossomService = (BlossomService) this.firstCapture;
                String str7 = (String) this.thirdCapture;
                PresenceState classifyResponse;
                try {
                    db httpRequest = new db((byte) 10);
                    // The URL is the server string after uc9.p1 with '/', then a slash, then the
                    // blob name from thirdCapture.
                    httpRequest.N(uc9.p1(str6, '/') + "/" + str7);
                    httpRequest.u();
                    // a one-byte range request only probes whether the blob is there
                    httpRequest.B("Range", "bytes=0-0");
                    se8 request = httpRequest.k();
                    // Servers that BlossomAuthSigner.isLocalUrl accepts use retryClient. All
                    // others use whatever client clientState holds at this moment.
                    r47 clientFor = BlossomAuthSigner.isLocalUrl(blossomService, str6) ? blossomService.retryClient : (r47) blossomService.clientState.getValue();
                    kf8 response = new k48(clientFor, request, false).e();
                    try {
                        // Classification gets the status code, the Content-Type and Content-Length
                        // headers, the blob name and response.n.a.h. If it throws, the response
                        // and error go to ny8.h; otherwise the response is closed just after.
                        classifyResponse = AppUtils2.classifyResponse(response.q, kf8.b(response, "Content-Type"), kf8.b(response, "Content-Length"), str7, response.n.a.h);
                    } catch (Throwable th) {
                        ny8.h(response, th);
                        throw th;
                    }
                    response.close();
                } catch (Exception e) {
                    classifyResponse = PresenceState.UNREACHABLE;
                }
                return new wc7(str6, classifyResponse);
            }
            // Fans out one BackgroundTaskContinuation of kind 9 per server name in thirdCapture,
            // each launched in the scope create stored in firstCapture. Returns without waiting
            // for them; an empty list launches nothing.
            case 5: {
                xk1 coroutineScope3 = (xk1) this.firstCapture;
                p83.M(obj);
                List list = (List) this.thirdCapture;
                BlossomService blossomService2 = (BlossomService) this.secondCapture;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    d70.L(coroutineScope3, null, null, new BackgroundTaskContinuation(blossomService2, (String) it.next(), null, (byte) 9), 3);
                }
                return j8a.a;
            }
            // Compares the current page's items with the list already shown. Only when lr4.S says
            // they differ does it copy in the new items and call startIfNeeded, so repeated runs
            // with unchanged items do nothing.
            case 6: {
                p83.M(obj);
                an6 pageState = (an6) this.thirdCapture;
                List items = ((ItemPage) pageState.getValue()).items;
                an6 shownItems = (an6) this.secondCapture;
                if (!lr4.S(items, (List) shownItems.getValue())) {
                    shownItems.setValue(((ItemPage) pageState.getValue()).items);
                    ((MediaCopyViewModel) this.firstCapture).startIfNeeded();
                }
                return j8a.a;
            }
            // On the repository's first run it collects relay URLs, seeds the URL, status and
            // ready flows, and launches one SuspendBlock per relay. On every run, later ones
            // included, it queues the profiles of the note's author and reposter.
            case 7: {
                FeedNote feedNote = (FeedNote) this.secondCapture;
                p83.M(obj);
                EmojiSetRepository emojiSetRepository = (EmojiSetRepository) this.firstCapture;
                HavenConfig havenConfig = emojiSetRepository.config;
                if (!emojiSetRepository.initialized) {
                    // The flag is set before any work, so a later run skips the whole setup even
                    // if something below throws.
                    emojiSetRepository.initialized = true;
                    // The list gathers the main URL, then the local inbox URL, then the active
                    // feed and blastr relays, in that order. Null single URLs are left out.
                    cb5 newRelayUrlList = v60.o();
                    String nostrURL = havenConfig.getNostrURL();
                    if (nostrURL != null) {
                        newRelayUrlList.add(nostrURL);
                    }
                    String localInboxURL = havenConfig.getLocalInboxURL();
                    if (localInboxURL != null) {
                        newRelayUrlList.add(localInboxURL);
                    }
                    newRelayUrlList.addAll(havenConfig.getActiveFeedRelays());
                    newRelayUrlList.addAll(havenConfig.getActiveBlastrRelays());
                    cb5 distinctCopy = v60.m(newRelayUrlList);
                    ArrayList arrayList = new ArrayList();
                    ListIterator it2 = distinctCopy.listIterator(0);
                    while (true) {
                        n94 iteratorWrapper = (n94) it2;
                        if (!iteratorWrapper.hasNext()) {
                            break;
                        }
                        Object next = iteratorWrapper.next();
                        // Entries for which uc9.L0 returns true are dropped. The rest go through
                        // y21.d1 and y21.Z0 to form relayUrls.
                        if (!uc9.L0((String) next)) {
                            arrayList.add(next);
                        }
                    }
                    Iterable relayUrls = y21.Z0(y21.d1(arrayList));
                    ja9 relayUrlsFlow = emojiSetRepository.relayUrlsFlow;
                    relayUrlsFlow.r(null, relayUrls);
                    ja9 relayStatusFlow = emojiSetRepository.relayStatusFlow;
                    // The map's initial capacity comes from lp5.W of what z21.V gives for
                    // relayUrls, but is never below 16.
                    int capacity = lp5.W(z21.V(relayUrls, 10));
                    Map linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    // Every relay starts with PlaceholderValue.INSTANCE as its status, in
                    // relayUrls order.
                    for (Object url : relayUrls) {
                        linkedHashMap2.put(url, PlaceholderValue.INSTANCE);
                    }
                    relayStatusFlow.r(null, linkedHashMap2);
                    ja9 readyFlow = emojiSetRepository.readyFlow;
                    // Ready is true exactly when errorState currently holds null.
                    Boolean bool = emojiSetRepository.errorState.getValue() == null;
                    readyFlow.r(null, bool);
                    // Each relay gets its own SuspendBlock of kind 3 in the repository's scope,
                    // launched only after all three flows are seeded.
                    for (String str8 : (Iterable<String>) relayUrls) {
                        d70.L(emojiSetRepository.scope, null, null, new SuspendBlock(emojiSetRepository, str8, null, (byte) 3), 3);
                    }
                }
                NostrService nostrService = (NostrService) this.thirdCapture;
                // Both the author and repostedBy go through yx.g0 before queueProfiles is called
                // with false.
                List pubkeys = yx.g0(new String[]{feedNote.getPubkey(), feedNote.getRepostedBy()});
                nostrService.queueProfiles(pubkeys, false);
                return j8a.a;
            }
            // Writes the bytes in thirdCapture to a new cache file and returns that file.
            // secondCapture holds a MIME type: exactly "image/webp" gives a .webp name, and any
            // other value, such as "image/gif" or "image/png", gives .gif. The random UUID keeps
            // names distinct between calls.
            case 8: {
                p83.M(obj);
                File cacheDir = ((NoteComposerViewModel) this.firstCapture).context.getCacheDir();
                String extension = (String) this.secondCapture;
                UUID randomUUID = UUID.randomUUID();
                File file = new File(cacheDir, "gif-" + randomUUID + "." + (extension.equals("image/webp") ? "webp" : "gif"));
                ke3.V(file, (byte[]) this.thirdCapture);
                return file;
            }
            // Returns true unless the server answers 404 for the blob URL, which is built as in
            // kind 4. A 200 or a 500 gives true; only 404 gives false.
            case 9: {
                p83.M(obj);
                r47 httpClient = (r47) this.firstCapture;
                String blobUrl = uc9.p1((String) this.secondCapture, '/') + "/" + ((String) this.thirdCapture);
                boolean notFound = false;
                try {
                    db httpRequest2 = new db((byte) 10);
                    httpRequest2.N(blobUrl);
                    httpRequest2.A();
                    se8 request2 = httpRequest2.k();
                    kf8 response2 = new k48(httpClient, request2, false).e();
                    boolean z;
                    try {
                        // Only the status code is read. If reading it throws, the response goes to
                        // ny8.h before the error is rethrown to the enclosing catch.
                        z = response2.q == 404;
                    } catch (Throwable th) {
                        ny8.h(response2, th);
                        throw th;
                    }
                    response2.close();
                    notFound = z;
                } catch (Exception ignored) {
                    // when the server can't be asked, the blob counts as present
                }
                return !notFound;
            }
            // Restarts the composer's fetch. Any previous fetchJob gets d(null) first; then,
            // unless the composer is closed, a new CoroutineTaskContinuation of kind 14 is
            // launched and stored as fetchJob. When closed, fetchJob still refers to the old job.
            case 10: {
                p83.M(obj);
                final ComposerCallbacks composerCallbacks = (ComposerCallbacks) this.firstCapture;
                ComposerDraft composerDraft = (ComposerDraft) this.thirdCapture;
                File file2 = (File) this.secondCapture;
                mt4 fetchJob = composerCallbacks.fetchJob;
                if (fetchJob != null) {
                    fetchJob.d(null);
                }
                if (!composerCallbacks.isClosed) {
                    composerCallbacks.fetchJob = d70.L(composerCallbacks.scope, null, null, new CoroutineTaskContinuation(composerCallbacks, composerDraft, file2, null, (byte) 14), 3);
                }
                return j8a.a;
            }
            // Writes the bytes in thirdCapture to a new dm_open_ temp file in the cache directory.
            // Returns a wc7 of that file and the string in secondCapture. A failure from
            // createTempFile or the write propagates through the outer catch.
            case 11: {
                p83.M(obj);
                Context context = (Context) this.firstCapture;
                File createTempFile = File.createTempFile("dm_open_", ".tmp", context.getCacheDir());
                byte[] bArr = (byte[]) this.thirdCapture;
                ke3.V(createTempFile, bArr);
                String str9 = (String) this.secondCapture;
                return new wc7(createTempFile, str9);
            }
            // Turns syncing off only when the flag in thirdCapture is true and the list in
            // secondCapture is empty. Otherwise SyncManager is left alone.
            case 12:
                p83.M(obj);
                if (((Boolean) ((an6) this.thirdCapture).getValue()).booleanValue() && ((List) ((an6) this.secondCapture).getValue()).isEmpty()) {
                    ((SyncManager) this.firstCapture).setSyncing(false);
                }
                return j8a.a;
            // Publishes the list only when lastSignerId still equals the signer id captured in
            // secondCapture. Results gathered for a signer that has since changed are dropped.
            case 13:
                p83.M(obj);
                if (lr4.S(((DirectMessageManager) this.firstCapture).lastSignerId, (String) this.secondCapture)) {
                    ja9 mutableStateFlow4 = ((DirectMessageManager) this.firstCapture).isLoading;
                    ArrayList arrayList2 = (ArrayList) this.thirdCapture;
                    mutableStateFlow4.r(null, arrayList2);
                }
                return j8a.a;
            // Consumes a pending filter choice once. A null choice does nothing; a non-null one is
            // cleared from the state before reportTabCount runs, so the same choice is not
            // reported twice.
            case 14: {
                p83.M(obj);
                an6 mutableState = (an6) this.firstCapture;
                RelayFilterChoice relayFilterChoice = (RelayFilterChoice) mutableState.getValue();
                if (relayFilterChoice != null) {
                    VaultViewModel vaultViewModel = (VaultViewModel) this.thirdCapture;
                    NoteFilterController noteFilterController = (NoteFilterController) this.secondCapture;
                    mutableState.setValue(null);
                    VaultScreenKt.reportTabCount(vaultViewModel, noteFilterController, relayFilterChoice);
                }
                return j8a.a;
            }
            // Publishes a loaded note list. notesFlow gets the list, followerMap is replaced by
            // the captured map, and followerMapFlow and authorsFlow are both reset to zq2.n.
            // hasNotesFlow is only ever set to true here, so an empty list leaves its earlier
            // value.
            case 15: {
                p83.M(obj);
                VaultViewModel vaultViewModel2 = (VaultViewModel) this.firstCapture;
                ja9 mutableStateFlow5 = vaultViewModel2.notesFlow;
                ArrayList arrayList3 = (ArrayList) this.thirdCapture;
                mutableStateFlow5.r(null, arrayList3);
                vaultViewModel2.followerMap = (HashMap) this.secondCapture;
                ja9 mutableStateFlow6 = vaultViewModel2.followerMapFlow;
                zq2 empty = zq2.n;
                mutableStateFlow6.r(null, empty);
                ja9 mutableStateFlow7 = vaultViewModel2.authorsFlow;
                mutableStateFlow7.r(null, empty);
                if (!arrayList3.isEmpty()) {
                    ja9 mutableStateFlow8 = vaultViewModel2.hasNotesFlow;
                    Boolean bool2 = Boolean.TRUE;
                    mutableStateFlow8.r(null, bool2);
                }
                return j8a.a;
            }
            // For each entry in the set held by firstCapture, calls c on navigator.b() only when
            // the entry is in neither the list from navigator.b().e.n nor visibleEntries. Entries
            // found in either are left alone.
            case 16: {
                p83.M(obj);
                Iterable iterable = (Set) ((an6) this.firstCapture).getValue();
                mr6 navigator = (cc2) this.thirdCapture;
                m69 visibleEntries = (m69) this.secondCapture;
                for (op6 entry : (Iterable<op6>) iterable) {
                    if (!((List) navigator.b().e.n.getValue()).contains(entry) && !visibleEntries.contains(entry)) {
                        navigator.b().c(entry);
                    }
                }
                return j8a.a;
            }
            // Builds the set of current draft ids and applies ChangeRequestLambda of kind 4 with
            // that set to selectedIds through d31.d0. Then, if v60.f is true for the flag in
            // secondCapture and the draft list is empty, the flag is set to false and the
            // selection is cleared.
            case 17: {
                an6 mutableState2 = (an6) this.secondCapture;
                m69 selectedIds = (m69) this.firstCapture;
                p83.M(obj);
                an6 draftsState = (an6) this.thirdCapture;
                Iterable iterable2 = (List) draftsState.getValue();
                int sizeOrDefault = z21.V(iterable2, 10);
                ArrayList arrayList4 = new ArrayList(sizeOrDefault);
                for (Draft draft : (Iterable<Draft>) iterable2) {
                    arrayList4.add(draft.getId());
                }
                Set set = y21.e1(arrayList4);
                ChangeRequestLambda changeRequestLambda = new ChangeRequestLambda(set, (byte) 4);
                d31.d0(changeRequestLambda, selectedIds, false);
                if (v60.f(mutableState2) && ((List) draftsState.getValue()).isEmpty()) {
                    mutableState2.setValue(Boolean.FALSE);
                    selectedIds.clear();
                }
                return j8a.a;
            }
            // Adds or replaces the note under the key in secondCapture, then calls fetchIfMissing
            // with the note's pubkey.
            case 18: {
                p83.M(obj);
                MediaSyncViewModel mediaSyncViewModel = (MediaSyncViewModel) this.firstCapture;
                ja9 mutableStateFlow9 = mediaSyncViewModel.feedFlow;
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
                } while (!mutableStateFlow9.p(value, updated));
                mediaSyncViewModel.fetchIfMissing(feedNote2.getPubkey());
                return j8a.a;
            }
            // Runs only while the account captured in secondCapture is still current. Each wc7
            // gives a key and an AuthorCacheEntry, which is copied in with its last constructor
            // argument true only when it has items and the key is absent, so existing entries
            // always win. Example: a with 2 items already cached and b with 0 items adds nothing.
            case 19: {
                j8a unit24 = j8a.a;
                p83.M(obj);
                FeedRepository feedRepository = (FeedRepository) this.firstCapture;
                String currentPubkey = feedRepository.accountKeys.currentPubkey();
                String str12 = (String) this.secondCapture;
                if (currentPubkey.equals(str12)) {
                    for (wc7 pair2 : (List<wc7>) this.thirdCapture) {
                        String str13 = (String) pair2.n;
                        AuthorCacheEntry authorCacheEntry = (AuthorCacheEntry) pair2.o;
                        HashMap hashMap = feedRepository.selectionState.entries;
                        List list3 = authorCacheEntry.items;
                        if (!list3.isEmpty() && !hashMap.containsKey(str13)) {
                            hashMap.put(str13, new AuthorCacheEntry(list3, authorCacheEntry.tags, authorCacheEntry.refs, authorCacheEntry.timestamp, authorCacheEntry.source, authorCacheEntry.ids, true));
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
                j8a unit25 = j8a.a;
                p83.M(obj);
                if (((Boolean) ((an6) this.thirdCapture).getValue()).booleanValue()) {
                    ja9 mutableStateFlow11 = WavlakeFeedRepository.queueReady;
                    Boolean bool3 = Boolean.FALSE;
                    mutableStateFlow11.r(null, bool3);
                    FeedMode currentMode = (FeedMode) ((an6) this.secondCapture).getValue();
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
                p83.M(obj);
                FeedRepository feedRepository2 = (FeedRepository) this.firstCapture;
                ja9 mutableStateFlow12 = feedRepository2.feedNotes;
                ArrayList arrayList5 = (ArrayList) this.thirdCapture;
                mutableStateFlow12.r(null, arrayList5);
                ja9 mutableStateFlow13 = feedRepository2.discoveryRefreshing;
                Boolean bool4 = Boolean.FALSE;
                mutableStateFlow13.r(null, bool4);
                feedRepository2.lastFetchAt = System.currentTimeMillis();
                feedRepository2.shortCacheTtl = !((p78) this.secondCapture).n;
                return j8a.a;
            }
            // Writes the captured ErrorReason to pendingRelay only when the captured account key
            // still matches the current pubkey.
            case 22: {
                p83.M(obj);
                FeedRepository feedRepository3 = (FeedRepository) this.firstCapture;
                if (feedRepository3.accountKeys.currentPubkey().equals((String) this.secondCapture)) {
                    ja9 mutableStateFlow14 = feedRepository3.pendingRelay;
                    ErrorReason errorReason = (ErrorReason) this.thirdCapture;
                    mutableStateFlow14.r(null, errorReason);
                }
                return j8a.a;
            }
            // Stores the quoted note under its address unless a note already there has a createdAt
            // that is not older; equal timestamps keep the existing note. Example: stored 100 and
            // new 120 replaces it, while new 100 or 90 does not.
            case 23: {
                FeedNote feedNote3 = (FeedNote) this.thirdCapture;
                p83.M(obj);
                FeedRepository feedRepository4 = (FeedRepository) this.firstCapture;
                Map quotedNotes = (Map) feedRepository4.quotedNotesByAddress.getValue();
                String address = (String) this.secondCapture;
                FeedNote feedNote4 = (FeedNote) quotedNotes.get(address);
                if (feedNote4 == null || feedNote4.getCreatedAt().compareTo(feedNote3.getCreatedAt()) < 0) {
                    ja9 mutableStateFlow15 = feedRepository4.quotedNotesByAddress;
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
                    mutableStateFlow15.r(null, singletonMap2);
                }
                return j8a.a;
            }
            // Applies pending state changes. All entries of the captured map are added first, then
            // every key in the list is removed, so a key present in both ends up absent. Example:
            // map {x, y} and list [y] leaves only x.
            case 24: {
                p83.M(obj);
                o69 snapshotStateMap = ((FeedController2) this.firstCapture).pendingStates;
                snapshotStateMap.putAll((HashMap) this.thirdCapture);
                Iterator it6 = ((List) this.secondCapture).iterator();
                while (it6.hasNext()) {
                    snapshotStateMap.remove((String) it6.next());
                }
                return j8a.a;
            }
            // Fires the callback only when there is no SessionRecord and the list in secondCapture
            // is non-empty.
            case 25:
                p83.M(obj);
                if (((SessionRecord) this.firstCapture) == null && !((List) ((an6) this.secondCapture).getValue()).isEmpty()) {
                    ((mv3) this.thirdCapture).invoke();
                }
                return j8a.a;
            // Applies a session's value once. When a SessionRecord exists and the flag in
            // thirdCapture is still false, its value goes into secondCapture's state and the flag
            // becomes true, so later runs leave that state as it is.
            case 26: {
                an6 mutableState3 = (an6) this.thirdCapture;
                p83.M(obj);
                SessionRecord sessionRecord = (SessionRecord) this.firstCapture;
                if (sessionRecord != null && !((Boolean) mutableState3.getValue()).booleanValue()) {
                    ((an6) this.secondCapture).setValue(sessionRecord.value);
                    mutableState3.setValue(Boolean.TRUE);
                }
                return j8a.a;
            }
            // Handles one channel receive result, which create or i placed in firstCapture. An
            // ordinary value is stored in accumulator.n, and an nx0 result ends the stream.
            case 27: {
                Object obj2 = this.firstCapture;
                p83.M(obj);
                u78 accumulator = (u78) this.thirdCapture;
                boolean z2 = obj2 instanceof nx0;
                if (!z2) {
                    accumulator.n = obj2;
                }
                zw0 eventSink = (zw0) this.secondCapture;
                if (z2) {
                    // a closed channel with a cause rethrows it; otherwise the channel is cancelled and marked done
                    mx0 failureMarker = obj2 instanceof mx0 ? (mx0) obj2 : null;
                    Throwable cause = failureMarker != null ? failureMarker.a : null;
                    if (cause != null) {
                        throw cause;
                    }
                    eventSink.d(new vy0());
                    accumulator.n = l26.M;
                }
                return j8a.a;
            }
            // Combines the two captured lists with y21.H0 and queues profiles for the result with
            // false. The call is skipped entirely when the result is empty.
            case 28: {
                p83.M(obj);
                ComposerScope composerScope = (ComposerScope) this.firstCapture;
                ArrayList union = y21.H0((List) this.thirdCapture, (List) this.secondCapture);
                if (!union.isEmpty()) {
                    NostrService nostrService2 = composerScope.nostrService;
                    nostrService2.queueProfiles(union, false);
                }
                return j8a.a;
            }
            default:
                // Kind 29 passes the new URL to onUrlChanged and only then sets the flag in
                // thirdCapture to false.
                p83.M(obj);
                ((ModelDownloadViewModel) this.firstCapture).onUrlChanged((String) this.secondCapture);
                ((an6) this.thirdCapture).setValue(Boolean.FALSE);
                return j8a.a;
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
    public BackgroundTaskCoroutine2(Object first, Object second, hi1 coroutineContinuation2, byte kind) {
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
    public BackgroundTaskCoroutine2(Object first, Object second, Object third, hi1 coroutineContinuation2, byte kind) {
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
    public BackgroundTaskCoroutine2(byte kind, hi1 coroutineContinuation2, Object first, Object second, String str) {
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
