/*
 * Growable int buffer for ls7; size counts the used entries and data may hold more.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableIntArray extends ls7 {
   public int[] data;
   public int size;

   @Override
   public final int d() {
      return this.size;
   }

   @Override
   public final void b(int requiredCapacity) {
      int[] current = this.data;
      // Grows to double the length or to the request if larger; length 4 with request 10 gives 10,
      // with request 6 gives 8.
      if (current.length < requiredCapacity) {
         int newCapacity = current.length * 2;
         if (requiredCapacity >= newCapacity) {
            newCapacity = requiredCapacity;
         }

         this.data = Arrays.copyOf(current, newCapacity);
      }

   }

   @Override
   public final Object a() {
      // Returns a copy trimmed to size, so later writes to data do not reach it.
      return Arrays.copyOf(this.data, this.size);
   }
}
