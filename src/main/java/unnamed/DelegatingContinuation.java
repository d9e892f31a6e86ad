/*
 * Continuation that records the value it is resumed with and drops its delegate; its context is
 * always CoroutineContexts.INSTANCE.
 */
package unnamed;

public final class DelegatingContinuation implements CoroutineContinuation2 {
   public CoroutineContinuation2 delegate;
   public Object result;
   public JsonElementReader context;

   @Override
   public final Continuation getContext() {
      return CoroutineContexts.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate = null;
      this.result = result;
   }
}
