/*
 * Helpers that search a list of handles sorted by location, and read or write group records packed
 * five ints each in an int array. Also raises composition errors. The search expects handles
 * ordered by their effective location.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class CompositionUtils {
   /**
    * Only null fails the instanceof check, since the parameter is already a CompositionState.
    */
   public static final CompositionState requireComposition(CompositionState composition) {
      if (!(composition instanceof CompositionState)) {
         composition = null;
      }
      if (composition != null) {
         return composition;
      }
      ComposeRuntimeErrors.composeRuntimeError("Inconsistent composition");
      ErrorUtils.unreachable();
      return null;
   }

   /**
    * Turns a miss into the insertion point. For example, searching 6 among locations 2, 5, 9
    * returns -3 from the search, then -(-3 + 1) = 2.
    */
   public static final int findInsertIndex(ArrayList list, int location, int effectiveSize) {
      int index = binarySearchIndex(list, location, effectiveSize);
      if (index >= 0) {
         return index;
      }
      index++;
      return -index;
   }

   // Binary search over handles; negative locations count from the end
   public static final int binarySearchIndex(ArrayList list, int location, int effectiveSize) {
      int high = list.size() - 1;
      int low = 0;

      while (low <= high) {
         // The unsigned shift keeps the midpoint correct even if low + high overflows int.
         int mid = low + high >>> 1;
         int midLocation = ((Handle) list.get(mid)).location;
         // A stored -3 with effectiveSize 10 is compared as 7.
         if (midLocation < 0) {
            midLocation += effectiveSize;
         }

         int comparison = StringUtils.compare(midLocation, location);
         if (comparison < 0) {
            low = mid + 1;
            continue;
         }
         if (comparison <= 0) {
            return mid;
         }
         high = mid - 1;
      }

      low++;
      return -low;
   }

   public static final int getNodeSize(int[] groups, int group) {
      int offset = group * 5;
      // Adds a bit count taken from the top bits of the group's info field to the count stored at
      // offset 4.
      int size = groups[offset + 4];
      return Integer.bitCount(groups[offset + 1] >> 28) + size;
   }

   public static final void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }

   // Replaces the low 26 bits of the group's info field, keeping the flag bits
   public static final void setNodeField(int group, int value, int[] groups) {
      int offset = group * 5 + 1;
      // Precondition: value must fit in 26 bits, because it is OR-ed in without masking.
      groups[offset] = value | groups[offset] & 0xfc000000;
   }
}
