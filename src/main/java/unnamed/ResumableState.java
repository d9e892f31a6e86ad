/*
 * Suspension state for MediaPostService.prepareAttachment, keeping its local values across
 * suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;

public final class ResumableState extends ContinuationImpl {
    public File file;
    public Double height;
    public String path;
    public final MediaPostService repository;
    public Object result;
    public Integer width;
    public Integer size;
    public int label;
    public String name;

    public ResumableState(MediaPostService repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label before prepareAttachment is re-entered with null arguments,
        // following the Kotlin coroutine resume convention; the method reads its stored state and
        // result from this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.prepareAttachment(null, null, this);
    }
}
