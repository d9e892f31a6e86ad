/*
 * Implements a java.util.Map whose contents live in a chain of MapStateRecord objects, each
 * holding an immutable PersistentMapState and a modCount, resolved through the current snapshot.
 * Reads look up the visible record and delegate to its map. Writes copy that map into a
 * MutableStateMap builder, build a new immutable map, and store it in a writable record under
 * Platform.WRITE_LOCK, retrying when another writer has bumped modCount in between.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements SnapshotStateHolder, Map, MutableMapMarker {
   /**
    * Head of the record chain and the starting point of every Platform lookup; only
    * setFirstStateRecord replaces it after construction.
    */
   public MapStateRecord state;
   public final KeySet entriesView;
   public final KeySet keysView;
   public final KeySet valuesView;

   public SnapshotStateMap() {
      PersistentMapState empty = PersistentMapState.EMPTY;
      StateSnapshot snapshot = Platform.takeSnapshot();
      MapStateRecord record = new MapStateRecord(snapshot.getId(), empty);
      // Inside a non-global snapshot, a second record with id 1 and the same empty map is chained
      // after the record tagged with the snapshot's id.
      if (!(snapshot instanceof GlobalStateSnapshot)) {
         record.next = new MapStateRecord(1L, empty);
      }

      this.state = record;
      // The byte given to KeySet tells the three views apart: 0 for entries, 1 for keys, 2 for
      // values.
      this.entriesView = new KeySet(this, (byte)0);
      this.keysView = new KeySet(this, (byte)1);
      this.valuesView = new KeySet(this, (byte)2);
   }

   // Stores the new map only if no other write happened since modCount was read.
   public static boolean trySetRecord(MapStateRecord record, int expectedModCount, PersistentMapState map) {
      boolean applied;
      // The compare and the increment happen together under SyncLock.LOCK, the lock writers hold
      // while reading map and modCount, so they cannot see a half-updated pair. Example: two
      // writers both read modCount 3; the first call stores its map and sets 4, the second sees 4
      // against its 3 and returns false, so its caller retries.
      synchronized (SyncLock.LOCK) {
         int modCount = record.modCount;
         if (modCount == expectedModCount) {
            record.map = map;
            applied = true;
            record.modCount = modCount + 1;
         } else {
            applied = false;
         }
      }

      return applied;
   }

   public final MapStateRecord getCurrentRecord() {
      return (MapStateRecord)Platform.readable(this.state, this);
   }

   @Override
   public final SnapshotRecord getFirstStateRecord() {
      return this.state;
   }

   @Override
   public final void clear() {
      PersistentMapState current = ((MapStateRecord)Platform.current(this.state)).map;
      PersistentMapState empty = PersistentMapState.EMPTY;
      // This is a reference comparison against the shared EMPTY instance, so clearing a map that
      // already holds EMPTY takes no snapshot and writes nothing.
      if (empty != current) {
         MapStateRecord record = this.state;
         StateSnapshot snapshot;
         synchronized (Platform.WRITE_LOCK) {
            snapshot = Platform.takeSnapshot();
            MapStateRecord writable = (MapStateRecord)Platform.writable(record, this, snapshot);
            // Unlike put and remove, clear does not compare modCount: it overwrites whatever the
            // writable record holds, but still increments modCount so writers that read before it
            // will retry.
            synchronized (SyncLock.LOCK) {
               writable.map = empty;
               writable.modCount++;
            }
         }

         Platform.apply(snapshot, this);
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.getCurrentRecord().map.containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.getCurrentRecord().map.containsValue(value);
   }

   @Override
   public final Set entrySet() {
      return this.entriesView;
   }

   @Override
   public final void setFirstStateRecord(SnapshotRecord record) {
      this.state = (MapStateRecord)record;
   }

   @Override
   public final Object get(Object key) {
      return this.getCurrentRecord().map.get(key);
   }

   @Override
   public final boolean isEmpty() {
      return this.getCurrentRecord().map.isEmpty();
   }

   @Override
   public final Set keySet() {
      return this.keysView;
   }

   @Override
   public final Object put(Object key, Object value) {
      Object previous;
      boolean applied;
      do {
         PersistentMapState map;
         int modCount;
         // Map and modCount are read together under SyncLock.LOCK, so the later trySetRecord check
         // matches the exact map this update was built from.
         synchronized (SyncLock.LOCK) {
            MapStateRecord current = (MapStateRecord)Platform.current(this.state);
            map = current.map;
            modCount = current.modCount;
         }

         MutableStateMap builder = map.build();
         previous = builder.put(key, value);
         PersistentMapState updated = builder.build();
         // An update that leaves the map equal returns early, without taking a snapshot or
         // touching any record.
         if (Equality.equal(updated, map)) {
            return previous;
         }

         MapStateRecord record = this.state;
         StateSnapshot snapshot;
         synchronized (Platform.WRITE_LOCK) {
            snapshot = Platform.takeSnapshot();
            applied = trySetRecord((MapStateRecord)Platform.writable(record, this, snapshot), modCount, updated);
         }

         Platform.apply(snapshot, this);
      } while (!applied);

      return previous;
   }

   @Override
   public final void putAll(Map other) {
      boolean applied;
      do {
         PersistentMapState map;
         int modCount;
         synchronized (SyncLock.LOCK) {
            MapStateRecord current = (MapStateRecord)Platform.current(this.state);
            map = current.map;
            modCount = current.modCount;
         }

         MutableStateMap builder = map.build();
         // Each attempt merges the whole other map into a new builder, following the same read,
         // build, store and retry loop as put.
         builder.putAll(other);
         PersistentMapState updated = builder.build();
         if (Equality.equal(updated, map)) {
            return;
         }

         MapStateRecord record = this.state;
         StateSnapshot snapshot;
         synchronized (Platform.WRITE_LOCK) {
            snapshot = Platform.takeSnapshot();
            applied = trySetRecord((MapStateRecord)Platform.writable(record, this, snapshot), modCount, updated);
         }

         Platform.apply(snapshot, this);
      } while (!applied);
   }

   @Override
   public final Object remove(Object key) {
      Object removed;
      boolean applied;
      do {
         PersistentMapState map;
         int modCount;
         synchronized (SyncLock.LOCK) {
            MapStateRecord current = (MapStateRecord)Platform.current(this.state);
            map = current.map;
            modCount = current.modCount;
         }

         MutableStateMap builder = map.build();
         removed = builder.remove(key);
         PersistentMapState updated = builder.build();
         if (Equality.equal(updated, map)) {
            return removed;
         }

         MapStateRecord record = this.state;
         StateSnapshot snapshot;
         synchronized (Platform.WRITE_LOCK) {
            snapshot = Platform.takeSnapshot();
            applied = trySetRecord((MapStateRecord)Platform.writable(record, this, snapshot), modCount, updated);
         }

         Platform.apply(snapshot, this);
      } while (!applied);

      return removed;
   }

   @Override
   public final int size() {
      PersistentMapState map = this.getCurrentRecord().map;
      return map.count;
   }

   @Override
   public final String toString() {
      PersistentMapState map = ((MapStateRecord)Platform.current(this.state)).map;
      int hashCode = this.hashCode();
      return "SnapshotStateMap(value=" + map + ")@" + hashCode;
   }

   @Override
   public final Collection values() {
      return this.valuesView;
   }
}
