/*
 * Adds two measurement sources together: each of the four queries asks first and then second with
 * the same arguments and returns the sum of both answers.
 */
package unnamed;

public final class CombinedIntrinsics implements xta {
   public final xta first;
   public final SizeMeasurer second;

   public CombinedIntrinsics(xta first, SizeMeasurer second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public int a(DensityConverter density) {
      return this.first.a(density) + this.second.a(density);
   }

   @Override
   public int b(DensityConverter density, qz4 constraints) {
      return this.first.b(density, constraints) + this.second.b(density, constraints);
   }

   @Override
   public int c(DensityConverter density) {
      return this.first.c(density) + this.second.c(density);
   }

   @Override
   public int d(DensityConverter density, qz4 constraints) {
      return this.first.d(density, constraints) + this.second.d(density, constraints);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Equal only to another pair whose first matches under lr4.S and whose second matches by
         // equals; order matters, so (A + B) and (B + A) differ.
         if (other instanceof CombinedIntrinsics && lr4.S(((CombinedIntrinsics) other).first, this.first) && ((CombinedIntrinsics) other).second.equals(this.second)) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return 31 * this.second.value.hashCode() + this.first.hashCode();
   }

   @Override
   public String toString() {
      // Prints as (first + second) using each part's own toString.
      return "(" + this.first + " + " + this.second + ")";
   }
}
