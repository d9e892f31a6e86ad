package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for a suspended ConfigFlowSwitch.emit call. invokeSuspend records the
 * result, marks the label and calls emit again with this object so that the call resumes.
 */
public final class ProfileSuspendContinuation extends ContinuationImpl {
   public Object result;
   public final ConfigFlowSwitch owner;
   public int label;

   public ProfileSuspendContinuation(ConfigFlowSwitch owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the label so the resumed call knows it is continuing
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
