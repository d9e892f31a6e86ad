/*
 * Holds the resumable state for a suspending call to TrustGraphResolver.findWiderWeb. On resume,
 * invokeSuspend stores the result and calls findWiderWeb again with this object as its
 * continuation and null for the other two arguments.
 */
package unnamed;

import java.util.List;

public final class SuspendCallContinuation extends Continuation2 {
  public Object result;
  public int label;
  public final TrustGraphResolver owner;
  public List items;
  public String name;

    public SuspendCallContinuation(TrustGraphResolver owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // Under Kotlin's continuation convention, the sign bit of label marks a resumed call, so
      // findWiderWeb continues from its saved state instead of starting fresh.
      label |= Integer.MIN_VALUE;
      return owner.findWiderWeb(this, null, null);
    }
  }
