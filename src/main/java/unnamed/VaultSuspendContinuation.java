/*
 * Holds the resume state for a suspended ConfigFlowMapper.collect call. invokeSuspend saves the
 * result, flags the label and calls collect again with itself.
 */
package unnamed;

public final class VaultSuspendContinuation extends ContinuationImpl2 {
   public Object result;
   public final ConfigFlowMapper owner;
   public int label;

   public VaultSuspendContinuation(ConfigFlowMapper owner, ContinuationImplC completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
