/*
 * Continuation for a suspending call on owner: invokeSuspend stores the result, sets the high bit
 * of state, then re-enters owner.resume with this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCallContinuation2 extends ContinuationImpl {
   public Object result;
   public int state;
   public final SuspendingCall owner;

   public SuspendingCallContinuation2(SuspendingCall call, Continuation completion) {
      super(completion);
      this.owner = call;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.resume(null, this);
   }
}
