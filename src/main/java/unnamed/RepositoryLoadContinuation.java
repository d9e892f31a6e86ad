/*
 * Continuation state for a suspended FlowHelper.timedRun call, holding its saved locals, its
 * result and its resume label.
 */
package unnamed;

public final class RepositoryLoadContinuation extends ContinuationImpl2 {

   public CoroutineContextHolder holder;

   public FloatValue2 value;

   public Object result;

   public int label;

   public RepositoryLoadContinuation(CoroutineContinuation2 completion) {
      super(completion);
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the high bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // Re-enters timedRun with this continuation, so the call resumes from label using the stored
      // result.
      return FlowHelper.timedRun((PagingIDs)null, 0L, this);
   }
}
