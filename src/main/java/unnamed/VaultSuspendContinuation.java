/*
 * Holds the resume state for a suspended Flow.collect call. invokeSuspend saves the
 * result, flags the label and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class VaultSuspendContinuation extends ContinuationImpl {
   public Object result;
   public final Flow owner;
   public int label;

   public VaultSuspendContinuation(Flow owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
