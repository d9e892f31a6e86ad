/*
 * Continuation for ConfigStateMachine.emit that stores the resumed result and calls emit again to carry
 * on the suspended work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper3 extends ContinuationImpl {
   public final ConfigStateMachine owner;
   public int label;
   public Object result;

   public SuspendWrapper3(ConfigStateMachine owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

@Override	
public final Object invokeSuspend(Object invokeResult) {
    // Re-enters the suspending call with this continuation.
    this.result = invokeResult;
    // Setting the sign bit of label marks this continuation as resumed, so emit can tell a re-entry
    // from a first call.
    this.label |= Integer.MIN_VALUE;
    ConfigStateMachine owner = this.owner;
    return owner.emit((Object)null, this);
}
}
