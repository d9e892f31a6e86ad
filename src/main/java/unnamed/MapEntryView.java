package unnamed;

import java.util.Map;

/**
 * An entry handed out while iterating an ObservableStateMap. It snapshots the iterator's current
 * key and value, and setValue writes back to the map.
 */
public final class MapEntryView implements Map.Entry, MutableEntryMarker {
   public final MapIterator data;
   public final Object key;
   public Object value;

   public MapEntryView(MapIterator data) {
      this.data = data;
      // Key and value are copied at construction, so later moves of the iterator do not change
      // this entry.
      Map.Entry current = (Map.Entry) data.current;
      this.key = current.getKey();
      Map.Entry latest = (Map.Entry) data.current;
      this.value = latest.getValue();
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object newValue) {
      MapIteratorBase iterator = this.data;
      ObservableStateMap map = (ObservableStateMap) iterator.map;
      // write through only while the map is unchanged since the iterator started
      if (map.currentRecord().modification == iterator.expectedModCount) {
         Object oldValue = this.value;
         map.put(this.key, newValue);
         // The cached value is updated too, so getValue shows the write.
         this.value = newValue;
         return oldValue;
      } else {
         CoroutineErrors.concurrentModification();
         return null;
      }
   }
}
