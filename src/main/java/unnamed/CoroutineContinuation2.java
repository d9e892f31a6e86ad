/*
 * Declares a continuation that exposes its coroutine context and can be resumed with a result.
 */
package unnamed;

public interface CoroutineContinuation2 {
   CoroutineContextHandle getContext();

   void resumeWith(Object result);
}
