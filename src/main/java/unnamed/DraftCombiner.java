/*
 * The composer's draft combiner: FlowKt.combine hands it the latest text, attachments, upload
 * states (by attachment id) and attachment anchors, and it gives the ComposeNoteDraft that
 * NoteComposerViewModel.draftState holds. It never suspends. The kind byte names the combination;
 * kind 1 (the only one built) is the note draft.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class DraftCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final byte kind;
    public Object text;
    public Object attachments;
    public Object uploads;
    public Object anchors;

    public DraftCombiner(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text, Object attachments, Object uploads, Object anchors, Object continuation) {
        DraftCombiner step = new DraftCombiner(5, (Continuation) continuation, this.kind);
        step.text = text;
        step.attachments = attachments;
        step.uploads = uploads;
        step.anchors = anchors;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return new ComposeNoteDraft((String) this.text, (List) this.attachments, (Map) this.uploads, (Map) this.anchors);
    }
}
