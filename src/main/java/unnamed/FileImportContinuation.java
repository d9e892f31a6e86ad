/*
 * Holds the suspended state of MediaUploader.prepareVideoAttachment. The file, BlossomService and
 * ImportState fields keep its locals across a suspension. invokeSuspend stores the result and
 * calls the method again so it continues from those fields.
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileImportContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final MediaUploader owner;
    public File file;
    public BlossomService fileState;
    public MediaUploader.Blob importState;

    public FileImportContinuation(MediaUploader mediaUploader, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = mediaUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of resumeState marks a resumed call. The null arguments are placeholders,
        // since the real values come back from this object.
        this.resumeState |= 0x80000000;
        try {
            return owner.prepareVideoAttachment(null, null, null, this);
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
