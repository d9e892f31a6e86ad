/*
 * Continuation frame for ConfigFlowMapper.a. Resuming stores the delivered value, sets the label's
 * top bit and re-enters a with this frame, so the call continues where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFlowResumeState extends ContinuationImpl {
    public Object value;
    public int label;
    public final ConfigFlowMapper this$0;

    public ConfigFlowResumeState(ConfigFlowMapper configFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = configFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
