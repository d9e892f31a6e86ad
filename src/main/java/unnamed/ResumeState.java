package unnamed;

public final class ResumeState extends ContinuationImpl2 {
    public Object result;
    public final FlowRunner delegate;
    public int label;

    public ResumeState(FlowRunner flowRunner, CoroutineContinuation2 coroutineContinuation) {
        super(coroutineContinuation);
        this.delegate = flowRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.delegate.run(null, this);
    }
}
