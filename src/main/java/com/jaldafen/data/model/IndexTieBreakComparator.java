/*
 * Wraps a primary comparator and, when it reports a tie, orders by each pair's `index`.
 */
package com.jaldafen.data.model;

import java.util.Comparator;

import kotlin.collections.IndexedValue;

// Falls back to the original index when the primary comparator sees a tie.
public final class IndexTieBreakComparator<T> implements Comparator {
   final Comparator $primary;

   public IndexTieBreakComparator(Comparator primary) {
      this.$primary = primary;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = this.$primary.compare(first, second);
      if (result != 0) {
         return result;
      } else {
         IndexedValue value = (IndexedValue)first;
         // Ascending index keeps equal entries in incoming order. With equal dates at indices 2
         // and 5, index 2 comes first.
         return Integer.valueOf(value.getIndex()).compareTo(((IndexedValue)second).getIndex());
      }
   }
}
