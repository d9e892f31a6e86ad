/*
 * Continuation for TaggedCollector.collect. On resume it stores the result and sets the top bit of label
 * to flag a resumed call, then re-enters collect(null, this).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendPollContinuation extends ContinuationImpl {
	public final TaggedCollector owner;

	public int label;

	public Object result;

	public SuspendPollContinuation(TaggedCollector taggedCollector, Continuation coroutineContinuation2) {
		super(coroutineContinuation2);
		this.owner = taggedCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.collect(null, this);
	}
}
