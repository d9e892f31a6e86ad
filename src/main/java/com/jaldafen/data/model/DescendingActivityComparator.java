/*
 * Orders indexed threads by date, newest first, reading the frozen key when present and the live
 * latest activity otherwise.
 */
package com.jaldafen.data.model;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;

// Compares indexed threads newest first, by their frozen key or else their latest activity.
public final class DescendingActivityComparator<T> implements Comparator {
   /**
    * This holds the caller's map reference and reads it on every comparison.
    */
   final Map $keys;

   public DescendingActivityComparator(Map keys) {
      this.$keys = keys;
   }

   @Override
   public final int compare(Object first, Object second) {
      IndexedValue secondEntry = (IndexedValue)second;
      Date secondDate = (Date)this.$keys.get(((FeedThread)secondEntry.getValue()).getRootId());
      if (secondDate == null) {
         secondDate = ((FeedThread)secondEntry.getValue()).getLatestActivity();
      }

      IndexedValue firstEntry = (IndexedValue)first;
      Date firstDate = (Date)this.$keys.get(((FeedThread)firstEntry.getValue()).getRootId());
      if (firstDate == null) {
         firstDate = ((FeedThread)firstEntry.getValue()).getLatestActivity();
      }

      // The dates are passed second-then-first, which reverses `compareValues`'s order so later dates sort
      // ahead.
      return ComparisonsKt.compareValues(secondDate, firstDate);
   }
}
