/*
 * Continuation for StateOwner.r (requestRankings, which takes the int). On resume it stores the result and sets label's top bit, then
 * calls r(0, this) again. pendingOwner is not touched here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
	public StateOwner pendingOwner;
	public int label;
	public final StateOwner owner;
	public Object result;

	public SuspendStateContinuation(StateOwner stateOwner, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.owner = stateOwner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.requestRankings(0, this);
	}
}
