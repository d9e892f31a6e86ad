/*
 * Resumes the owner's publish: it stores the result, sets the sign bit of label to mark a resumed
 * call, and calls publish again with null arguments and itself as the continuation.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final HighlightPublisher owner;

   public InvokeSuspendContinuation(HighlightPublisher owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.publish(null, null, null, null, this);
   }
}
