package unnamed;

/**
 * Holds the resume state for a suspended ConfigFlowSwitch.collect call. invokeSuspend records the
 * result, marks the label and calls collect again with this object so that the call resumes.
 */
public final class ProfileSuspendContinuation extends ContinuationImpl2 {
   public Object result;
   public final ConfigFlowSwitch owner;
   public int label;

   public ProfileSuspendContinuation(ConfigFlowSwitch owner, ContinuationImplC completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the label so the resumed call knows it is continuing
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
