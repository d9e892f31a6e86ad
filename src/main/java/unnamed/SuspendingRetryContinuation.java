/*
 * Resumption frame for the uploader's prepareVideoAttachment suspend call. The payload, name and
 * target fields keep values across suspension, and label records where to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingRetryContinuation extends ContinuationImpl {
    public final MediaUploader uploader;
    public Object result;
    public int label;
    public MediaUploader.Blob payload;
    public String name;
    public UploadTarget target;

    public SuspendingRetryContinuation(MediaUploader uploadToBlossom, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.uploader = uploadToBlossom;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so prepareVideoAttachment
        // continues from this frame rather than starting again.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.uploader.prepareVideoAttachment(null, null, null, this);
        } catch (AppException e) {
            throw sneakyThrow(e);
        }
    }

    /** Passes a checked exception on unchanged, as the Kotlin suspend call it resumes would. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
