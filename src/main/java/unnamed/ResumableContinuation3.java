/*
 * Frame for a suspended SyncWorker.execute call. Resuming sets the sign bit of resumeFlags and
 * passes this frame back with null arguments.
 */
package unnamed;

public final class ResumableContinuation3 extends ii1 {
    public Object result;
    public int resumeFlags;

    // Stores the result, flags the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return SyncWorker.execute(null, null, null, this);
    }

    public ResumableContinuation3(hi1 continuation) {
        super(continuation);
    }
}
