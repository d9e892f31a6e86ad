/*
 * Resumption frame for the uploader's prepareVideoAttachment suspend call. The payload, name and
 * target fields keep values across suspension, and label records where to resume.
 */
package unnamed;

public final class SuspendingRetryContinuation extends ContinuationImpl2 {
    public final MediaUploader uploader;
    public Object result;
    public int label;
    public UploadPayload payload;
    public String name;
    public UploadTarget target;

    public SuspendingRetryContinuation(MediaUploader uploadToBlossom, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.uploader = uploadToBlossom;
    }

    @Override
    public final Object invokeSuspend(Object result) throws PostException {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so prepareVideoAttachment
        // continues from this frame rather than starting again.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.prepareVideoAttachment(null, null, null, this);
    }
}
