package unnamed;

public final class OwnerContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int state;
    public final RelayConfigFlow this$0;

    public OwnerContinuation2(RelayConfigFlow relayConfigFlow, CoroutineContinuation coroutineContinuation) {
        super(coroutineContinuation);
        this.this$0 = relayConfigFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
