/*
 * An immutable value for a text selection: start and end anchors plus whether the handles are
 * crossed. It has field-by-field equality and a Kotlin-style copy helper.
 */
package unnamed;

public final class TextSelection {
   public final SelectionAnchor start;
   public final SelectionAnchor end;
   public final boolean handlesCrossed;

   public TextSelection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
      this.start = start;
      this.end = end;
      this.handlesCrossed = handlesCrossed;
   }

   /**
    * Each set bit in mask keeps the existing field and ignores the argument: 1 is start, 2 is end
    * and 4 is handlesCrossed. Mask 5 keeps start and handlesCrossed and takes the new end.
    */
   public static TextSelection copy$default(TextSelection selection, SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed, int mask) {
      if ((mask & 1) != 0) {
         start = selection.start;
      }

      if ((mask & 2) != 0) {
         end = selection.end;
      }

      if ((mask & 4) != 0) {
         handlesCrossed = selection.handlesCrossed;
      }

      // A null selection throws a NullPointerException here, before any object is built.
      selection.getClass();
      return new TextSelection(start, end, handlesCrossed);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSelection)) {
         return false;
      } else {
         TextSelection selection = (TextSelection) other;
         if (!StringUtils.areEqual(this.start, selection.start)) {
            return false;
         } else if (!StringUtils.areEqual(this.end, selection.end)) {
            return false;
         } else {
            return this.handlesCrossed == selection.handlesCrossed;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes (start*31 + end)*31 + the boolean hash over the same three fields equals
      // compares, so equal selections hash alike.
      return Boolean.hashCode(this.handlesCrossed)
         + (this.end.hashCode() + this.start.hashCode() * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Selection(start=").append(this.start).append(", end=").append(this.end).append(", handlesCrossed=");
      return sr7.m(builder, this.handlesCrossed, ")");
   }
}
