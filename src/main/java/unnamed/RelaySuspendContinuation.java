package unnamed;

import com.jaldafen.relay.RelayLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for a suspended RelayLauncher.launch call. invokeSuspend stores the
 * result, sets the label's sign bit and re-enters launch with this continuation.
 */
public final class RelaySuspendContinuation extends ContinuationImpl {
   public Object result;
   public final RelayLauncher owner;
   public int label;

   public RelaySuspendContinuation(RelayLauncher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.restartAfterSettingsChange(this);
   }
}
