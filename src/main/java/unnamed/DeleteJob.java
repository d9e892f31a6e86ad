/*
 * The coroutine that JaldaFenHelpers2.deleteFile launches in the DeleteTarget's scope: it runs
 * deletePostContinuation (DeletePostContinuation.kt) for the chosen DeleteMode with the file's
 * blob hash, the alternate flag (keep the file unless the post is removed), the callback for a
 * global delete, the file's URL and the chooser's close action.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs one media delete as a two-state coroutine. invoke builds a fresh copy bound to the given
 * completion and starts it. invokeSuspend calls deletePostContinuation once, passing itself as the
 * continuation, so a suspended call resumes here in state 1 and ends with Unit.
 */
public final class DeleteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteTarget target;
    public final DeleteMode mode;
    public final String hash;
    public final boolean alternate;
    public final Function0 onDeleted;
    public final String url;
    public final BooleanSetter closeChooser;
    /**
     * The resume point: 0 before the delete call, 1 after it; any other value means a resume came
     * without a start.
     */
    public int label;

    public DeleteJob(DeleteTarget target, DeleteMode mode, String hash, boolean alternate, Function0 onDeleted, String url,
            BooleanSetter closeChooser, Continuation completion) {
        super(2, completion);
        this.target = target;
        this.mode = mode;
        this.hash = hash;
        this.alternate = alternate;
        this.onDeleted = onDeleted;
        this.url = url;
        this.closeChooser = closeChooser;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies every captured argument into a new instance, so each start has its own label
        // beginning at 0.
        return new DeleteJob(target, mode, hash, alternate, onDeleted, url, closeChooser, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1 instead of
                // running the delete again.
                label = 1;
                Object outcome = DeletePostContinuationKt.deletePostContinuation(target, mode, hash, alternate, onDeleted, url,
                        closeChooser, this);
                // Returning the marker yields to the dispatcher; any other outcome means the
                // delete finished without suspending.
                if (outcome == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // A failure of the resumed delete is rethrown here; otherwise the job ends with
                // Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
