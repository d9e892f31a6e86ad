/*
 * One class stands in for many small two-argument lambdas: the byte id fixed at construction picks
 * which body i runs, and target is the shared state they all close over. Most ids treat p1 as the
 * composer ax3 and p2 as an Integer of change bits; they either remember a click handler built
 * over target and pass it with fixed content to VaultUiHelpers.actionToggle, or draw an icon or
 * text whose look follows target's current value. Id 6 instead takes two SampleStream3 rectangles
 * and writes a result into target. Id 24 builds a new instance with id 25 on the same target as
 * its button content, so those two ids work as a pair.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
   /**
    * Passed into each handler constructor; ids 2, 5, 25, 27, 28 and the default read it through
    * getValue, and id 6 writes it through setValue.
    */
   public final MutableState target;
   /**
    * Only 0 through 28 have their own branch; any other byte value, negative ones included, runs
    * the default branch.
    */
   public final byte id;

   public ComposeSwitchLambda(MutableState value, byte id) {
      this.id = id;
      this.target = value;
   }

   // Each id selects one composable body; when the composer says the group need not run, it is skipped.
   // The ids other than 19 wait in ComposeSwitchLambdaWaiting.java for names that no file holds.
   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.id) {
         case 19: {
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               Object rememberedValue = composer.rememberedValue();
               if (rememberedValue == Composer.Companion.getEmpty()) {
                  rememberedValue = new BooleanSetter(this.target, (byte) 11);
                  composer.updateRememberedValue(rememberedValue);
               }

               Function0 function0 = (Function0) rememberedValue;
               // The code's VaultUiHelpers.actionToggle is material3's TextButton; the content,
               // ComposeUtils2.LABEL_MEDIUM, is the "Cancel" label, and the handler sets the flag
               // false.
               ComposeCalls.textButton(function0, null, false, null, null, null, null, null, null, ComposeUtils2.LABEL_MEDIUM, composer, 0x30000006, 510);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         default:
            throw new IllegalStateException("ComposeSwitchLambda id " + this.id);
      }
      // Every branch, including id 6 and the skipped ones, ends here with Unit.
      return Unit.INSTANCE;
   }
}
