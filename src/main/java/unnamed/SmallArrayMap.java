/*
 * Keeps map entries in an Object array, entries, whose first size slots are in use, plus an
 * immutable flag that every mutating method checks through throwIfImmutable before touching the
 * array. ensureCapacity owns the array's growth: putAll reserves room for both maps' sizes with
 * it, and clear drops the array so the next reservation starts fresh. entrySet hands out one
 * EntrySetView kept in entrySetCache. Equality against another SmallArrayMap compares entries slot
 * by slot in order, while hashCode sums entry hashes, so maps equal that way always hash alike.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SmallArrayMap extends AbstractMap {
   // Class initialization marker.
   public static final int CLASS_INIT_STATE;

   public volatile EntrySetView entrySetCache;
   /**
    * When true, clear, putAll, remove and the null-key path of put fail through throwIfImmutable
    * before anything changes.
    */
   public boolean immutable = false;
   /**
    * Null until the first ensureCapacity call and again after clear; slots at or beyond size are
    * never read by equals or hashCode.
    */
   public Object[] entries = null;
   public int size = 0;

   static {
      CLASS_INIT_STATE = 0;
   }

   public final void rejectNullKey() {
      int lastIndex = this.size - 1;
      if (lastIndex >= 0) {
         s41.C(this.entries[lastIndex >>> 1]);
         throw null;
      }
   }

   public final void throwIfImmutable() {
      if (!this.immutable) {
         return;
      }
      CoroutineErrors.throwUnsupported();
   }

   /**
    * Either allocates a fresh array of at least 16 slots or grows the existing one, never
    * shrinking it. Example: with 16 slots and minCapacity 20 the 1.5x growth gives 24, which is
    * used; with minCapacity 40 the growth of 24 is too small, so exactly 40 slots are allocated.
    */
   public final void ensureCapacity(int minCapacity) {
      Object[] current = this.entries;
      // A null or zero-length array, as left by clear, takes the fresh-allocation path below.
      if (current != null && current.length != 0) {
         if (minCapacity > current.length) {
            int length = current.length;
            int grown = length + (length >> 1);
            if (grown - minCapacity >= 0) {
               minCapacity = grown;
            }

            // Capped at the largest array size the VM reliably allows.
            this.entries = Arrays.copyOf(current, minCapacity - 2147483639 > 0 ? 2147483639 : minCapacity);
         }

         return;
      }

      this.entries = new Object[Math.max(16, minCapacity)];
   }

   public void clear() {
      // Checked before the size test, so an immutable map rejects clear even when it is already
      // empty.
      this.throwIfImmutable();
      if (this.size != 0) {
         // Releasing the array instead of nulling each slot means the next ensureCapacity
         // allocates max(16, minCapacity) slots again.
         this.entries = null;
         this.size = 0;
      }
   }

   public boolean containsKey(Object key) {
      if (key == null) {
         this.rejectNullKey();
      } else {
         kr8.m();
      }

      return false;
   }

   public final MapEntry firstEntry() {
      // An empty map has no slot 0 in use, so this fails with index 0 instead of reading the
      // array.
      if (this.size <= 0) {
         throw new ArrayIndexOutOfBoundsException(0);
      }

      s41.C(this.entries[0]);
      return null;
   }

   public Set entrySet() {
      // Built on the first call and the same instance returned afterwards; the field is volatile,
      // so a view written by one thread is visible to others.
      if (this.entrySetCache == null) {
         this.entrySetCache = new EntrySetView(this, (byte) 1);
      }

      return this.entrySetCache;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SmallArrayMap)) {
         // Any other Map is compared with AbstractMap's entry-set equality rather than by slot
         // order.
         return super.equals(other);
      } else {
         SmallArrayMap otherMap = (SmallArrayMap)other;
         // Unequal sizes return false before the loop; each of this map's slots below size must be
         // non-null or equals throws NullPointerException.
         int count = this.size;
         if (count != otherMap.size) {
            return false;
         } else {
            Object[] ownEntries = this.entries;
            Object[] otherEntries = otherMap.entries;

            // Order matters here: two maps holding the same entries in different slots compare
            // unequal.
            for(int index = 0; index < count; ++index) {
               if (!ownEntries[index].equals(otherEntries[index])) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public Object get(Object key) {
      if (key == null) {
         this.rejectNullKey();
      } else {
         kr8.m();
      }

      return null;
   }

   @Override
   public int hashCode() {
      // The sum ignores slot order, e.g. entries hashing to 3 and 5 give 8 either way; it wraps on
      // int overflow.
      int count = this.size;
      int hash = 0;

      for(int index = 0; index < count; ++index) {
         hash += this.entries[index].hashCode();
      }

      return hash;
   }

   public boolean isEmpty() {
      boolean empty;
      if (this.size == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public Object put(Object key, Object value) {
      if (key == null) {
         this.throwIfImmutable();
         throw null;
      } else {
         throw new ClassCastException();
      }
   }

   public final void putAll(Map map) {
      // Checked before any capacity is reserved, so an immutable map is never grown.
      this.throwIfImmutable();
      boolean sameType = map instanceof SmallArrayMap;
      int currentSize = this.size;
      if (sameType) {
         SmallArrayMap other = (SmallArrayMap)map;
         // Room for the combined size is reserved up front, e.g. 3 entries plus another map's 5
         // reserves 8, or 16 on a fresh array.
         this.ensureCapacity(currentSize + other.size);
         int newSize = this.size;
         if (newSize < other.size + newSize) {
            throw sr7.i(other.entries[0]);
         }
      } else {
         // For other Map types the combined size comes from map.size(), and entries are then read
         // through its entry-set iterator.
         this.ensureCapacity(map.size() + currentSize);
         Iterator iterator = map.entrySet().iterator();
         if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (entry.getKey() == null) {
               entry.getValue();
               this.throwIfImmutable();
               throw null;
            }

            kr8.m();
            return;
         }
      }
   }

   public Object remove(Object key) {
      // Runs before the key is examined, so an immutable map rejects remove for null and non-null
      // keys alike.
      this.throwIfImmutable();
      if (key == null) {
         this.rejectNullKey();
      } else {
         kr8.m();
      }

      return null;
   }

   public int size() {
      return this.size;
   }
}
