/*
 * Keeps the state of a suspended owner.collect call and calls collect again on resume, passing
 * itself.
 */
package unnamed;

public final class ResultCollectorContinuation extends ContinuationImpl2 {
   public CollectorState state;
   public Object result;
   public int label;
   public final CollectorOwner owner;

   public ResultCollectorContinuation(CollectorOwner owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before collect is called again with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
