/*
 * Holds the state that checkRelay in HomeVault keeps while it is suspended. invokeSuspend stores
 * the result and sets the top bit of label to mark a resume. It then calls checkRelay again with
 * null arguments, so the call continues from this saved state.
 */
package unnamed;

import com.jaldafen.fips.HomeVault;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.WebSocket;

public final class FipsCallContinuation extends ContinuationImpl {
   public WebSocket L$0;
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
