/*
 * Resumption frame for RelayEventDispatcher.runInOrder. On resume it stores the incoming result,
 * sets the sign bit of label, and hands itself back to runInOrder.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
	public Object result;
	public int label;
	public final RelayEventDispatcher owner;

	public SuspendContinuation9(final RelayEventDispatcher owner, final Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object object) {
		this.result = object;
		this.label |= Integer.MIN_VALUE;
		return this.owner.resetScrollPositions(this);
	}
}
