/*
 * Continuation object whose fields carry values across suspensions of the call run by
 * TypeParametersUtils.execute.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationImpl2 {
    public float scale;
    public Object result;
    public int suspendLabel;
    public Object owner;
    public Object left;
    public FunctionSignature signature;
    public Object middle;
    public Object right;
    public Object input;
    public Object extra;
    public Object extra2;
    public Object extra3;
    public GesturePointer pointer;
    public MutableLayoutState layoutState;
    public ProxyHolder proxyHolder;
    public boolean flag;

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the resumed value, sets the top bit of suspendLabel, and re-enters execute with
        // only this continuation non-null, so every other input comes from these fields.
        this.result = value;
        this.suspendLabel |= 0x80000000;
        return TypeParametersUtils.execute(null, null, null, null, null, null, null, this);
    }

    public ContinuationState2(ContinuationHandle continuation) {
        super(continuation);
    }
}
