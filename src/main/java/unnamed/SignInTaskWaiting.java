package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import android.content.Context;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.service.LNURLPayResponse;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/*
 * Parts of SignInTask that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class SignInTaskWaiting {

    // SignInTask's kind-3 constructor (the relay save; no file calls it); waits for OwnerConfig, RelayTarget
    /**
     * Sets kind 3, the relay save; status is the busy flag raised before the save job starts.
     */
    public SignInTask(CoroutineScope scope, MutableState status, OwnerState first, ArrayList third, OwnerConfig fourth, RelayTarget fifth, MutableState flag, MutableState second) {
        this.kind = (byte) 3;
        this.scope = scope;
        this.status = status;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.second = second;
    }

    // SignInTask's default branch, kind 5 (the boost and zap action; invoke's locals first..fifth, scope are self's slots); waits for BoostSelection, ZapPaymentJob
    static Object caseDefault(SignInTask self) {
            default: {
                BoostSelection boostSelection = (BoostSelection) first;
                SharePortalPayViewModel sharePortalPayViewModel = (SharePortalPayViewModel) scope;
                AccountKey accountKey = (AccountKey) second;
                RequestBoostPanelEvent event = (RequestBoostPanelEvent) third;
                LnurlReadyState readyState = (LnurlReadyState) fourth;
                SelectionSource selectionSource = (SelectionSource) fifth;
                // A boost selection takes priority. Without one, a zap is requested only when the
                // LNURL data is ready and the selection is a SelectionDetail; in every other case
                // nothing happens.
                if (boostSelection != null) {
                    String id = event.id;
                    sharePortalPayViewModel.requestZap(accountKey, (Function1) new ActionCoroutine(id, sharePortalPayViewModel, accountKey, null, (byte) 6));
                } else if (readyState != null && (selectionSource instanceof SelectionDetail)) {
                    LNURLPayResponse lNURLPayResponse = readyState.pay;
                    String host = readyState.host;
                    long amountSats = ((SelectionDetail) selectionSource).amountSats;
                    // status supplies the message text and flag supplies the Boolean passed with
                    // it; amountSats comes from the SelectionDetail.
                    String message = (String) this.status.getValue();
                    boolean booleanValue = ((Boolean) this.flag.getValue()).booleanValue();
                    sharePortalPayViewModel.requestZap(accountKey, new ZapPaymentJob(sharePortalPayViewModel, accountKey, booleanValue, event, lNURLPayResponse, amountSats, message, host, null));
                }
                break;
            }
    }

    // SignInTask kind 2 (the validation launch), kept out unchanged: only SettingsContent kind 4 (in SettingsContentWaiting)
    // built it. It waits with ComposeSupport.launchValidation (ComposeSupportWaiting) for ValidationTask.
    static Object case2(SignInTask self) {
        switch (self.kind) {
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                MutableState secondState = (MutableState) second;
                MutableState thirdState = (MutableState) third;
                MutableState fourthState = (MutableState) fourth;
                MutableState fifthState = (MutableState) fifth;
                MutableState firstState = (MutableState) first;
                // All seven states go to launchValidation with the last argument true; this branch
                // writes nothing itself.
                ComposeSupport.launchValidation(coroutineScope, this.status, this.flag, secondState, thirdState, fourthState, fifthState, firstState, true);
                break;
            }
        }
        return null;
    }

    // SignInTask kind 3 (the relay save; invoke's locals first..fifth, scope are self's slots); waits for OwnerConfig, RelayTarget, RelaySaveCoroutine
    static Object case3(SignInTask self) {
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                OwnerState ownerState = (OwnerState) first;
                ArrayList list = (ArrayList) third;
                OwnerConfig ownerConfig = (OwnerConfig) fourth;
                RelayTarget relayTarget = (RelayTarget) fifth;
                MutableState secondState = (MutableState) second;
                MutableState busyState = this.status;
                // status is set true before the save job starts and is passed to it as its busy
                // state.
                busyState.setValue(Boolean.TRUE);
                MutableState flagState = this.flag;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelaySaveCoroutine(ownerState, list, ownerConfig, relayTarget, flagState, secondState, busyState, null, (byte) 8));
                break;
            }
    }

    // SignInTask kind 0 (the relay URL submit's connection test; invoke's locals first..fifth, scope are self's slots); waits for ConnectionTestCoroutine
    static Object case0(SignInTask self) {
            case 0: {
                SignInHandler handler = (SignInHandler) first;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                MutableState secondState = (MutableState) second;
                MutableState thirdState = (MutableState) third;
                MutableState fourthState = (MutableState) fourth;
                MutableState fifthState = (MutableState) fifth;
                MutableState urlState = this.status;
                String str = (String) urlState.getValue();
                // Normalizes the typed URL with the https and http prefixes (the media server's
                // address check, RelayUrls.normalize); a null result sends the input straight to
                // submit instead of a connection test.
                String url = RelayUrls.normalize(str, "https://", "http://");
                MutableState flagState = this.flag;
                // The connection test runs only when flag is true, the URL normalized and second
                // is false; fourth is set true before the job is started.
                if (((Boolean) flagState.getValue()).booleanValue() && url != null && !((Boolean) secondState.getValue()).booleanValue()) {
                    fourthState.setValue(Boolean.TRUE);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionTestCoroutine(handler, url, fourthState, flagState, thirdState, urlState, fifthState, secondState, null, (byte) 3));
                } else {
                    // Otherwise submit receives the flag plus the third and status texts after
                    // uc9.m1, passing on whatever URL was typed.
                    handler.submit(((Boolean) flagState.getValue()).booleanValue(), StringsKt.trim((CharSequence) (String) thirdState.getValue()).toString(), StringsKt.trim((CharSequence) (String) urlState.getValue()).toString());
                }
                break;
            }
    }

    // SignInTask kind 4 (the nostrconnect:// sign-in request and its wait; invoke's locals first..fifth, scope are self's
    // slots); waits for NostrActionCoroutine (kind 10, the wait for the signer's answer), which no file holds. Only
    // JaldaFenHelpers2.renderSignerConnect builds this kind, and only its own restart block SignerConnectRestart calls it.
    static Object case4(SignInTask self) {
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                MutableState secondState = (MutableState) second;
                Context context = (Context) fifth;
                MutableState thirdState = (MutableState) third;
                MutableState jobState = (MutableState) fourth;
                SignInHandler handler = (SignInHandler) first;
                MutableState errorState = this.status;
                // Any earlier error text is cleared first, so an old message is gone before the
                // new attempt.
                errorState.setValue(null);
                SignerSession signerSession = SignerSession.INSTANCE;
                NostrConnectRequest nostrConnectRequest = null;
                long currentTimeMillis = System.currentTimeMillis() / 1000;
                String keyPair = HavenBridge.INSTANCE.generateKeyPair();
                // The key pair comes back as one string split on a colon. A null string, or
                // anything but exactly two parts, leaves the request null and ends in the error
                // message below.
                List parts = keyPair != null ? StringsKt.split(keyPair, new String[]{":"}, false, 0) : null;
                if (parts != null && parts.size() == 2) {
                    String privateKey = (String) parts.get(0);
                    String publicKey = (String) parts.get(1);
                    // Sixteen random bytes from SecureRandom are formatted by yx.m0 into the
                    // secret string, which is carried in both the URI and the request.
                    byte[] bytes = new byte[16];
                    new SecureRandom().nextBytes(bytes);
                    String secret = ArraysKt.joinToString(bytes, "", "", "", -1, "...", new ItemFormatter((byte) 16));
                    Iterable relays = SignerSession.INSTANCE.getDefaultRelays();
                    // Each default relay becomes its own relay pair, in list order, ahead of the
                    // secret, perms, name, url and image pairs.
                    ArrayList relayParams = new ArrayList(CollectionsKt.collectionSizeOrDefault(relays, 10));
                    for (Object relay : relays) {
                        relayParams.add(new Pair("relay", (String) relay));
                    }
                    // nostrconnect:// URI with the relay list and the client metadata as query parameters
                    String uri = "nostrconnect://" + publicKey + "?" + CollectionsKt.joinToString(CollectionsKt.plus(relayParams, CollectionsKt.listOf(new Pair[]{new Pair("secret", secret), new Pair("perms", "sign_event,nip04_encrypt,nip04_decrypt,nip44_encrypt,nip44_decrypt"), new Pair("name", "Example App"), new Pair("url", "https://app.example"), new Pair("image", "https://app.example/assets/haven_icon.png")})), "&", "", "", -1, "...", new ItemFormatter((byte) 17));
                    // createdAt is the current time in whole seconds, backdated by five; 100,000
                    // ms gives 100, so createdAt is 95.
                    long createdAt = currentTimeMillis - 5;
                    List relayList = SignerSession.INSTANCE.getDefaultRelays();
                    nostrConnectRequest = new NostrConnectRequest(uri, privateKey, publicKey, secret, createdAt, relayList);
                }
                if (nostrConnectRequest == null) {
                    errorState.setValue("Couldn't create a sign-in request. Try again.");
                } else {
                    MutableState requestState = this.flag;
                    requestState.setValue(nostrConnectRequest);
                    secondState.setValue(SignInStatus.WAITING);
                    JaldaFenHelpers2.openSignerLink(context, thirdState, nostrConnectRequest);
                    // Any job kept in fourth from an earlier run is cancelled before the new job
                    // replaces it, so only the latest request keeps a stored job.
                    Job job = (Job) jobState.getValue();
                    if (job != null) {
                        job.cancel(null);
                    }
                    jobState.setValue(BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NostrActionCoroutine(nostrConnectRequest, handler, errorState, secondState, requestState, thirdState, null, (byte) 10)));
                }
                break;
            }
    }

    // SignInTask's kind-5 constructor (the boost and zap action; no file calls it); waits for BoostSelection
    /**
     * Sets kind 5, the boost and zap action handled by the default branch of invoke.
     */
    public SignInTask(BoostSelection first, SharePortalPayViewModel scope, AccountKey second, RequestBoostPanelEvent third, LnurlReadyState fourth, SelectionSource fifth, MutableState status, MutableState flag) {
        this.kind = (byte) 5;
        this.first = first;
        this.scope = scope;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.status = status;
        this.flag = flag;
    }
}
