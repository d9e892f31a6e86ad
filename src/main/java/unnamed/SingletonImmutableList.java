/*
 * Immutable collection holding exactly one non-null element, where every query is answered
 * directly from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableList extends ImmutableCollection {
   public final transient Object element;

   public SingletonImmutableList(Object element) {
      // Throws NullPointerException on a null element, so later methods call the element's methods
      // without checks.
      element.getClass();
      this.element = element;
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final Iterator iterator() {
      return this.unmodifiableIterator();
   }

   @Override
   public final UnmodifiableListIterator unmodifiableIterator() {
      return new SingleElementIterator(this.element);
   }

   @Override
   public final int copyIntoArray(int offset, Object[] array) {
      // Writes one slot and returns the next free offset: offset 3 writes array[3] and returns 4.
      array[offset] = this.element;
      return offset + 1;
   }

   @Override
   public final boolean contains(Object other) {
      // Delegates to the element's own equals, so matching follows that element's rules.
      return this.element.equals(other);
   }

   @Override
   public final int hashCode() {
      return this.element.hashCode();
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   @Override
   public final ImmutableList asList() {
      return ImmutableList.of(this.element);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("[");
      builder.append(this.element.toString());
      builder.append("]");
      return builder.toString();
   }
}
