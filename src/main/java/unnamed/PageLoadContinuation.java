/*
 * Continuation for ConfigFlowMapper.map: invokeSuspend stores the resumed value, sets the sign bit
 * of label, and re-enters map with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigFlowMapper loader;

    public PageLoadContinuation(ConfigFlowMapper mapper, Continuation completion) {
        super(completion);
        this.loader = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.collect(null, this);
    }
}
