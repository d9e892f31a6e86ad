/*
 * Resumes ConfigFlowSwitch.process: each resume stores the result, sets label's sign bit and
 * re-enters process with this continuation, returning its value unchanged.
 */
package unnamed;

public final class ConfigFlowContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final ConfigFlowSwitch owner;

   public ConfigFlowContinuation(ConfigFlowSwitch owner, CoroutineContinuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      ConfigFlowSwitch owner = this.owner;
      return owner.process(null, this);
   }
}
