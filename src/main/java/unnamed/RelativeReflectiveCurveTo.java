/*
 * Immutable path command for a relative reflective curve. It holds two offsets, dx1, dy1 and dx2,
 * dy2, with value equality over all four.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends kg7 {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof RelativeReflectiveCurveTo)) {
         return false;
      } else {
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
         // equality stays consistent with hashCode.
         if(Float.compare(this.dx1, ((RelativeReflectiveCurveTo)obj).dx1) != 0) {
            return false;
         } else if(Float.compare(this.dy1, ((RelativeReflectiveCurveTo)obj).dy1) != 0) {
            return false;
         } else if(Float.compare(this.dx2, ((RelativeReflectiveCurveTo)obj).dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, ((RelativeReflectiveCurveTo)obj).dy2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from dx1's hash times 31, folds in dy1 and dx2 through HashUtils.a with multiplier
      // 31, then adds dy2's hash.
      return Float.hashCode(this.dy2) + HashUtils.a(this.dx2, HashUtils.a(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      // HashUtils.p formats the prefix and the first two fields; dx2 and dy2 are appended by plain
      // string concatenation.
      return HashUtils.p("RelativeReflectiveCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=") + this.dx2 + ", dy2=" + this.dy2 + ")";
   }
}
