/*
 * Resumes the owner's publish: it stores the result, sets the sign bit of label to mark a resumed
 * call, and calls publish again with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class InvokeSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final HighlightPublisher owner;

   public InvokeSuspendContinuation(HighlightPublisher owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.publishHighlight(null, null, null, null, this);
   }
}
