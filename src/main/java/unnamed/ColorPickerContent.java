/*
 * Composable content lambda with two bodies chosen by variant. Variant 0 builds an accent colour
 * picker inside a scrolling column: an HSV wheel, a box holding a gradient preview with a
 * brightness slider over it, a hex text field, a row of two labels for colorHex and a hint line.
 * The wheel, slider and field each get a callback remembered against the hue, saturation,
 * brightness and hex states. Variant 1 only forwards its stored callbacks, modifier and values to
 * ComposeHelpers.ProgressBannerCard.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorPickerContent implements Function2 {
   /**
    * Set to 0 or 1 by whichever constructor was used and never changed; invoke treats any value
    * other than 0 as the second body.
    */
   public final byte variant;
   public final String colorHex;
   /**
    * These Object fields hold Animatable4 or MutableState values for variant 0, but a Function1,
    * two Function0 and a Modifier for variant 1; each invoke branch casts them to what its
    * constructor stored, so the two must stay in step.
    */
   public final Object hueState;
   public final Object saturationState;
   public final Object brightnessState;
   /**
    * Variant 0 uses colorValue for text-field colours, while variant 1 passes it to the card.
    */
   public final long colorValue;
   public final Object hexState;

   // The variant-0 constructor (Animatable4 hue, saturation and brightness, the hex state) waits in ColorPickerContentWaiting.java.

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         // Variant 0 (the accent colour picker) waits in ColorPickerContentWaiting.java.
         default: {
            // Variant 1 reads the fields as the second constructor stored them: onChange, two
            // callbacks and a modifier.
            Function1 onChange = (Function1)this.hueState;
            Function0 onPrimary = (Function0)this.saturationState;
            Function0 onSecondary = (Function0)this.brightnessState;
            Modifier modifier = (Modifier)this.hexState;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).getClass();
            // arg2 is only unboxed, which throws if it is null; the flags passed to the card come
            // from interleaveBits(1) rather than from arg2.
            int flags = ComposeSupport.interleaveBits(1);
            ComposeHelpers.ProgressBannerCard(this.colorHex, onChange, onPrimary, onSecondary, this.colorValue, modifier, composer, flags);
            return unit;
         }
      }
   }

   public ColorPickerContent(String colorHex, Function1 onChange, Function0 onPrimary, Function0 onSecondary, long colorValue, Modifier modifier, int changed) {
      this.variant = 1;
      this.colorHex = colorHex;
      this.hueState = onChange;
      this.saturationState = onPrimary;
      this.brightnessState = onSecondary;
      this.colorValue = colorValue;
      this.hexState = modifier;
   }
}
