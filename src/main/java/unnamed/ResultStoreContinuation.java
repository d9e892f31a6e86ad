/*
 * Keeps the factory, lock and runner locals of OnceRunner.runGuarded across a suspension, and
 * calls runGuarded again on resume, passing itself.
 */
package unnamed;

public final class ResultStoreContinuation extends ContinuationImpl2 {
   public Thunk factory;
   public GuardLock lock;
   public OnceRunner runner;
   public Object result;
   public int label;
   public final OnceRunner owner;

   public ResultStoreContinuation(OnceRunner owner, ContinuationImpl2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before runGuarded is called again with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.runGuarded(null, this);
   }
}
