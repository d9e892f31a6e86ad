/*
 * A continuation for RelayEventDispatcher.emit: invokeSuspend saves the resumed value in result.
 * It sets the sign bit of label, which marks the call as a resumption. It then calls emit again
 * with null and itself, so emit continues from the state held in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RelayEventDispatcher dispatcher;

    public TaskContinuation3(RelayEventDispatcher relayEventDispatcher, Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
        this.dispatcher = relayEventDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
