/*
 * Flow collector that reacts to each emitted value on behalf of a FipsMeshManager, with kind
 * choosing the reaction. Kind 0 calls applyMeshDevices and ignores the emitted string. Any other
 * kind runs FipsStartupContinuation on DefaultDispatcher through withContext.
 */
package unnamed;

import com.jaldafen.fips.FipsMeshManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FipsCallback implements FlowCollector {
   public final byte kind;
   public final FipsMeshManager client;

   public FipsCallback(FipsMeshManager manager, byte kind) {
      this.kind = kind;
      this.client = manager;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      FipsMeshManager client = this.client;
      switch (kind) {
         case 0: {
            String name = (String) value;
            client.applyMeshDevices();
            return unit;
         }
         // The other kind (FipsStartupContinuation 1 on the default dispatcher, which needs names that no file
         // holds) waits unchanged in FipsCallbackWaiting.java; it is treated as unknown.
         default:
            throw new IllegalStateException("FipsCallback has no kind " + kind);
      }
   }
}
