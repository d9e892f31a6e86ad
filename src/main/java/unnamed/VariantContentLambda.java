/*
 * Stores the arguments of a draw call so it can be run again later as a two-argument callback.
 * Variant 0 reruns FloatUtils.drawVariant and any other variant reruns FloatUtils.drawVariantAlt,
 * with identical inputs.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VariantContentLambda extends Lambda implements Function2 {
   public final byte variant;
   public final boolean enabled;
   public final Modifier modifier;
   public final ButtonColors colors;
   public final Shape shape;
   public final String text;
   public final Function2 icon;
   public final int changed;
   public final byte defaults;

   public VariantContentLambda(boolean enabled, Modifier modifier, ButtonColors colors, Shape shape, String text,
         Function2 icon, int changed, int defaults, byte variant) {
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
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      switch (variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Bit 0 is forced on in the stored changed value before updateChangedFlags, and the caller's
            // changedArg is never read.
            int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            byte defaults = this.defaults;
            FloatUtils.drawVariant(enabled, modifier, colors, shape, text, icon, composer, updated, defaults);
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            byte defaults = this.defaults;
            FloatUtils.drawVariantAlt(enabled, modifier, colors, shape, text, icon, composer, updated, defaults);
            return unit;
         }
      }
   }
}
