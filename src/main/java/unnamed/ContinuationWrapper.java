/*
 * Holds the suspension state of BlossomService.fetchBlobToFile. On resume it stores the result,
 * sets the sign bit of resumeState, and calls fetchBlobToFile again with itself as the
 * continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl2 {
    public Object result;
    public int resumeState;
    public final BlossomService service;

    public ContinuationWrapper(BlossomService blossomService, ContinuationImpl2 continuation) {
        super(continuation);
        this.service = blossomService;
    }

    @Override // ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.service.fetchBlobToFile(null, null, null, false, null, this);
    }
}
