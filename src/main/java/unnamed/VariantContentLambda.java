/*
 * Stores the arguments of a draw call so it can be run again later as a two-argument callback.
 * Variant 0 reruns FloatUtils.drawVariant and any other variant reruns FloatUtils.drawVariantAlt,
 * with identical inputs.
 */
package unnamed;

public final class VariantContentLambda extends oy4 implements cw3 {
   public final byte variant;
   public final boolean enabled;
   public final sf6 modifier;
   public final DestinationKey colors;
   public final DialogDestination shape;
   public final String text;
   public final ComposableLambda4 icon;
   public final int changed;
   public final byte defaults;

   public VariantContentLambda(boolean enabled, sf6 modifier, DestinationKey colors, DialogDestination shape, String text,
         ComposableLambda4 icon, int changed, int defaults, byte variant) {
      super(2);
      this.variant = variant;
      this.enabled = enabled;
      this.modifier = modifier;
      this.colors = colors;
      this.shape = shape;
      this.text = text;
      this.icon = icon;
      this.changed = changed;
      // defaults is narrowed to a byte here, so only its low eight bits reach the draw call.
      this.defaults = (byte) defaults;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      j8a unit = j8a.a;
      int changed = this.changed;
      switch (variant) {
         case 0: {
            ax3 composer = (ax3) composerArg;
            // Bit 0 is forced on in the stored changed value before qf3.M, and the caller's
            // changedArg is never read.
            int updated = qf3.M(changed | 1);
            byte defaults = this.defaults;
            FloatUtils.drawVariant(enabled, modifier, colors, shape, text, icon, composer, updated, defaults);
            return unit;
         }
         default: {
            ax3 composer = (ax3) composerArg;
            int updated = qf3.M(changed | 1);
            byte defaults = this.defaults;
            FloatUtils.drawVariantAlt(enabled, modifier, colors, shape, text, icon, composer, updated, defaults);
            return unit;
         }
      }
   }
}
