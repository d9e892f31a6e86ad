/*
 * Holds what uploadBytes keeps across a suspension: content type, bytes, file name and session. On
 * resume it stores the result, sets the sign bit of label and calls uploadBytes again, passing
 * itself in place of real arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteArrayContinuation extends ContinuationImpl {
    public String contentType;
    public byte[] data;
    public String fileName;
    public Object result;
    public BlossomService session;
    public int label;

    public ByteArrayContinuation(Continuation coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BlossomUploads.INSTANCE.uploadBytes(null, null, null, null, null, this);
    }
}
