/*
 * Continuation that resumes BlossomService.checkBlobAvailability: each resume stores the result,
 * sets the sign bit of label, and re-enters that method with a null first argument and this
 * object.
 */
package unnamed;

public final class BlobAvailabilityContinuation extends ii1 {
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final BlossomService blossomService;

    public BlobAvailabilityContinuation(BlossomService blossomService, ii1 completion) {
        super(completion);
        this.blossomService = blossomService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.blossomService.checkBlobAvailability(null, this);
    }
}
