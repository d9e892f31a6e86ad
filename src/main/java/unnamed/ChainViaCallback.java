/*
 * Defers a callback call. When invoked with no arguments, it hands the chain's via string to the
 * callback and returns Unit.
 */
package unnamed;

import com.jaldafen.data.model.TrustMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Invokes the provided callback with the `via` value of a trust-chain entry.
public final class ChainViaCallback implements Function0 {
   public final Function1 callback;
   public final TrustMap.Chain chain;

   public ChainViaCallback(Function1 callback, TrustMap.Chain chain) {
      this.callback = callback;
      this.chain = chain;
   }

   @Override
   public final Object invoke() {
      // The value is read at invocation time, not at construction.
      String via = this.chain.getVia();
      this.callback.invoke(via);
      return Unit.INSTANCE;
   }
}
