/*
 * Holds at most one outgoing post (new, reply, quote or repost) through a countdown of 0, 5 or 10
 * seconds before it is sent, and exposes progress through StateFlowHolder views of the underlying
 * ja9 values. submitPost and repost both call reset first, then startSending. reset cancels any
 * running job, runs the previous submission's stored sendAction, emits its id on drafts and clears
 * every per-post field. startSending publishes the post kind, countdown and sending flag, then
 * launches a PendingPostCountdown on scope and keeps its job in sendJob so the next reset can
 * cancel it.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.service.NostrEvent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PendingPostManager {
    public static final PendingPostCompanion Companion = new PendingPostCompanion();
    /**
     * Allowed send delays in seconds; a stored preference outside this list falls back to 5.
     */
    public static final List sendDelayOptions = CollectionsKt.listOf(new Integer[]{0, 5, 10});
    public final CoroutineScope scope;
    public final SharedPreferences prefs;
    public final ConfigStore2 repository;
    public final MutableStateFlow draft;
    public final StateFlow draftState;
    public final MutableSharedFlow events;
    public final SharedFlow eventsFlow;
    public final MutableSharedFlow drafts;
    public final SharedFlow draftsFlow;
    public String content;
    public FeedNote replyNote;
    public FeedNote quotedNote;
    public Function0 sendAction;
    public Job sendJob;
    public String draftId;
    public String pendingId;
    public String replyToId;
    public String quoteId;
    public Function0 pendingSender;
    public final Set pendingIds;
    public final MutableStateFlow sending;
    public final StateFlow sendingState;
    public final MutableStateFlow postKind;
    public final StateFlow postKindState;
    public final MutableStateFlow countdownProgress;
    public final StateFlow countdownProgressState;
    public final MutableStateFlow delaySeconds;
    public final StateFlow delaySecondsState;
    public final MutableStateFlow countdownSeconds;
    public final StateFlow countdownSecondsState;
    public long timestamp;

    public PendingPostManager(Context context, ConfigStore2 repository) {
        repository.getClass();
        this.repository = repository;
        this.prefs = context.getSharedPreferences("post_preferences", 0);
        // For example, a stored 7 is not among the options, so validDefault is null and
        // delaySeconds starts at 5; a stored 0 is kept.
        int defaultDelay = prefs.getInt("send_delay_seconds", 5);
        Integer validDefault = sendDelayOptions.contains(defaultDelay) ? Integer.valueOf(defaultDelay) : null;
        this.delaySeconds = StateFlowKt.MutableStateFlow(validDefault != null ? validDefault : 5);
        this.delaySecondsState = FlowKt.asStateFlow(delaySeconds);
        // Starts at 5.0 whatever the stored delay is; startSending overwrites it with the real
        // delay before each countdown.
        this.countdownSeconds = StateFlowKt.MutableStateFlow(5.0F);
        this.countdownSecondsState = FlowKt.asStateFlow(countdownSeconds);
        // loads the dispatcher holder; the value itself is not used
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain().getImmediate()));
        // A ConnectionMonitor coroutine starts as soon as the manager is built and runs in the
        // same scope as the send jobs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionMonitor(this, null, (byte) 1));
        this.pendingIds = Collections.synchronizedSet(new LinkedHashSet());
        this.sending = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.sendingState = FlowKt.asStateFlow(sending);
        this.postKind = StateFlowKt.MutableStateFlow(null);
        this.postKindState = FlowKt.asStateFlow(postKind);
        this.countdownProgress = StateFlowKt.MutableStateFlow(0f);
        this.countdownProgressState = FlowKt.asStateFlow(countdownProgress);
        this.content = "";
        this.draft = StateFlowKt.MutableStateFlow(null);
        this.draftState = FlowKt.asStateFlow(draft);
        // The drafts channel is built with 8 as its second argument where events uses 1; both are
        // wrapped in RelayRepository for collectors.
        MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.events = eventChannel;
        this.eventsFlow = FlowKt.asSharedFlow(eventChannel);
        MutableSharedFlow drafts = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
        this.drafts = drafts;
        this.draftsFlow = FlowKt.asSharedFlow(drafts);
    }

    public final void reset() {
        Job former = sendJob;
        if (former != null) {
            // Cancelling first keeps the old countdown from sending after its fields are cleared
            // below.
            former.cancel(null);
        }
        sendJob = null;
        pendingSender = null;
        String draft = draftId;
        if (draft != null) {
            // Any Throwable from sendAction is captured as nf8 and only logged, so a failing
            // action cannot stop the reset. A null sendAction leaves result null and logs nothing.
            Object result;
            try {
                Function0 action = sendAction;
                if (action != null) {
                    action.invoke();
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
            } catch (Throwable t) {
                result = ResultKt.createFailure(t);
            }
            Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (failure != null) {
                Log.e("PendingPostManager", "Keeping the draft failed", failure);
            }
            // The draft id is emitted even when sendAction failed or was null.
            drafts.tryEmit(draft);
        }
        String previousPending = pendingId;
        if (previousPending != null) {
            // Only the pending id recorded by this manager is removed from the shared pendingIds
            // set.
            pendingIds.remove(previousPending);
        }
        // delaySeconds and countdownSeconds keep their values; only per-post state returns to
        // empty, false, null or zero.
        this.draftId = null;
        this.sendAction = null;
        this.content = "";
        this.replyNote = null;
        this.quotedNote = null;
        this.pendingId = null;
        this.replyToId = null;
        this.quoteId = null;
        Boolean false$value = Boolean.FALSE;
        sending.getClass();
        sending.setValue(false$value);
        postKind.setValue(null);
        Float zero$value = Float.valueOf(0f);
        countdownProgress.getClass();
        countdownProgress.setValue(zero$value);
    }

    public final void startSending(PostAction action, Function0 send) {
        draft.setValue(null);
        pendingSender = send;
        // Delay seconds become milliseconds here and seconds again below: a delay of 10 gives
        // 10000 ms and then 10.0f.
        long delayMillis = ((Number) delaySeconds.getValue()).longValue() * 1000;
        postKind.getClass();
        postKind.setValue(action);
        float delaySec = delayMillis / 1000.0f;
        MutableStateFlow mutableStateFlow = countdownSeconds;
        Float valueOf = delaySec;
        mutableStateFlow.getClass();
        // Both countdownSeconds and countdownProgress start at the full delay in seconds.
        mutableStateFlow.setValue(valueOf);
        countdownProgress.getClass();
        countdownProgress.setValue(valueOf);
        // Whether the delay is positive is passed along with the sending flow, so a 0-second delay
        // is told apart from 5 or 10 here.
        sending.setValue(Boolean.valueOf(delayMillis > 0));
        // The owner npub is read once, now, and handed to the countdown, so later changes to it do
        // not affect this send.
        String ownerNpub = (String) repository.getOwnerNpubFlow().getValue();
        PendingPostCountdown task = new PendingPostCountdown(delayMillis, this, ownerNpub, null);
        this.sendJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    public final void submitPost(final NostrEvent signed,
                                 String content,
                                 FeedNote replyTo,
                                 FeedNote quotedPost,
                                 String pendingId,
                                 String replyToId,
                                 String quoteId,
                                 Function0 sendToRelays,
                                 Function2 onSend) {
        content.getClass();
        // quoteId takes precedence over replyToId: with both set the post is a QUOTE, and with
        // neither set it is NEW_POST.
        PostAction action = quoteId != null ? PostAction.QUOTE : replyToId != null ? PostAction.REPLY : PostAction.NEW_POST;
        // reset must run before the assignments below, because it clears these same fields and
        // would otherwise wipe the new post.
        reset();
        this.content = content;
        this.replyNote = replyTo;
        this.quotedNote = quotedPost;
        this.pendingId = pendingId;
        this.replyToId = replyToId;
        this.quoteId = quoteId;
        // A non-null draftId makes the next reset invoke sendToRelays and emit this id on drafts.
        this.draftId = signed.id;
        this.sendAction = sendToRelays;
        startSending(action, new StateActionTask(this, signed, action, onSend, (byte) 29));
    }

    public final void repost(FeedRepository repository, String noteId) {
        noteId.getClass();
        repository.getClass();
        // If noteId is in the repository's trustedPubkeysFlow set, the call returns before reset
        // and leaves any pending post untouched.
        if (((Set) repository.trustedPubkeysFlow.getValue()).contains(noteId)) {
            return;
        }
        RepostSend repostTask = new RepostSend(repository, noteId);
        // A repost sets no draftId or sendAction, so a later reset invokes nothing and emits
        // nothing on drafts for it.
        reset();
        startSending(PostAction.REPOST, repostTask);
    }
}
