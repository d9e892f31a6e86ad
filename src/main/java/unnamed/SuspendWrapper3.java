/*
 * Continuation for ConfigStateMachine.d that stores the resumed result and calls d again to carry
 * on the suspended work.
 */
package unnamed;

public final class SuspendWrapper3 extends ii1 {
   public final ConfigStateMachine owner;
   public int label;
   public Object result;

   public SuspendWrapper3(ConfigStateMachine owner, hi1 completion) {
      super(completion);
      this.owner = owner;
   }

@Override	
public final Object invokeSuspend(Object invokeResult) {
    // Re-enters the suspending call with this continuation.
    this.result = invokeResult;
    // Setting the sign bit of label marks this continuation as resumed, so d can tell a re-entry
    // from a first call.
    this.label |= Integer.MIN_VALUE;
    ConfigStateMachine owner = this.owner;
    return owner.d((Object)null, this);
}
}
