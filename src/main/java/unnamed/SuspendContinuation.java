/*
 * Continuation that re-enters ConfigFlowMapper.map after a suspension, passing itself so map can
 * read result and its label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
  public final ConfigFlowMapper service;
  public Object result;

  public int continuationLabel;

  public SuspendContinuation(ConfigFlowMapper service, Continuation completion) {
    super(completion);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object continuationResult) {
    this.result = continuationResult;
    // the sign bit marks the call as a resumption
    this.continuationLabel |= Integer.MIN_VALUE;
    // The first argument is null on every resumption.
    return this.service.collect(null, this);
  }
}
