/*
 * Holds the resumable state for a suspending call to TrustGraphResolver.findWiderWeb. On resume,
 * invokeSuspend stores the result and calls findWiderWeb again with this object as its
 * continuation and null for the other two arguments.
 * (The piece SuspendCallContinuation.2 was the frame of SuspendCallTarget.call, which no file
 * holds; its constructor and resume wait in SuspendCallContinuationWaiting.java.)
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final TrustGraphResolver owner;
  public List items;
  public String name;

    public SuspendCallContinuation(TrustGraphResolver owner, Continuation completion) {
      super(completion);
      this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // Under Kotlin's continuation convention, the sign bit of label marks a resumed call, so
      // findWiderWeb continues from its saved state instead of starting fresh.
      label |= Integer.MIN_VALUE;
      return owner.findWiderWeb(null, null, this);
    }
  }
