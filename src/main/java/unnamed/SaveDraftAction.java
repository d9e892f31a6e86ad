/*
 * Suspend block that saves an article draft for an account. It trims the title and body, stores
 * the draft under the author's hex key with a random id, records that id in $savedDraftId, and
 * returns a success or error result. create copies the captured values into a fresh instance for
 * each run.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.ui.screens.ComposerDraft;

import java.util.UUID;

public final class SaveDraftAction extends SuspendLambda implements Function1<Object, Object> {
    public final ClientHolder $appContainer;
    public final AccountKey $author;
    public final String $body;
    public final String $title;
    public final Ref.ObjectRef $savedDraftId;

    public SaveDraftAction(Ref.ObjectRef accumulator, ClientHolder clientHolder, AccountKey accountKey, String title, String body, Continuation completion) {
        super(1, completion);
        this.$savedDraftId = accumulator;
        this.$appContainer = clientHolder;
        this.$author = accountKey;
        this.$title = title;
        this.$body = body;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation2) {
        return new SaveDraftAction(this.$savedDraftId, this.$appContainer, this.$author, this.$title, this.$body, coroutineContinuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation builds a new instance for the given continuation and starts it with Unit
        // as the resumed value.
        return ((SaveDraftAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result passed in on resume is rethrown here rather than being treated as a
        // value.
        ResultKt.throwOnFailure($result);
        TimelineRepository timelineRepository = this.$appContainer.timeline;
        long now = System.currentTimeMillis();
        // The timeline's accounts are its EventPublisher, whose config store names the accounts.
        ConfigStore2 accounts = timelineRepository.accounts.configStore;
        String authorNpub = this.$author.account;
        // Without an explicit author, the active (or owner) account from the relay config is used
        String npub = authorNpub == null ? ((HavenConfig) accounts.configFlow.getValue()).activeOrOwnerNpub() : authorNpub;
        // When the npub cannot be converted to hex, no draft is saved, the id stays null, and the
        // error result is returned.
        String pubkeyHex = NostrService.decodeNpub(npub);
        String string = null;
        if (pubkeyHex != null) {
            string = UUID.randomUUID().toString();
            // Both title and body are trimmed before saving, and the draft kind is always ARTICLE.
            ComposerDraft composerDraft = new ComposerDraft(DraftKind.ARTICLE, string, now, StringsKt.trim(this.$title).toString(), null, StringsKt.trim(this.$body).toString(), null, null, null, null, null, null, null, null, null, false, null, null, 524240);
            timelineRepository.drafts.saveDraft(composerDraft, null, pubkeyHex);
        }
        // The id, or null on failure, is written back before returning, so the caller can read
        // which draft was saved.
        this.$savedDraftId.element = string;
        return string != null ? new DraftSavedResult("Saved to your article drafts") : new DraftErrorResult("That account isn't on this device");
    }
}
