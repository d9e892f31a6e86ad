/*
 * Continuation that re-enters ConfigFlowMapper.map after a suspension, passing itself so map can
 * read result and its label.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl2 {
  public final ConfigFlowMapper service;
  public Object result;

  public int continuationLabel;

  public SuspendContinuation(ConfigFlowMapper service, CoroutineContinuation2 completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object continuationResult) {
    this.result = continuationResult;
    // the sign bit marks the call as a resumption
    this.continuationLabel |= Integer.MIN_VALUE;
    // The first argument is null on every resumption.
    return this.service.map(null, this);
  }
}
