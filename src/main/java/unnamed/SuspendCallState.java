/*
 * Resumable step that stores its resume value and hands itself back to the owning StageResumer.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallState extends ContinuationImpl {
  public int label;
  public final StageResumer owner;
  public Object result;

  public SuspendCallState(StageResumer owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label before calling owner.resume (StageResumer.collect) with this object as its continuation.
    this.label |= 0x80000000;
    return owner.collect(null, this);
  }
}
