/*
 * Continuation for the owner's provideContent: on resumption it stores the result, sets the top
 * bit of label, re-enters provideContent with this continuation and always reports suspension.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetUpdateContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final VaultWidgetUpdater owner;

   public WidgetUpdateContinuation2(VaultWidgetUpdater owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.owner.provideGlance(null, null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
