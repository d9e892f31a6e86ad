/*
 * Holds the suspended state of MediaUploader.prepareVideoAttachment. The file, BlossomService and
 * ImportState fields keep its locals across a suspension. invokeSuspend stores the result and
 * calls the method again so it continues from those fields.
 */
package unnamed;

import java.io.File;

public final class FileImportContinuation extends ContinuationImpl2 {
    public Object result;
    public int resumeState;
    public final MediaUploader owner;
    public File file;
    public BlossomService fileState;
    public ImportState importState;

    public FileImportContinuation(MediaUploader mediaUploader, ContinuationImpl2 continuationImpl) {
        super(continuationImpl);
        this.owner = mediaUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PostException {
        this.result = obj;
        // The top bit of resumeState marks a resumed call. The null arguments are placeholders,
        // since the real values come back from this object.
        this.resumeState |= 0x80000000;
        return owner.prepareVideoAttachment(null, null, null, this);
    }
}
