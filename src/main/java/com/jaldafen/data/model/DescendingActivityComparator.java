/*
 * Orders indexed threads by date, newest first, reading the frozen key when present and the live
 * latest activity otherwise.
 */
package com.jaldafen.data.model;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import unnamed.em4;
import unnamed.sg4;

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
      em4 secondEntry = (em4)second;
      Date secondDate = (Date)this.$keys.get(((FeedThread)secondEntry.b).getRootId());
      if (secondDate == null) {
         secondDate = ((FeedThread)secondEntry.b).getLatestActivity();
      }

      em4 firstEntry = (em4)first;
      Date firstDate = (Date)this.$keys.get(((FeedThread)firstEntry.b).getRootId());
      if (firstDate == null) {
         firstDate = ((FeedThread)firstEntry.b).getLatestActivity();
      }

      // The dates are passed second-then-first, which reverses `sg4.q`'s order so later dates sort
      // ahead.
      return sg4.q(secondDate, firstDate);
   }
}
