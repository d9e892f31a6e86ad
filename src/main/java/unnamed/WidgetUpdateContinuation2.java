/*
 * Continuation for the owner's provideContent: on resumption it stores the result, sets the top
 * bit of label, re-enters provideContent with this continuation and always reports suspension.
 */
package unnamed;

public final class WidgetUpdateContinuation2 extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final VaultWidgetUpdater owner;

   public WidgetUpdateContinuation2(VaultWidgetUpdater owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.owner.provideContent(null, this);
      return SuspendState.COROUTINE_SUSPENDED;
   }
}
