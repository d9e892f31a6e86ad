/*
 * Acts as the continuation for SuspendOwner.run: it stores the resumed result, marks the state as
 * resumed and calls run again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
   public String tag;
   public Object result;
   public int suspendState;
   public final SuspendOwner owner;

   public SuspendContinuation11(SuspendOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      // Sets the sign bit of suspendState while keeping its lower bits, so run can tell that this
      // call is a resumption.
      this.suspendState |= Integer.MIN_VALUE;
      // Passes null for run's first two arguments.
      return this.owner.run(null, null, this);
   }
}
