/*
 * Caches built threads by root id, guarded by one lock. `reuse` hands back a previous thread only
 * when the incoming note list matches the kept list position by position by reference. `keep`
 * replaces the whole cache with entries that pair a notes list (the `n` field) with its thread
 * (the `o` field), and `clear` resets it. `reuse` can only find what the most recent `keep`
 * stored.
 */
package com.jaldafen.data.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// Remembers the last built threads by root id, so a thread whose notes are the very same
// instances as before can be handed back instead of being rebuilt.
public final class FeedThreadMemo {
   public static final int $stable = 8;
   private final Object lock = new Object();
   /**
    * This map is replaced wholesale and never mutated in place, so a caller holding the lock
    * always sees one complete snapshot.
    */
   private Map<String, ? extends Pair> kept = MapsKt.emptyMap();

   public final FeedThread reuse(String rootId, List<FeedNote> notes) {
      // The `getClass` calls act as null checks and throw `NullPointerException` on a null
      // argument.
      rootId.getClass();
      notes.getClass();
      synchronized(this.lock) {
         Pair entry = this.kept.get(rootId);
         if (entry != null) {
            List keptNotes = (List)entry.getFirst();
            FeedThread thread = (FeedThread)entry.getSecond();
            if (keptNotes.size() != notes.size()) {
               return null;
            } else {
               int i = 0;

               for(int size = notes.size(); i < size; ++i) {
                  // This is a reference comparison, not `equals`. For example, kept [a, b] against
                  // incoming [a, b2] returns null even if b2 equals b.
                  if (keptNotes.get(i) != notes.get(i)) {
                     return null;
                  }
               }

               return thread;
            }
         } else {
            return null;
         }
      }
   }

   public final void keep(List<? extends Pair> threads) {
      threads.getClass();
      synchronized(this.lock) {
         int capacity = CollectionsKt.collectionSizeOrDefault(threads, 10);
         capacity = MapsKt.mapCapacity(capacity);
         // The capacity never drops below 16.
         if (capacity < 16) {
            capacity = 16;
         }

         Map byRoot = new LinkedHashMap(capacity);

         for(Pair entry : threads) {
            FeedThread thread = (FeedThread)entry.getSecond();
            // If two entries share a root id, the later one overwrites the earlier.
            byRoot.put(thread.getRootId(), entry);
         }

         this.kept = byRoot;
      }
   }

   public final void clear() {
      synchronized(this.lock) {
         this.kept = MapsKt.emptyMap();
      }
   }
}
