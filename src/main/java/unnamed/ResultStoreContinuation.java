/*
 * Keeps the factory, lock and runner locals of OnceRunner.runGuarded across a suspension, and
 * calls runGuarded again on resume, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.sync.Mutex;

public final class ResultStoreContinuation extends ContinuationImpl {
   public Function0 factory;
   public Mutex lock;
   public OnceRunner runner;
   public Object result;
   public int label;
   public final OnceRunner owner;

   public ResultStoreContinuation(OnceRunner owner, Continuation completion) {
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
