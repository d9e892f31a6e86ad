/*
 * Suspension frame for WidgetUpdateAction.L. When resumed, it stores the result, sets the sign bit
 * of label, re-enters L with itself as the continuation, and reports suspension.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final WidgetUpdateAction owner;

   public ContinuationWrapper2(WidgetUpdateAction owner, ContinuationImpl completion) {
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
