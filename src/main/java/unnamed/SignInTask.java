/*
 * Carries the inputs of one of six UI actions and runs it on invoke. The kind is set by whichever
 * constructor was used: 0 to 4 by the state-holder constructors and 5 by the boost constructor.
 * The fields are shared slots whose real types differ per kind, so invoke casts them back by kind
 * and each branch relies on the constructor that set that kind. Most branches update an an6 state
 * first and then start follow-up work through d70.L on the given scope, while kind 5 goes through
 * the pay view model's requestZap; invoke always returns j8a.a.
 */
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

public final class SignInTask implements Function0 {

    /**
     * Selects the branch of invoke; only the constructors set it, and any value other than 0 to 4
     * falls to the boost branch.
     */
    public final byte kind;
    /**
     * first through fifth, scope, status and flag are reused slots whose meaning is fixed by the
     * constructor that filled them, not by their names.
     */
    public final Object first;
    public final Object scope;
    public final MutableState status;
    public final MutableState flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // The kind-5 constructor waits in SignInTaskWaiting for BoostSelection (no file builds kind 5).

    /**
     * Sets kind 0, the relay URL submit action: status holds the URL text and flag holds a
     * Boolean.
     */
    public SignInTask(SignInHandler first, CoroutineScope scope, MutableState status, MutableState flag, MutableState second, MutableState third, MutableState fourth, MutableState fifth) {
        this.kind = (byte) 0;
        this.first = first;
        this.scope = scope;
        this.status = status;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        MutableState statusState = this.status;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object scope = this.scope;
        Object first = this.first;

        switch (b) {
            // Kind 0 waits in SignInTaskWaiting.case0 for ConnectionTestCoroutine (no file builds this kind).

            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                GatedArticleService gatedArticleService = (GatedArticleService) first;
                FeedNote feedNote = (FeedNote) fourth;
                GatedArticle gatedArticle = (GatedArticle) fifth;
                MutableState secondState = (MutableState) second;
                MutableState thirdState = (MutableState) third;
                // status is set false before the unlock job starts; the job gets flag, second and
                // third, not status.
                statusState.setValue(Boolean.FALSE);
                MutableState flagState = this.flag;
                // ArticleUnlockJob is a plain suspend invoke(), so the launched block calls it.
                ArticleUnlockJob unlockJob = new ArticleUnlockJob(gatedArticleService, feedNote, gatedArticle, flagState, secondState, thirdState);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (unlockScope, unlockContinuation) -> unlockJob.invoke(unlockContinuation));
                break;
            }

            // Kind 2 (the validation launch) waits in SignInTaskWaiting.case2 with ComposeSupport.launchValidation: only SettingsContent kind 4, which waits too, builds it.

            // Kind 3 waits in SignInTaskWaiting.case3 for OwnerConfig, RelayTarget and RelaySaveCoroutine (no file builds this kind).

            // Kind 4 (the nostrconnect sign-in request) waits in SignInTaskWaiting.case4 for NostrActionCoroutine (only JaldaFenHelpers2.renderSignerConnect builds this kind, and only its own restart block SignerConnectRestart calls that).

            // The default branch (kind 5, boost and zap) waits in SignInTaskWaiting.caseDefault for BoostSelection and ZapPaymentJob (no file builds kind 5).
        }
        return unit;
    }

    /**
     * Sets kind 1, the gated article unlock.
     */
    public SignInTask(CoroutineScope scope, MutableState status, GatedArticleService first, FeedNote fourth, GatedArticle fifth, MutableState flag, MutableState second, MutableState third) {
        this.kind = (byte) 1;
        this.scope = scope;
        this.status = status;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    // The kind-3 constructor waits in SignInTaskWaiting for OwnerConfig and RelayTarget (no file builds kind 3).

    /**
     * Sets kind 2; first is an an6 here too, and it is passed last to launchValidation.
     */
    public SignInTask(CoroutineScope scope, MutableState status, MutableState flag, MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState first) {
        this.kind = (byte) 2;
        this.scope = scope;
        this.status = status;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
    }

    /**
     * Sets kind 4, the sign-in request: status holds error text, flag holds the created request
     * and fourth holds the running job.
     */
    public SignInTask(CoroutineScope scope, MutableState status, MutableState flag, MutableState second, Context fifth, MutableState third, MutableState fourth, SignInHandler first) {
        this.kind = (byte) 4;
        this.scope = scope;
        this.status = status;
        this.flag = flag;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }
}
