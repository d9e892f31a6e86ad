/*
 * Holds the suspension state of BlossomService.uploadForAccount. On resume it stores the result,
 * sets the sign bit of resumeState, and calls uploadForAccount again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final BlossomService service;

    public ContinuationWrapper(BlossomService blossomService, ContinuationImpl continuation) {
        super(continuation);
        this.service = blossomService;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.service.uploadForAccount(null, null, null, false, null, this);
    }
}
