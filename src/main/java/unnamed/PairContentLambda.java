/*
 * Captures a value, style, label, tint and size so that calling the object later renders them
 * through PairContentRenderer.render.
 */
package unnamed;

public final class PairContentLambda implements cw3 {
   public final byte variant;
   public final PairValue value;
   public final SelectionSource style;
   public final String label;
   public final ov3 tint;
   public final long size;

   public PairContentLambda(PairValue value, SelectionSource style, String label, ov3 tint, long size, int flags, byte variant) {
      this.variant = variant;
      this.value = value;
      this.style = style;
      this.label = label;
      this.tint = tint;
      this.size = size;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      j8a unit = j8a.a;
      switch (variant) {
         case 0: {
            ax3 composer = (ax3) composerArg;
            int changed = qf3.M(3073);
            PairContentRenderer.render(this.value, style, label, tint, size, composer, changed);
            return unit;
         }
         default: {
            ax3 composer = (ax3) composerArg;
            int changed = qf3.M(3073);
            PairContentRenderer.render(this.value, style, label, tint, size, composer, changed);
            return unit;
         }
      }
   }
}
