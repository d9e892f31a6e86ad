/*
 * Holds what uploadBytes keeps across a suspension: content type, bytes, file name and session. On
 * resume it stores the result, sets the sign bit of label and calls uploadBytes again, passing
 * itself in place of real arguments.
 */
package unnamed;

public final class ByteArrayContinuation extends ContinuationImpl2 {
    public String contentType;
    public byte[] data;
    public String fileName;
    public Object result;
    public BlossomService session;
    public int label;

    public ByteArrayContinuation(CoroutineContinuation2 coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BlossomUploads.uploadBytes(null, null, null, null, null, this);
    }
}
