/*
 * Continuation that resumes BlossomService.blobLocation: each resume stores the result,
 * sets the sign bit of label, and re-enters that method with a null first argument and this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlobAvailabilityContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final BlossomService blossomService;

    public BlobAvailabilityContinuation(BlossomService blossomService, ContinuationImpl completion) {
        super(completion);
        this.blossomService = blossomService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.blossomService.blobLocation(null, this);
    }
}
