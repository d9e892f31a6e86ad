/*
 * Holds per-child layout data: a weight, a fill flag and an optional cross-axis alignment. equals
 * and hashCode are both built from exactly these three fields, so instances compare by value.
 * toString also prints flowLayoutData=null, although the class has no such field.
 */
package unnamed;

public final class RowColumnParentData {
   public float weight = 0.0F;
   public boolean fill = true;
   public AppUtilities crossAxisAlignment = null;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RowColumnParentData)) {
         return false;
      } else {
         RowColumnParentData that = (RowColumnParentData)other;
         // Float.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, which
         // keeps equals consistent with Float.hashCode.
         if (Float.compare(this.weight, that.weight) != 0) {
            return false;
         } else if (this.fill != that.fill) {
            return false;
         } else if (!StringUtils.equalsNullable(this.crossAxisAlignment, that.crossAxisAlignment)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash covers the same three fields as equals, and a null alignment counts as 0, so
      // objects that are equal get equal hashes.
      int result = Closer.combine(Float.hashCode(this.weight) * 31, 31, this.fill);
      AppUtilities alignment = this.crossAxisAlignment;
      return (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
   }

   @Override
   public final String toString() {
      return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
   }
}
