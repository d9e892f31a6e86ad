/*
 * Flow collector that reacts to each emitted value on behalf of a FipsMeshManager, with kind
 * choosing the reaction. Kind 0 calls applyMeshDevices and ignores the emitted string. Any other
 * kind runs FipsStartupContinuation 1 (this device's npub kept from the mesh's status) on the default
 * dispatcher through withContext.
 */
package unnamed;

import com.jaldafen.fips.FipsMeshManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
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
         default: {
            Pair pair = (Pair) value;
            CoroutineDispatcher io = Dispatchers.getIO();
            Object result = BuildersKt.withContext(Dispatchers.getDefault(),
                    new FipsStartupContinuation(client, null, (byte) 1), continuation);
            // Passing COROUTINE_SUSPENDED back unchanged tells the caller that the collector has
            // suspended and will resume later through continuation; otherwise Unit is returned.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
      }
   }
}
