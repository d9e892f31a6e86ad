/*
 * Continuation that re-enters Flow.map after a suspension, passing itself so map can
 * read result and its label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SuspendContinuation extends ContinuationImpl {
  public final Flow service;
  public Object result;

  public int continuationLabel;

  public SuspendContinuation(Flow service, Continuation completion) {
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
