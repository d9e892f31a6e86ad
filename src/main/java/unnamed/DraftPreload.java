/*
 * The drafts' start-up job that NoteComposerViewModel launches in the drafts service's scope (kind
 * 1): the drafts kept on disk are read back first (DraftService.load), so the composer finds the
 * draft it was opened on, and then the account's drafts are fetched from its relays and merged in
 * (DraftService.sync). create copies the service and kind into a fresh instance for each run.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DraftPreload extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DraftService drafts;
    public final byte kind;
    public int label;

    public DraftPreload(DraftService drafts, Continuation continuation, byte kind) {
        super(2, continuation);
        this.drafts = drafts;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DraftPreload(this.drafts, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DraftPreload) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.drafts.load();
                this.label = 1;
                if (this.drafts.sync(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
