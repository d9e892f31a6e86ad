/*
 * FipsCallback's kinds other than 0, kept out of the build with their lines unchanged until the names they wait for
 * are written: FipsStartupContinuation (whose kind 1 needs FipsStatusCollector and the manager's statusState
 * collection, in no file). The callback's switch treats them as unknown. This file is in no build list.
 */
package unnamed;

import com.jaldafen.fips.FipsMeshManager;

final class FipsCallbackWaiting {
   static Object emitOtherKinds(FipsMeshManager client, Object value, CoroutineContinuation2 continuation, Object unit) {
      switch (1) {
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
