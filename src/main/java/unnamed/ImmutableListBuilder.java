/*
 * Collects elements into an ImmutableList, rejecting nulls on every add. build() returns the
 * shared empty list for zero items and a SingletonList for one. For more items it wraps the
 * collected elements array through asImmutableList and marks forceCopy.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class ImmutableListBuilder extends ImmutableBuilderBase {

   public ImmutableListBuilder(int capacity) {
      super(capacity);
   }

   public final void addItem(Object item) {
      // getClass() throws a NullPointerException for a null item before anything is stored.
      item.getClass();
      addOne(item);
   }

   public final void addAll(Collection collection) {
      collection.getClass();
      addAllItems(collection);
   }

   @Override
   public final CollectionBuilder add(Object item) {
      this.addItem(item);
      return this;
   }

   /**
    * For three collected items, the elements array goes to asImmutableList(3, items), size is set
    * to that list's size, and forceCopy is set before the list is returned.
    */
   public final ImmutableList build() {
      int count = this.size;
      if (count != 0) {
         Object[] items = this.elements;
         if (count != 1) {
            ImmutableList list = ImmutableList.asImmutableList(count, items);
            this.size = list.size();
            forceCopy = true;
            return list;
         }

         Object first = items[0];
         Objects.requireNonNull(first);
         int hashSeed = ImmutableList.HASH_SEED;
         return new SingletonList(first);
      }

      int hashSeed = ImmutableList.HASH_SEED;
      return RegularImmutableList.EMPTY;
   }
}
