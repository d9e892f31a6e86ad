/*
 * Continuation frame for ConfigFlowMapper.a. Resuming stores the delivered value, sets the label's
 * top bit and re-enters a with this frame, so the call continues where it stopped.
 */
package unnamed;

public final class ConfigFlowResumeState extends ii1 {
    public Object value;
    public int label;
    public final ConfigFlowMapper this$0;

    public ConfigFlowResumeState(ConfigFlowMapper configFlowMapper, hi1 continuation) {
        super(continuation);
        this.this$0 = configFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}
