/*
 * Continuation for TaggedCollector.a. On resume it stores the result and sets the top bit of label
 * to flag a resumed call, then re-enters a(null, this).
 */
package unnamed;

public final class SuspendPollContinuation extends ContinuationImpl2 {
	public final TaggedCollector owner;

	public int label;

	public Object result;

	public SuspendPollContinuation(TaggedCollector taggedCollector, CoroutineContinuation2 coroutineContinuation2) {
		super(coroutineContinuation2);
		this.owner = taggedCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.a(null, this);
	}
}
