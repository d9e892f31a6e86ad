/*
 * Renders the inside of an action button in one of five layouts picked by context, each built from
 * amount: a save label with a change count, a zap label with a bolt icon, a delete confirmation, a
 * plain zap label, or a small favourite icon with a count. Every branch follows the same pattern:
 * it composes when the change flags require it, otherwise skips the group, and then returns the
 * unit value.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BoltKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.Arrays;

public final class ActionButtonContent implements Function3 {
   /**
    * Picks the layout; any value other than 1 to 4 falls back to the same save label as 0.
    */
   public final byte context;
   public final int amount;

   public ActionButtonContent(int amount, byte context) {
      this.context = context;
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Modifier modifier = Modifier.Companion;
      String noChanges = "No changes";
      Unit unit = Unit.INSTANCE;
      int amount = this.amount;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      switch (this.context) {
         case 0:
            // The second argument is true unless the masked change bits equal 16; shouldRun uses
            // both to decide whether to recompose, and skipToGroupEnd keeps the composer in step
            // when it does not.
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // For example, amount 0 shows "No changes", and amount 3 shows "Save (", then
               // changeCountLabel(3), then ")".
               Texts.text(amount != 0 ? "Save (" + JaldaFenHelpers4.changeCountLabel(amount) + ")" : noChanges, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         case 1:
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               IconViews.icon(BoltKt.getBolt(Icons.Filled.INSTANCE), null, SizeModifiers.width(modifier, 20.0F), 0L, composer, 432, 8);
               ComposeCalls.spacer(composer, SizeModifiers.width(modifier, 8.0F));
               // %,d groups digits with the default locale's separator, so 21000 may show as "Zap
               // 21,000 sats"; zero or negative amounts show "Zap --- sats".
               String label = "Zap "
                     + (amount > 0 ? String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(amount)}, 1))
                     : "---") + " sats";
               FontWeight medium = FontWeight.Companion.getMedium();
               Texts.text(label, null, 0L, TextUnits.sp(16), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                     1597440, 0, 262062);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         case 2:
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               // The singular text is used only for exactly 1; any other count goes through
               // StringUtils2.format with the two text pieces.
               Texts.text(amount == 1 ? "Delete file and post" : "Delete file and " + amount + " posts", null,
                     ColorKt.Color(4293212469L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                     384, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         case 3:
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Texts.text("Zap " + amount + " sats", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         case 4:
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               ImageVector icon = FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
               long accent = AppColors.ACCENT;
               IconViews.icon(icon, null, SizeModifiers.width(modifier, 12.0F), accent, composer, 432, 0);
               ComposeCalls.spacer(composer, SizeModifiers.width(modifier, 4.0F));
               // Shows the raw count with no digit grouping, unlike the zap label in case 1.
               Texts.text(String.valueOf(amount), null, AppColors.primaryText(), TextUnits.sp(11), null, FontWeight.Companion.getSemiBold(), FontFamily.Companion.getDefault(), 0L, null, null, 0L, 0,
                     false, 0, 0, null, composer, 1597440, 0, 261930);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         default:
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Texts.text(amount != 0 ? "Save (" + JaldaFenHelpers4.changeCountLabel(amount) + ")" : noChanges, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
      }
   }
}
