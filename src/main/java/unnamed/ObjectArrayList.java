/*
 * A fixed list over an object array that exposes its first length entries; EMPTY wraps a
 * zero-length array. get checks the index against length and throws NullPointerException for a
 * null element.
 */
package unnamed;

import java.util.Objects;

public final class ObjectArrayList extends ImmutableIntList {
   public static final ObjectArrayList EMPTY = new ObjectArrayList(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   public ObjectArrayList(int length, Object[] elements) {
      super();
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final int copyInto(int offset, Object[] target) {
      Object[] elements = this.elements;
      int length = this.length;
      System.arraycopy(elements, 0, target, offset, length);
      return offset + length;
   }

   @Override
   public final Object[] backingArray() {
      return this.elements;
   }

   @Override
   public final Object get(int index) {
      Assertions.checkElementIndex(index, this.length);
      Object element = this.elements[index];
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int arrayEnd() {
      return this.length;
   }

   @Override
   public final int arrayStart() {
      return 0;
   }

   /**
    * The view always spans index 0 to length, so it is never partial.
    */
   @Override
   public final boolean isPartial() {
      return false;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
