package unnamed;

import com.jaldafen.relay.RelayLauncher;

/**
 * Holds the resume state for a suspended RelayLauncher.launch call. invokeSuspend stores the
 * result, sets the label's sign bit and re-enters launch with this continuation.
 */
public final class RelaySuspendContinuation extends ContinuationImpl2 {
   public Object result;
   public final RelayLauncher owner;
   public int label;

   public RelaySuspendContinuation(RelayLauncher owner, ContinuationImpl2 completion) {
      this.owner = owner;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.launch(this);
   }
}
