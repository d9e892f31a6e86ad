/*
 * Flow collector that reacts to each emitted value on behalf of a FipsMeshManager, with kind
 * choosing the reaction. Kind 0 calls applyMeshDevices and ignores the emitted string. Any other
 * kind runs FipsStartupContinuation on DefaultDispatcher through withContext.
 */
package unnamed;

import com.jaldafen.fips.FipsMeshManager;

public final class FipsCallback implements FlowCollector {
   public final byte kind;
   public final FipsMeshManager client;

   public FipsCallback(FipsMeshManager manager, byte kind) {
      this.kind = kind;
      this.client = manager;
   }

   @Override
   public final Object invoke(Object value, CoroutineContinuation2 continuation) {
      byte kind = this.kind;
      Object unit = Unit.INSTANCE;
      FipsMeshManager client = this.client;
      switch (kind) {
         case 0: {
            String name = (String) value;
            client.applyMeshDevices();
            return unit;
         }
         default: {
            Pair2 pair = (Pair2) value;
            IoDispatcher io = Dispatchers.IO;
            Object result = Coroutines.withContext(DefaultDispatcher.INSTANCE,
                    new FipsStartupContinuation(client, null, (byte) 1), continuation);
            // Passing COROUTINE_SUSPENDED back unchanged tells the caller that the collector has
            // suspended and will resume later through continuation; otherwise Unit is returned.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
      }
   }
}
