/*
 * Factory lambda choosing the buffer type by variant: 0 builds a BoundedBuffer and any other value
 * a RendezvousChannel, each with the given capacity.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;

import kotlin.jvm.functions.Function0;

public final class BufferFactory implements Function0 {
   public final byte variant;
   public final int capacity;

   public BufferFactory(int capacity, byte variant) {
      this.variant = variant;
      this.capacity = capacity;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return new BufferedChannel(this.capacity, null);
         default:
            return new BufferedChannel(this.capacity, null);
      }
   }
}
