/*
 * Exposes an IntrinsicMeasurable insets source as FloatMetrics padding values. Each side is
 * computed from insets with the density on every call and passed through density.V, so the results
 * follow the current insets rather than a stored snapshot.
 */
package unnamed;

public final class InsetsPaddingValues implements FloatMetrics {

   public final IntrinsicMeasurable insets;

   public final DensityConverter density;

   public InsetsPaddingValues(IntrinsicMeasurable insets, DensityConverter density) {
      this.insets = insets;
      this.density = density;
   }

   /**
    * end and start depend on the direction passed in and use insets.b and insets.d; maxValue and
    * minValue use insets.c and insets.a with the density alone.
    */
   public float endValue(qz4 direction) {
      IntrinsicMeasurable insets = this.insets;
      DensityConverter density = this.density;
      return density.V(insets.b(density, direction));
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InsetsPaddingValues)) {
         return false;
      } else {
         InsetsPaddingValues values = (InsetsPaddingValues)other;
         IntrinsicMeasurable otherInsets = values.insets;
         // Equality and hashing both cover insets and density, so two wrappers of the same insets
         // with different densities are not equal.
         return StringUtils.S(this.insets, otherInsets) && StringUtils.S(this.density, values.density);
      }
   }

   public int hashCode() {
      return this.density.hashCode() + this.insets.hashCode() * 31;
   }

   public float maxValue() {
      IntrinsicMeasurable insets = this.insets;
      DensityConverter density = this.density;
      return density.V(insets.c(density));
   }

   public float minValue() {
      IntrinsicMeasurable insets = this.insets;
      DensityConverter density = this.density;
      return density.V(insets.a(density));
   }

   public float startValue(qz4 direction) {
      IntrinsicMeasurable insets = this.insets;
      DensityConverter density = this.density;
      return density.V(insets.d(density, direction));
   }

   public String toString() {
      return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
   }
}
