package unnamed;

import com.jaldafen.fips.HomeVault;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * Parts of FipsCallContinuation that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class FipsCallContinuationWaiting {

    // The whole class FipsCallContinuation (the saved state of HomeVault.checkRelay, which no file holds; only it would build this), as a nested class here; waits for HomeVault.checkRelay and e58
public final class FipsCallContinuation extends ContinuationImpl {
   public e58 L$0;
   public Object result;
   public int label;
   public final HomeVault this$0;

   public FipsCallContinuation(HomeVault this$0, ContinuationImpl completion) {
      super(completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.checkRelay(null, null, this);
   }
}
}
