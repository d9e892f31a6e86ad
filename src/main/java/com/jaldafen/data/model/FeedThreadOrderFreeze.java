/*
 * `apply` first orders the threads using the keys frozen by earlier calls. It then records a key
 * for every thread in the result, keeping an existing key or taking the latest activity for a new
 * thread. `Companion.order` does the sorting, newest first with ties settled by incoming position.
 * `resort` empties the keys, so the next `apply` keeps the incoming order and freezes fresh dates.
 */
package com.jaldafen.data.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

// Freezes each thread's sort key when it is first seen, so the feed order stays put as new
// activity arrives, until resort() clears the frozen keys.
public final class FeedThreadOrderFreeze {
   public static final FeedThreadOrderFreeze.Companion Companion = new FeedThreadOrderFreeze.Companion((DefaultConstructorMarker)null);
   public static final int $stable = 8;
   private final Object lock = new Object();
   private Map<String, ? extends Date> keys = MapsKt.emptyMap();

   public final void resort() {
      synchronized(this.lock) {
         this.keys = MapsKt.emptyMap();
      }
   }

   public final List<FeedThread> apply(List<FeedThread> threads) {
      threads.getClass();
      synchronized(this.lock) {
         // Sorting uses the keys from before this call, so new threads compete by their live
         // latest activity.
         threads = FeedThreadOrderFreeze.Companion.order(threads, this.keys);
         int capacity = CollectionsKt.collectionSizeOrDefault(threads, 10);
         capacity = MapsKt.mapCapacity(capacity);
         if (capacity < 16) {
            capacity = 16;
         }

         Map frozen = new LinkedHashMap(capacity);

         for(FeedThread thread : threads) {
            String rootId = thread.getRootId();
            // An existing frozen date wins. A thread frozen at 10:00 that gets a reply at 10:05
            // keeps its 10:00 key and its place.
            Date date = this.keys.get(thread.getRootId());
            if (date == null) {
               date = thread.getLatestActivity();
            }

            frozen.put(rootId, date);
         }

         // Replacing the map drops keys for roots missing from this list, so a thread that returns
         // later is keyed afresh.
         this.keys = frozen;
      }

      return threads;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Newest first by frozen key (or latest activity); equal keys keep their incoming order.
      public final List<FeedThread> order(List<FeedThread> threads, Map<String, ? extends Date> keys) {
         threads.getClass();
         keys.getClass();
         // With no frozen keys (first call or after `resort`), the same list instance is returned
         // unsorted.
         if (keys.isEmpty()) {
            return threads;
         } else {
            Comparator descending = new DescendingActivityComparator<>(keys);
            Comparator tieBroken = new IndexTieBreakComparator<>(descending);
            // The elements here are `IndexedValue` pairs: `value` holds the thread and `index` is the position the
            // tie-break compares.
            Iterable ordered = CollectionsKt.sortedWith(CollectionsKt.withIndex(threads), tieBroken);
            ArrayList<FeedThread> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ordered, 10));

            for(IndexedValue indexed : (Iterable<IndexedValue>)ordered) {
               result.add((FeedThread)indexed.getValue());
            }

            return result;
         }
      }
   }
}
