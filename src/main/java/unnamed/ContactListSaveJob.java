/*
 * Packs twelve unrelated coroutine bodies into one class, and case_id chooses which one runs in
 * create, i and invokeSuspend. A job holds its captured values in L$0 and arg2 to arg5. i calls
 * create to make a fresh copy for the incoming value, then runs invokeSuspend on that copy. The
 * bodies start relay sync tasks, write view-model and service state into flows, and format a date
 * into a text field. Others filter reaction events out of relay JSON, report events, parse shared
 * content, publish media cache counts and extend a trust frame with a newly found path.
 */
package unnamed;

import android.content.Intent;

import com.jaldafen.data.model.TrustPath;
import com.jaldafen.ui.screens.shareportal.SharePortalActivity;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.AbstractMap;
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

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonNull;

/**
 * Several suspend lambdas merged into one class; {@code case_id} selects which body runs.
 */
public final class ContactListSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the first captured value, or for cases 0, 4, 6 and 9 the value passed to create; it is
     * not final because create assigns it after construction.
     */
    public /* synthetic */ Object L$0;
    public final /* synthetic */ Object arg2;
    public final /* synthetic */ Object arg3;
    public final /* synthetic */ Object arg4;
    public final /* synthetic */ Object arg5;
    /**
     * Selects the body in create, i and invokeSuspend: values 0 to 10 match their own case labels,
     * and any other value falls to the default branch, which create rebuilds as 11.
     */
    public final /* synthetic */ byte case_id;

    /**
     * Used when every captured value, including L$0, is known up front; the six-argument
     * constructor at the end leaves L$0 unset for the cases that fill it from create.
     */
    public ContactListSaveJob(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Continuation completion, byte caseId) {
        super(2, completion);
        this.case_id = caseId;
        this.L$0 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte caseId = this.case_id;
        Object fifth = this.arg5;
        Object fourth = this.arg4;
        Object third = this.arg3;
        Object second = this.arg2;
        switch (caseId) {
            // Kind 0's create waits in ContactListSaveJobWaiting.createCase0 (see invokeSuspend).
            // Kind 1's create waits in ContactListSaveJobWaiting.createCase1 (see invokeSuspend).
            // Kind 2's create waits in ContactListSaveJobWaiting.createCase2 (see invokeSuspend).
            // Kind 3's create waits in ContactListSaveJobWaiting.createCase3 (see invokeSuspend).
            // Kind 4's create waits in ContactListSaveJobWaiting.createCase4 (see invokeSuspend).
            // Kind 5's create waits in ContactListSaveJobWaiting.createCase5 (see invokeSuspend).
            // Kind 6's create waits in ContactListSaveJobWaiting.createCase6 (see invokeSuspend).
            // Kind 7's create waits in ContactListSaveJobWaiting.createCase7 (see invokeSuspend).
            // Kind 8's create waits in ContactListSaveJobWaiting.createCase8 (see invokeSuspend).
            case 9:
                ContactListSaveJob socialPost = new ContactListSaveJob((SharePortalActivity) second, (Intent) third, (DraftStore2) fourth, (String) fifth, completion, (byte) 9);
                socialPost.L$0 = value;
                return socialPost;
            // Kind 10's create waits in ContactListSaveJobWaiting.createCase10 (see invokeSuspend).
            // The last kind's create waits in ContactListSaveJobWaiting.createDefault (see invokeSuspend).
            default:
                throw new IllegalStateException("unknown kind " + caseId);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte caseId = this.case_id;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                return ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 1:
                ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ContactListSaveJob) create((String) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 10:
                ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                ((ContactListSaveJob) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        byte caseId = this.case_id;
        int index = 0;
        String str = null;
        Object obj = null;
        switch (caseId) {
            // Kind 0 waits in ContactListSaveJobWaiting.invokeSuspendCase0 for RequestSyncState, CoroutineTaskContinuation and SwitchSaveTask, which no file holds; no file builds this kind.
            // Kind 1 waits in ContactListSaveJobWaiting.invokeSuspendCase1 for VaultViewModel's itemsFlow, followerMap and linked-map flows, which no file holds; no file builds this kind.
            // Kind 2 waits in ContactListSaveJobWaiting.invokeSuspendCase2 for DateFormatterConfig and TimeFormatState, which no file holds; no file builds this kind.
            // Kind 3 waits in ContactListSaveJobWaiting.invokeSuspendCase3 for ListCopy, BooleanHolder and FeedRepository's copyIfNeeded/activePubkey/notifyChanged, which no file holds; no file builds this kind.
            // Kind 4 waits in ContactListSaveJobWaiting.invokeSuspendCase4 for FeedRepository.parseJson and the relay frame's parts, which no file holds; no file builds this kind.
            // Kind 5 waits in ContactListSaveJobWaiting.invokeSuspendCase5 for FeedController2.feedState.track, which no file holds; no file builds this kind.
            // Kind 6 waits in ContactListSaveJobWaiting.invokeSuspendCase6 for RelayTaskContinuation, which no file holds; no file builds this kind.
            // Kind 7 waits in ContactListSaveJobWaiting.invokeSuspendCase7 for NostrService's relayStatusFlow, pubkeyRelaysFlow, searchResultsFlow and reputationFlow, which no file holds; no file builds this kind.
            // Kind 8 waits in ContactListSaveJobWaiting.invokeSuspendCase8 for NoteThreadViewModel, which no file holds; no file builds this kind.
            case 9: {
                CoroutineScope scopeToUse = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(arg);
                SharePortalActivity activity = (SharePortalActivity) this.arg2;
                Intent intent = (Intent) this.arg3;
                DraftStore2 draftStore = (DraftStore2) this.arg4;
                String sharedText = (String) this.arg5;
                Object parsed;
                // Any Throwable from parsing becomes an nf8 value. The case then returns the
                // parsed result on success and null when parsing threw.
                try {
                    Regex urlPattern = SharedContentParser.URL_REGEX;
                    parsed = SharedContentParser.fromIntent(activity, intent, activity.shareId, draftStore, sharedText);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                return !(parsed instanceof Result.Failure) ? parsed : obj;
            }
            // Kind 10 waits in ContactListSaveJobWaiting.invokeSuspendCase10 for ErrorInfo and MediaCacheService's state flows (its active is private), which no file holds; no file builds this kind.
            // The last kind waits in ContactListSaveJobWaiting.invokeSuspendDefault for the trust frames' state (getAll and zw8), which no file holds; no file builds this kind.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Leaves L$0 null; create uses this form for cases 0, 4, 6 and 9 and assigns L$0 right after
     * construction.
     */
    public ContactListSaveJob(Object arg2, Object arg3, Object arg4, Object arg5, Continuation completion, byte caseId) {
        super(2, completion);
        this.case_id = caseId;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }
}
